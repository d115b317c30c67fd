// Stand-in for the voice-ad SDK's bottom-popup goods landing page: the landing page with its buy
// button in a panel at the bottom.
package com.meltara.speech.voicereadsdk.ui.activity;

import android.view.Gravity;

public class SpeechVoiceTiktokMallBottomPopupLandingActivity extends SpeechVoiceTiktokMallLandingActivity {

    @Override
    protected int buttonGravity() {
        return Gravity.BOTTOM | Gravity.FILL_HORIZONTAL;
    }
}
