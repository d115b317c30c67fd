/*
 * Puts plain text on the system clipboard under the label "text", replacing what was there.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.blankj.utilcode.util.r;

public class ClipboardUtils {

    public static void copyText(CharSequence text) {
        ClipboardManager clipboard = (ClipboardManager) r.a().getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
    }
}
