/*
 * Base fragment that derives one visible flag from four inputs: resumed, isHidden(),
 * getUserVisibleHint() and the parent's flag. Each callback that can change an input calls
 * checkVisibility. That method reports only changes, first to onFragmentVisibilityChanged and then
 * to the registered listeners.
 */
package com.pelrovio.miaoshua.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Inflates the binding named by getBindingClass(), runs initUI, initViewClick and initLiveData
 * once the view exists, and reports when the fragment becomes visible or invisible to the user:
 * resumed, not hidden, user-visible hint set and, when nested, a visible parent.
 */
public abstract class BaseVisibilityFragment<VB extends ViewBinding> extends Fragment
        implements OnFragmentVisibilityChangedListener {

    private VB binding;
    /**
     * Set in onResume and cleared in onPause; it starts false, so nothing counts as visible before
     * the first resume.
     */
    private boolean resumed;
    /**
     * The last reported state; checkVisibility compares against it, so each flip is reported once.
     */
    private boolean visible;
    private final List<OnFragmentVisibilityChangedListener> visibilityListeners = new ArrayList<>();

    protected abstract Class<? extends ViewBinding> getBindingClass();

    protected abstract void initUI();

    protected void initViewClick() {
    }

    protected void initLiveData() {
    }

    public VB getBinding() {
        return binding;
    }

    /**
     * Listeners are never removed and duplicates are kept, so a listener added twice is called
     * twice per change.
     */
    public void addOnVisibilityChangedListener(OnFragmentVisibilityChangedListener listener) {
        visibilityListeners.add(listener);
    }

    /**
     * Called on every change of visibility; subclasses override it and call super.
     */
    @Override
    public void onFragmentVisibilityChanged(boolean visible) {
    }

    public boolean isFragmentVisible() {
        return visible;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Inflated with container for its layout params but not attached; the fragment manager
        // adds the returned root.
        binding = inflateBinding(inflater, container);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initUI();
        initViewClick();
        initLiveData();
    }

    @Override
    public void onResume() {
        super.onResume();
        resumed = true;
        checkVisibility();
    }

    @Override
    public void onPause() {
        super.onPause();
        resumed = false;
        checkVisibility();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        checkVisibility();
    }

    @Override
    @SuppressWarnings("deprecation")
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // This can arrive before onResume; resumed is still false then, so the fragment stays
        // invisible until it resumes.
        super.setUserVisibleHint(isVisibleToUser);
        checkVisibility();
    }

    @SuppressWarnings("deprecation")
    private void checkVisibility() {
        Fragment parent = getParentFragment();
        // A null parent, or one that is not a BaseVisibilityFragment, counts as visible; e.g. a
        // fragment inside a plain Fragment depends only on its own state.
        boolean parentVisible = !(parent instanceof BaseVisibilityFragment)
                || ((BaseVisibilityFragment<?>) parent).isFragmentVisible();
        boolean nowVisible = resumed && !isHidden() && getUserVisibleHint() && parentVisible;
        // No call when the result is unchanged, e.g. onPause of a fragment that is already hidden.
        if (nowVisible == visible) {
            return;
        }
        visible = nowVisible;
        onFragmentVisibilityChanged(nowVisible);
        // A copy is iterated, so a listener can add listeners during dispatch without a
        // ConcurrentModificationException.
        for (OnFragmentVisibilityChangedListener listener : new ArrayList<>(visibilityListeners)) {
            listener.onFragmentVisibilityChanged(nowVisible);
        }
    }

    @SuppressWarnings("unchecked")
    private VB inflateBinding(LayoutInflater inflater, ViewGroup container) {
        Class<? extends ViewBinding> bindingClass = getBindingClass();
        try {
            return (VB) bindingClass.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                    .invoke(null, inflater, container, false);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot inflate " + bindingClass.getName(), e);
        }
    }
}
