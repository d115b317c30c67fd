package unnamed;

import android.app.AppOpsManager;
import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Process;
import android.text.TextUtils;

import com.pelrovio.miaoshua.receiver.ActiveConfig;

import java.util.Map;

/**
 * Checks for the super red packet task: usage access, the trial app's install state and how long
 * it has been in the foreground.
 */
public class SuperRedUtils {

    public static boolean hasUsageAccess(Context context) {
        AppOpsManager appOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        int mode = appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS,
                Process.myUid(), context.getPackageName());
        return mode == AppOpsManager.MODE_ALLOWED;
    }

    public static boolean isPkgSet(String pkg) {
        return !TextUtils.isEmpty(pkg);
    }

    public static boolean isInstalled(Context context, String pkg) {
        try {
            context.getPackageManager().getPackageInfo(pkg, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Seconds the package has spent in the foreground since it was installed for the task
     * (ActiveConfig.clickTime).
     */
    public static int getUsedSeconds(Context context, String pkg) {
        UsageStatsManager manager = (UsageStatsManager) context.getSystemService(Context.USAGE_STATS_SERVICE);
        long now = System.currentTimeMillis();
        Map<String, UsageStats> stats = manager.queryAndAggregateUsageStats(ActiveConfig.clickTime, now);
        UsageStats usage = stats == null ? null : stats.get(pkg);
        return usage == null ? 0 : (int) (usage.getTotalTimeInForeground() / 1000L);
    }
}
