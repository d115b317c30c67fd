/*
 * Checks the web page activity's WebChromeClient. A received title goes into the page's title
 * view, and a file chooser request starts a gallery pick whose result answers the page's callback
 * exactly once. The test drives the client taken from the WebView's Robolectric shadow and returns
 * results through the activity's shadow. The order is always ask, read the started intent, then
 * send back a result.
 */
package com.pelrovio.miaoshua.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.pelrovio.miaoshua.ui.web.ShanYouH5Activity;
import com.yunhe.wzjs.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WebPagesTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void fileChooserOpensGalleryAndAnswersOnce() throws Exception {
        // getActivityInfo throws NameNotFoundException when the activity is not declared in the
        // manifest, so the test stops here before building it.
        app.getPackageManager().getActivityInfo(new ComponentName(app, ShanYouH5Activity.class), 0);
        ShanYouH5Activity page = Robolectric.buildActivity(ShanYouH5Activity.class).setup().get();
        WebView web = page.findViewById(R.id.web_view);
        WebChromeClient chrome = shadowOf(web).getWebChromeClient();
        ShadowActivity shadow = shadowOf(page);

        chrome.onReceivedTitle(web, "活动");
        assertEquals("活动", page.getTitleTv().getText().toString());

        List<Uri[]> answers = new ArrayList<>();
        // Each answer given to the page is appended, so the list's size counts how many times the
        // page was answered.
        ValueCallback<Uri[]> callback = answers::add;
        assertTrue(chrome.onShowFileChooser(web, callback, null));
        ShadowActivity.IntentForResult pick = shadow.getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        // The chooser asks for an ACTION_PICK on the external images collection, not for a
        // document picker.
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, pick.intent.getData());

        Uri image = Uri.parse("content://media/external/images/media/7");
        shadow.receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(image));
        // A second result for the same pick must be ignored, so the page still has exactly one
        // answer.
        shadow.receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(image));
        assertEquals(1, answers.size());
        assertArrayEquals(new Uri[]{image}, answers.get(0));

        // Leaving the gallery without a pick answers the page with null.
        assertTrue(chrome.onShowFileChooser(web, callback, null));
        pick = shadow.getNextStartedActivityForResult();
        assertNotNull(pick);
        // A cancelled pick with no data answers with null, making the second entry null.
        shadow.receiveResult(pick.intent, Activity.RESULT_CANCELED, null);
        assertEquals(2, answers.size());
        assertNull(answers.get(1));
    }
}
