// Stand-in for the GroMore ad SDK's GMSettingConfigCallback: told when the SDK's ad config is loaded.
package com.bytedance.msdk.api.v2;

public interface GMSettingConfigCallback {
    void configLoad();
}
