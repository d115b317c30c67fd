package com.pelrovio.miaoshua.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import com.nuoxcorp.lib.update.view.UpdateDialogActivity;
import com.pelrovio.miaoshua.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class UpdateTest {

    /** MainActivity's version check (app 1 < server 2) opens the update prompt; update downloads the served apk. */
    @Test
    public void versionCheckPromptsAndUpdateDownloadsTheApkThenMainIsBack() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
        AppDriver app = new AppDriver().launch().tap("同意并继续").waitFor(3).tap("cb_check").tap("bt_login").waitFor(3);
        app.tap("bt_open").waitFor(1);
        assertTrue(app.current() instanceof UpdateDialogActivity);
        assertNotNull(app.find("发现新版本 v1.1.0"));
        assertNotNull(app.find("1. 修复已知问题\n2. 优化体验"));
        assertNotNull(app.find("取消"));
        File apk = new File(app.current().getFilesDir(), "xxx.apk");

        app.tap("立即更新").waitFor(2);
        assertEquals("下载完成", app.latestToast());
        assertEquals("stand-in package app-1.1.0.apk", new String(Files.readAllBytes(apk.toPath()), StandardCharsets.UTF_8));
        assertTrue(app.current() instanceof MainActivity);
    }
}
