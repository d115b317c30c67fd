/*
 * Draws a faint full circle with a yellow arc over it whose sweep follows a progress value from 0
 * to 1. start builds a fresh linear ValueAnimator that writes each frame's value into progress and
 * redraws, and onDraw turns that value into the arc's angle. pause, resume and reset act on
 * whichever animator start built last, and the end listener field is read only when a run
 * finishes, so it may be set before or after start.
 */
package com.pelrovio.miaoshua.widgets.progress;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.Nullable;

/**
 * Circular progress ring. start(interval) fills it over interval seconds; pause and resume hold
 * and continue the fill; reset empties it. The end listener runs once the ring is full.
 */
public class VideoProgressBar extends View {

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private float progress;
    private boolean started;
    private ValueAnimator animator;
    private OnProgressEndListener onProgressEndListener;

    public VideoProgressBar(Context context) {
        this(context, null);
    }

    public VideoProgressBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoProgressBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Three density-independent pixels for both rings, e.g. 6 px on a density-2 screen.
        float stroke = 3 * getResources().getDisplayMetrics().density;
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(stroke);
        trackPaint.setColor(Color.parseColor("#4DFFFFFF"));
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(stroke);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(Color.parseColor("#FFD24A"));
    }

    /**
     * Starts filling from empty; interval is in seconds.
     */
    public void start(long interval) {
        // Cancelling the previous run first keeps two animators from writing progress at once, and
        // its cancel flag stops it from reporting an end.
        cancelAnimator();
        progress = 0f;
        started = true;
        animator = ValueAnimator.ofFloat(0f, 1f);
        // Seconds become milliseconds with negatives clamped to 0, e.g. 15 becomes 15000 ms.
        animator.setDuration(Math.max(0L, interval) * 1000L);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> {
            progress = (float) animation.getAnimatedValue();
            invalidate();
        });
        animator.addListener(new AnimatorListenerAdapter() {
            // One flag per run, because ValueAnimator calls onAnimationEnd after onAnimationCancel
            // as well; without it a reset or restart would fire the end listener.
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!cancelled && onProgressEndListener != null) {
                    onProgressEndListener.onProgressEnd();
                }
            }
        });
        animator.start();
    }

    public void pause() {
        // Only a running animator is paused, so a call before start or after the end does nothing.
        if (animator != null && animator.isRunning()) {
            animator.pause();
        }
    }

    public void resume() {
        if (animator != null && animator.isPaused()) {
            animator.resume();
        }
    }

    public void reset() {
        cancelAnimator();
        started = false;
        progress = 0f;
        invalidate();
    }

    /**
     * True from start until reset, also after the ring is full.
     */
    public boolean isStarted() {
        return started;
    }

    public void setOnProgressEndListener(OnProgressEndListener listener) {
        this.onProgressEndListener = listener;
    }

    private void cancelAnimator() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Insetting the oval by half the stroke keeps the ring's outer edge inside the padding
        // instead of being clipped at the view bounds.
        float half = trackPaint.getStrokeWidth() / 2f;
        oval.set(getPaddingLeft() + half, getPaddingTop() + half,
                getWidth() - getPaddingRight() - half, getHeight() - getPaddingBottom() - half);
        canvas.drawArc(oval, 0f, 360f, false, trackPaint);
        // Starts at -90 degrees, the top, and sweeps clockwise; progress 0.25 gives a 90-degree
        // arc ending at the right.
        canvas.drawArc(oval, -90f, 360f * progress, false, progressPaint);
    }

    public interface OnProgressEndListener {
        void onProgressEnd();
    }
}
