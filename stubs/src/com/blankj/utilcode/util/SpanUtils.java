// Stand-in for the utilcode library's SpanUtils: builds a SpannableStringBuilder where colour,
// size and click settings apply to the text appended last, and sets it on the TextView.
package com.blankj.utilcode.util;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public final class SpanUtils {

    private final TextView view;
    private final SpannableStringBuilder builder = new SpannableStringBuilder();
    private boolean hasClick;
    /** Start of the text appended last; -1 before the first append. */
    private int segmentStart = -1;
    private final List<Object> pending = new ArrayList<>();

    private SpanUtils(TextView view) {
        this.view = view;
    }

    public static SpanUtils n(TextView view) {
        return new SpanUtils(view);
    }

    public static SpanUtils with(TextView view) {
        return new SpanUtils(view);
    }

    /** Appends text; later settings apply to this text. */
    public SpanUtils a(CharSequence text) {
        applyPending();
        segmentStart = builder.length();
        builder.append(text);
        return this;
    }

    public SpanUtils append(CharSequence text) {
        return a(text);
    }

    /** Foreground colour of the last appended text. */
    public SpanUtils i(int color) {
        pending.add(new ForegroundColorSpan(color));
        return this;
    }

    /** Font size in pixels of the last appended text. */
    public SpanUtils g(int sizePx) {
        pending.add(new AbsoluteSizeSpan(sizePx));
        return this;
    }

    /** Makes the last appended text clickable. */
    public SpanUtils e(ClickableSpan span) {
        pending.add(span);
        hasClick = true;
        return this;
    }

    /** Finishes the text, sets it on the TextView and returns it. */
    public SpannableStringBuilder d() {
        applyPending();
        if (view != null) {
            if (hasClick) {
                view.setMovementMethod(LinkMovementMethod.getInstance());
            }
            view.setText(builder);
        }
        return builder;
    }

    private void applyPending() {
        if (segmentStart >= 0) {
            for (Object span : pending) {
                builder.setSpan(span, segmentStart, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        pending.clear();
    }
}
