/*
 * Checks the update path: after login reaches the update prompt for v1.1.0, tapping 立即更新 downloads
 * the package into the app's files directory as xxx.apk. It then shows the 下载完成 toast and leaves
 * MainActivity in front.
 */
package com.pelrovio.miaoshua.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.pelrovio.miaoshua.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class UpdateTest {

    /** MainActivity's version check (app 1 < server 2) opens the update prompt; update downloads the served apk. */
    @Test
    public void versionCheckPromptsAndUpdateDownloadsTheApkThenMainIsBack() throws Exception {
        AppDriver app = MainShellTest.loginToUpdatePrompt();
        assertNotNull(app.find("发现新版本 v1.1.0"));
        // The target file is named before the tap so its bytes can be read once the download is
        // done.
        File apk = new File(app.current().getFilesDir(), "xxx.apk");

        app.tap("立即更新").waitFor(2);
        assertEquals("下载完成", app.latestToast());
        // The downloaded bytes, read as UTF-8, must equal exactly the text returned for
        // app-1.1.0.apk.
        assertEquals("stand-in package app-1.1.0.apk", new String(Files.readAllBytes(apk.toPath()), StandardCharsets.UTF_8));
        assertTrue(app.current() instanceof MainActivity);
    }
}
