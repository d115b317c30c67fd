// Stand-in for NewbieGuide's HighLight: only the shape of a highlighted area is used.
package com.app.hubert.guide.model;

public final class HighLight {

    private HighLight() {
    }

    /** Shape of the hole cut over the highlighted view. */
    public enum Shape {
        CIRCLE, RECTANGLE, OVAL, ROUND_RECTANGLE
    }
}
