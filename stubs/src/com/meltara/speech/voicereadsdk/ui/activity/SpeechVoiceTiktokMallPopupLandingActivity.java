// Stand-in for the voice-ad SDK's popup goods landing page: the landing page with its buy button in
// a popup in the middle.
package com.meltara.speech.voicereadsdk.ui.activity;

import android.view.Gravity;

public class SpeechVoiceTiktokMallPopupLandingActivity extends SpeechVoiceTiktokMallLandingActivity {

    @Override
    protected int buttonGravity() {
        return Gravity.CENTER;
    }
}
