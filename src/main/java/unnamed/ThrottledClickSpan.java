/*
 * The span draws in the given colour without underline and forwards clicks to a Kotlin function,
 * ignoring clicks that come too soon after the last accepted one.
 */
package unnamed;

import android.os.SystemClock;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A coloured, non-underlined link whose clicks within 600 ms of the last accepted one are ignored.
 */
public class ThrottledClickSpan extends ClickableSpan {

    private static final long INTERVAL_MS = 600L;
    private final int color;
    private final Function1<View, Unit> onClick;
    /**
     * The value -1 marks that no click has been accepted yet, so the first click always passes.
     */
    private long lastClick = -1L;

    public ThrottledClickSpan(int color, Function1<View, Unit> onClick) {
        this.color = color;
        this.onClick = onClick;
    }

    @Override
    public void onClick(@NonNull View widget) {
        // elapsedRealtime is monotonic, so changes to the wall clock do not affect throttling.
        long now = SystemClock.elapsedRealtime();
        // Example: a click accepted at 1000 ms means a click at 1500 ms is ignored (500 < 600) and
        // one at 1600 ms passes. Ignored clicks do not move lastClick.
        if (lastClick >= 0 && now - lastClick < INTERVAL_MS) {
            return;
        }
        lastClick = now;
        onClick.invoke(widget);
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        ds.setColor(color);
        ds.setUnderlineText(false);
    }
}
