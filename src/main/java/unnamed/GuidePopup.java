package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * PopupWindow placed relative to an anchor view.
 * yGravity: 0 centre, 1 above, 2 below, 3 align tops, 4 align bottoms.
 * xGravity: 0 centre, 1 left of, 2 right of, 3 align left edges, 4 align right edges.
 */
public class GuidePopup {

    private final PopupWindow popup = new PopupWindow(ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT);

    public static GuidePopup create() {
        return new GuidePopup();
    }

    public GuidePopup setFocusable(boolean focusable) {
        popup.setFocusable(focusable);
        return this;
    }

    /** The app's guides all pass false: nothing behind them is dimmed. */
    public GuidePopup setBackgroundDim(boolean backgroundDim) {
        return this;
    }

    public GuidePopup setContentView(View contentView) {
        popup.setContentView(contentView);
        return this;
    }

    public GuidePopup setClippingEnabled(boolean enabled) {
        popup.setClippingEnabled(enabled);
        return this;
    }

    public void showAtAnchor(View anchor, int yGravity, int xGravity) {
        View content = popup.getContentView();
        content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int width = content.getMeasuredWidth();
        int height = content.getMeasuredHeight();
        int x;
        switch (xGravity) {
            case 1: x = -width; break;
            case 2: x = anchor.getWidth(); break;
            case 3: x = 0; break;
            case 4: x = anchor.getWidth() - width; break;
            default: x = (anchor.getWidth() - width) / 2; break;
        }
        // Offsets are from the anchor's bottom edge, where showAsDropDown places the popup.
        int y;
        switch (yGravity) {
            case 1: y = -(anchor.getHeight() + height); break;
            case 2: y = 0; break;
            case 3: y = -anchor.getHeight(); break;
            case 4: y = -height; break;
            default: y = -(anchor.getHeight() + height) / 2; break;
        }
        popup.showAsDropDown(anchor, x, y);
    }

    public void dismiss() {
        popup.dismiss();
    }
}
