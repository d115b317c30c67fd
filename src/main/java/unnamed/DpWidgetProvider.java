/*
 * Single shared instance that asks the content SDK's factory for a draw-video widget with the
 * given parameters.
 */
package unnamed;

import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.bytedance.sdk.dp.IDPWidget;

/**
 * Builds the content SDK's draw-video widget.
 */
public final class DpWidgetProvider {

    private static final DpWidgetProvider instance = new DpWidgetProvider();

    private DpWidgetProvider() {
    }

    public static DpWidgetProvider getInstance() {
        return instance;
    }

    public IDPWidget createDrawWidget(DPWidgetDrawParams params) {
        // A new widget on every call.
        return DPSdk.factory().createDraw(params);
    }
}
