// Stand-in for the content SDK's widget factory (returned by DPSdk.factory()): builds the draw-video
// feed widget and the drama home widget, each backed by a plain fragment.
package com.bytedance.sdk.dp;

import androidx.fragment.app.Fragment;

public class IDPWidgetFactory {

    public IDPWidget createDraw(DPWidgetDrawParams params) {
        DPDrawFragment fragment = new DPDrawFragment();
        fragment.setParams(params);
        return new FragmentWidget(fragment, false);
    }

    public IDPWidget createDramaHome(DPWidgetDramaHomeParams params) {
        return new FragmentWidget(new DPDramaHomeFragment(), false);
    }

    private static final class FragmentWidget implements IDPWidget {
        private final Fragment fragment;
        private final boolean canBackPress;

        FragmentWidget(Fragment fragment, boolean canBackPress) {
            this.fragment = fragment;
            this.canBackPress = canBackPress;
        }

        @Override
        public Fragment getFragment() {
            return fragment;
        }

        @Override
        public boolean canBackPress() {
            return canBackPress;
        }
    }
}
