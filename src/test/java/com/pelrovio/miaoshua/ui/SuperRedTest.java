/*
 * Drives the super-incentive task end to end. The test takes the task from the task tab, grants
 * usage access, installs the promoted app through a PACKAGE_ADDED broadcast, and then feeds usage
 * records until enough foreground time is reached and the reward raises the red balance. Usage
 * access and usage time are faked with Robolectric's app-ops and usage-stats shadows, and each
 * leaveAndReturn brings the app back to the foreground before the next check.
 */
package com.pelrovio.miaoshua.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Process;
import android.view.View;
import android.widget.TextView;

import com.pelrovio.miaoshua.AppDriver;
import com.pelrovio.miaoshua.receiver.ActiveConfig;
import com.yunhe.wzjs.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowUsageStatsManager;



@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class SuperRedTest {
    /**
     * The same package name is installed, broadcast and given usage records; the three must match.
     */
    private static final String TRIAL = "com.example.trialgame";
    private final AppDriver app = new AppDriver();
    private final Context ctx = RuntimeEnvironment.getApplication();

    private String redBalance() {
        return ((TextView) app.current().findViewById(R.id.include_red_withdraw).findViewById(R.id.tv_value)).getText().toString();
    }

    @Test
    public void superIncentivePaysOnceTheInstalledAppWasUsedLongEnough() throws Exception {
        TaskTabTest.loginToTaskTab(app);
        ((View) app.find("超级激励").getParent()).findViewById(R.id.bt_take).performClick();
        app.settle();
        // Taking the task leaves the balance at 1 yuan, so nothing has been paid yet.
        assertEquals("1元", redBalance());

        // Without usage access the task first asks for it and sends the user to the system list.
        usageAccess(AppOpsManager.MODE_DEFAULT);
        app.tap("去完成任务");
        app.tap("立即开启");
        usageAccess(AppOpsManager.MODE_ALLOWED);
        // Returning from the system list with access now allowed lets the task go on.
        app.leaveAndReturn();
        app.tap("去完成任务").waitFor(2);

        // The ad's app gets installed: the system's PACKAGE_ADDED broadcast reaches the receiver.
        PackageInfo info = new PackageInfo();
        info.packageName = TRIAL;
        shadowOf(ctx.getPackageManager()).installPackage(info);
        ctx.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:" + TRIAL)));
        app.settle();
        app.leaveAndReturn();
        assertNotNull(app.screen(), app.find("再体验一会儿就能领奖励"));
        // The countdown starts at 60 seconds of use still needed.
        assertEquals("60", ((TextView) app.find("tv_second")).getText().toString());

        // 20 s of use leaves 40; then 65 s in all completes the task and the server pays it.
        long t = ActiveConfig.clickTime;
        // Records start at ActiveConfig.clickTime. 20 s of use brings the countdown from 60 to 40.
        addUse(t, 20_000);
        app.leaveAndReturn();
        assertEquals("40", ((TextView) app.find("tv_second")).getText().toString());
        // A second record of 45 s makes 65 s in all, past the 60 s needed, so the task completes.
        addUse(t, 45_000);
        app.leaveAndReturn();
        app.waitFor(2);
        assertNotNull(app.screen(), app.find("恭喜获得"));
        app.tap("tv_receive").waitFor(1);
        // The reward raises the balance from 1 yuan to 1.6 yuan.
        assertEquals("1.6元", redBalance());
    }

    private void usageAccess(int mode) {
        // Sets the usage-stats app op for this app's own uid and package.
        shadowOf((AppOpsManager) ctx.getSystemService(Context.APP_OPS_SERVICE))
                .setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), ctx.getPackageName(), mode);
    }

    private static void addUse(long from, long ms) {
        ShadowUsageStatsManager usage = shadowOf((UsageStatsManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.USAGE_STATS_SERVICE));
        // Each call adds one record in which the first and last timestamps span ms and the
        // foreground time equals ms.
        usage.addUsageStats(UsageStatsManager.INTERVAL_BEST, ShadowUsageStatsManager.UsageStatsBuilder.newBuilder()
                .setPackageName(TRIAL).setFirstTimeStamp(from).setLastTimeStamp(from + ms)
                .setTotalTimeInForeground(ms).build());
    }
}
