// Stand-in for NewbieGuide's GuidePage (obfuscated `a_2`): the views to highlight on one guide
// page and whether a tap anywhere closes it.
package com.app.hubert.guide.model;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public final class a_2 {

    /** One highlighted view with its shape, corner radius, padding and options. */
    public static final class Item {
        public final View view;
        public final HighLight.Shape shape;
        public final int round;
        public final int padding;
        public final b options;

        Item(View view, HighLight.Shape shape, int round, int padding, b options) {
            this.view = view;
            this.shape = shape;
            this.round = round;
            this.padding = padding;
            this.options = options;
        }
    }

    private final List<Item> items = new ArrayList<>();
    private boolean everywhereCancelable = true;

    private a_2() {
    }

    public static a_2 k() {
        return new a_2();
    }

    /** When true, a tap anywhere on the guide closes it. */
    public a_2 l(boolean everywhereCancelable) {
        this.everywhereCancelable = everywhereCancelable;
        return this;
    }

    public a_2 a(View view, HighLight.Shape shape, int round, int padding, b options) {
        items.add(new Item(view, shape, round, padding, options));
        return this;
    }

    public List<Item> getItems() {
        return items;
    }

    public boolean isEverywhereCancelable() {
        return everywhereCancelable;
    }
}
