package unnamed;

import androidx.annotation.LayoutRes;

/**
 * A guide layout shown beside a highlighted view: its gravity (Gravity.BOTTOM, TOP, LEFT or
 * RIGHT) says on which side, padding is the gap in pixels.
 */
public class GuideComponent {

    private final int layoutRes;
    private final int gravity;
    private final int padding;

    public GuideComponent(@LayoutRes int layoutRes, int gravity, int padding) {
        this.layoutRes = layoutRes;
        this.gravity = gravity;
        this.padding = padding;
    }

    public int getLayoutRes() {
        return layoutRes;
    }

    public int getGravity() {
        return gravity;
    }

    public int getPadding() {
        return padding;
    }
}
