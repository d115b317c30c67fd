package com.pelrovio.miaoshua.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPWidgetDramaHomeParams;
import com.bytedance.sdk.dp.IDPWidget;
import com.pelrovio.miaoshua.databinding.DramaHomeFragWrapperBinding;
import com.pelrovio.miaoshua.model.ICheck;
import com.yunhe.wzjs.R;

/**
 * Drama tab: hosts the content SDK's drama home in fl_container, as DramaHomeActivity does. If the SDK
 * is not ready when the view is made, selecting the tab again (call()) tries once more.
 */
public class DramaTabFragment extends Fragment implements ICheck {

    private IDPWidget widget;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return DramaHomeFragWrapperBinding.inflate(inflater, container, false).getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loadDramaHome();
    }

    private void loadDramaHome() {
        // Added only once, and only when the SDK is ready and the view exists.
        if (widget != null || getView() == null || !DPSdk.isInitSuccess()) {
            return;
        }
        widget = DPSdk.factory().createDramaHome(DPWidgetDramaHomeParams.obtain());
        getChildFragmentManager().beginTransaction()
                .replace(R.id.fl_container, widget.getFragment())
                .commitAllowingStateLoss();
    }

    @Override
    public void call() {
        loadDramaHome();
    }
}
