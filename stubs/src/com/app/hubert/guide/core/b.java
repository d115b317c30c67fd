// Stand-in for NewbieGuide's Controller (obfuscated `b`): m() lays a dimmed overlay with holes
// over the highlighted views on the activity's decor view, with each guide layout placed beside
// its view; k() or a tap removes it. A label is shown only once (kept in SharedPreferences).
package com.app.hubert.guide.core;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.app.hubert.guide.model.HighLight;
import com.app.hubert.guide.model.a_2;

import java.util.ArrayList;
import java.util.List;

import unnamed.GuideComponent;

public final class b {

    private static final String PREFS = "NewbieGuide";
    private static final int BACKGROUND = 0xB2000000;

    private final Fragment fragment;
    private final String label;
    private final List<a_2> pages;
    private GuideLayout showing;

    public b(Fragment fragment, String label, List<a_2> pages) {
        this.fragment = fragment;
        this.label = label;
        this.pages = new ArrayList<>(pages);
    }

    /** Shows the first page, unless this label was shown before or it is showing now. */
    public void m() {
        Activity activity = fragment.getActivity();
        if (showing != null || pages.isEmpty() || activity == null) {
            return;
        }
        SharedPreferences prefs = activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        if (label != null && prefs.getInt(label, 0) > 0) {
            return;
        }
        FrameLayout decor = (FrameLayout) activity.getWindow().getDecorView();
        // Only pages.get(0) is ever put on screen, and closing it with k() or a tap ends the guide
        // here; in NewbieGuide the later pages of the list follow one after another as each one is
        // closed.
        showing = new GuideLayout(activity, pages.get(0));
        decor.addView(showing, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (label != null) {
            prefs.edit().putInt(label, prefs.getInt(label, 0) + 1).apply();
        }
    }

    /** Removes the guide if it is showing. */
    public void k() {
        if (showing == null) {
            return;
        }
        ViewGroup parent = (ViewGroup) showing.getParent();
        if (parent != null) {
            parent.removeView(showing);
        }
        showing = null;
    }

    /** The overlay of one page: dim background, holes, guide layouts beside the holes. */
    @SuppressLint("ViewConstructor")
    private final class GuideLayout extends FrameLayout {
        private final a_2 page;
        private final List<View> guideViews = new ArrayList<>();
        private final Paint clear = new Paint(Paint.ANTI_ALIAS_FLAG);

        GuideLayout(Context context, a_2 page) {
            super(context);
            this.page = page;
            setWillNotDraw(false);
            setClickable(true);
            clear.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            for (a_2.Item item : page.getItems()) {
                GuideComponent guide = item.options == null ? null : item.options.relativeGuide;
                View view = guide == null ? null
                        : LayoutInflater.from(context).inflate(guide.getLayoutRes(), this, false);
                if (view != null) {
                    addView(view);
                }
                guideViews.add(view);
            }
        }

        /** The highlighted area of an item in this overlay's coordinates. */
        private RectF area(a_2.Item item) {
            int[] target = new int[2];
            int[] self = new int[2];
            item.view.getLocationInWindow(target);
            getLocationInWindow(self);
            float left = target[0] - self[0] - item.padding;
            float top = target[1] - self[1] - item.padding;
            return new RectF(left, top, left + item.view.getWidth() + 2f * item.padding,
                    top + item.view.getHeight() + 2f * item.padding);
        }

        @Override
        protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
            super.onLayout(changed, left, top, right, bottom);
            List<a_2.Item> items = page.getItems();
            for (int i = 0; i < items.size(); i++) {
                View view = guideViews.get(i);
                if (view == null) {
                    continue;
                }
                GuideComponent guide = items.get(i).options.relativeGuide;
                Rect rect = new Rect();
                area(items.get(i)).round(rect);
                int w = view.getMeasuredWidth();
                int h = view.getMeasuredHeight();
                int x = rect.left;
                int y = rect.bottom + guide.getPadding();
                switch (guide.getGravity()) {
                    case Gravity.TOP:
                        y = rect.top - guide.getPadding() - h;
                        break;
                    case Gravity.LEFT:
                        x = rect.left - guide.getPadding() - w;
                        y = rect.top;
                        break;
                    case Gravity.RIGHT:
                        x = rect.right + guide.getPadding();
                        y = rect.top;
                        break;
                    default:
                        break;
                }
                view.layout(x, y, x + w, y + h);
            }
        }

        @Override
        protected void onDraw(Canvas canvas) {
            int layer = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
            canvas.drawColor(BACKGROUND);
            for (a_2.Item item : page.getItems()) {
                RectF rect = area(item);
                if (item.shape == HighLight.Shape.CIRCLE) {
                    float radius = Math.max(rect.width(), rect.height()) / 2f;
                    canvas.drawCircle(rect.centerX(), rect.centerY(), radius, clear);
                } else if (item.shape == HighLight.Shape.OVAL) {
                    canvas.drawOval(rect, clear);
                } else if (item.shape == HighLight.Shape.ROUND_RECTANGLE) {
                    canvas.drawRoundRect(rect, item.round, item.round, clear);
                } else {
                    canvas.drawRect(rect, clear);
                }
            }
            canvas.restoreToCount(layer);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (event.getAction() != MotionEvent.ACTION_UP) {
                return true;
            }
            for (a_2.Item item : page.getItems()) {
                if (item.options != null && item.options.onClickListener != null
                        && area(item).contains(event.getX(), event.getY())) {
                    item.options.onClickListener.onClick(item.view);
                }
            }
            if (page.isEverywhereCancelable()) {
                k();
            }
            return true;
        }
    }
}
