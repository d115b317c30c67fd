// Stand-in for the content SDK's DPWidgetDramaHomeParams: options of the drama home widget (none used).
package com.bytedance.sdk.dp;

public class DPWidgetDramaHomeParams {

    public static DPWidgetDramaHomeParams obtain() {
        return new DPWidgetDramaHomeParams();
    }
}
