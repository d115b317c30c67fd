// Stand-in for the content SDK's IDPDrawListener: video events of the draw-video feed. A class with
// empty methods, since the app's overrides call super. Each map carries "group_id" (Long).
package com.bytedance.sdk.dp;

import java.util.Map;

public class IDPDrawListener {

    public void onDPVideoPlay(Map<String, Object> map) {
    }

    public void onDPVideoPause(Map<String, Object> map) {
    }

    public void onDPVideoContinue(Map<String, Object> map) {
    }

    public void onDPVideoCompletion(Map<String, Object> map) {
    }
}
