package unnamed;

import android.app.Application;
import android.text.TextUtils;

import com.blankj.utilcode.util.r;

public class ProcessUtils {

    /**
     * True when the current process is the one named after the package.
     */
    public static boolean isMainProcess() {
        return TextUtils.equals(Application.getProcessName(), r.a().getPackageName());
    }
}
