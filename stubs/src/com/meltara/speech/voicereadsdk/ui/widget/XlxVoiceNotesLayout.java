// Stand-in for the voice-ad SDK's floating-notes widget: startNotes sends a music note floating up
// and fading out every 1.2 s while the view is attached (each note is gone before the next).
package com.meltara.speech.voicereadsdk.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class XlxVoiceNotesLayout extends FrameLayout {
    private static final long NOTE_EVERY_MS = 1200L;
    private static final long NOTE_FLOAT_MS = 1000L;

    private final Runnable addNote = new Runnable() {
        @Override
        public void run() {
            floatNote();
            postDelayed(this, NOTE_EVERY_MS);
        }
    };

    public XlxVoiceNotesLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startNotes() {
        removeCallbacks(addNote);
        post(addNote);
    }

    private void floatNote() {
        TextView note = new TextView(getContext());
        note.setText("♪");
        note.setTextColor(Color.WHITE);
        addView(note, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        note.animate().translationY(-getHeight()).alpha(0f).setDuration(NOTE_FLOAT_MS)
                .withEndAction(() -> removeView(note)).start();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(addNote);
        super.onDetachedFromWindow();
    }
}
