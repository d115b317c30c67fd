/*
 * Base for screens that use view binding. Subclasses name their binding class; onCreate creates
 * the binding by reflection, shows its root, and calls the init hooks once the views exist.
 */
package com.pelrovio.miaoshua.base;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

/**
 * Inflates the binding named by getBindingClass() through its static inflate(LayoutInflater), sets
 * it as the content, then runs initUI, initViewClick and initLiveData in that order.
 */
public abstract class BaseActivity<VB extends ViewBinding> extends AppCompatActivity {

    private VB binding;

    /**
     * The class must have a public static inflate(LayoutInflater); without one, onCreate fails.
     */
    protected abstract Class<? extends ViewBinding> getBindingClass();

    protected abstract void initUI();

    protected void initViewClick() {
    }

    protected void initLiveData() {
    }

    public VB getBinding() {
        return binding;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding exists before initUI runs, so getBinding() returns null only before
        // onCreate.
        binding = inflateBinding(getLayoutInflater());
        setContentView(binding.getRoot());
        initUI();
        initViewClick();
        initLiveData();
    }

    @SuppressWarnings("unchecked")
    private VB inflateBinding(LayoutInflater inflater) {
        Class<? extends ViewBinding> bindingClass = getBindingClass();
        try {
            // The method is static, so the receiver is null; any reflective failure is rethrown as
            // IllegalStateException naming the class.
            return (VB) bindingClass.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot inflate " + bindingClass.getName(), e);
        }
    }
}
