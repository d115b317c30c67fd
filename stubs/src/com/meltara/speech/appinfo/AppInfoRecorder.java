// Stand-in for the voice-ad SDK's app-info recorder: keeps, in order, the ad info recorded before
// each jump to a buy page (the SDK uses it to credit later installs to the ad).
package com.meltara.speech.appinfo;

import android.util.Log;

import com.meltara.speech.voicereadsdk.bean.req.BaseAppInfo;

import java.util.ArrayList;
import java.util.List;

public final class AppInfoRecorder {
    private static final List<BaseAppInfo> RECORDS = new ArrayList<>();

    public static synchronized void record(BaseAppInfo info) {
        RECORDS.add(info);
        Log.i("AppInfoRecorder", "recorded " + info);
    }
}
