// Stand-in for NewbieGuide's HighlightOptions (obfuscated `b`): the guide layout placed next to
// a highlighted view and the listener for taps on the highlighted area; built with b.a_2.
package com.app.hubert.guide.model;

import android.view.View;

import unnamed.GuideComponent;

public final class b {

    public final GuideComponent relativeGuide;
    public final View.OnClickListener onClickListener;

    private b(GuideComponent relativeGuide, View.OnClickListener onClickListener) {
        this.relativeGuide = relativeGuide;
        this.onClickListener = onClickListener;
    }

    /** Builder of the options. */
    public static final class a_2 {
        private GuideComponent relativeGuide;
        private View.OnClickListener onClickListener;

        public a_2() {
        }

        /** The guide layout shown next to the highlighted view. */
        public a_2 c(GuideComponent relativeGuide) {
            this.relativeGuide = relativeGuide;
            return this;
        }

        /** Told when the highlighted area is tapped. */
        public a_2 b(View.OnClickListener listener) {
            this.onClickListener = listener;
            return this;
        }

        public b a() {
            return new b(relativeGuide, onClickListener);
        }
    }
}
