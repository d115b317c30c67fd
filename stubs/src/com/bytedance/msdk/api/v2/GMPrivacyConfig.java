// Stand-in for the GroMore ad SDK's GMPrivacyConfig: what the app lets the ad SDK read.
package com.bytedance.msdk.api.v2;

public abstract class GMPrivacyConfig {

    public boolean isCanUsePhoneState() {
        return true;
    }

    public boolean isCanUseLocation() {
        return true;
    }
}
