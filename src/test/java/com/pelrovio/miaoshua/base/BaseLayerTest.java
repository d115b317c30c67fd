/*
 * Drives ConfirmDialog inside a Robolectric FragmentActivity twice. The first dialog uses the
 * defaults: it shows, can be cancelled by an outside touch, renders its content text, runs the
 * confirm listener and closes itself. The second turns off dismiss-on-confirm and outside cancel,
 * so confirming leaves it open and only cancel() closes it. One dismiss counter backs both
 * dialogs' listeners. The main looper is idled after each show, click or cancel so that the queued
 * dialog work has run before the asserts.
 */
package com.pelrovio.miaoshua.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.pelrovio.miaoshua.ui.dialog.ConfirmDialog;
import com.yunhe.wzjs.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import kotlin.Unit;

/** The dialog base, as the app's dialogs use it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BaseLayerTest {

    @Test
    public void confirmDialogShowsConfirmsAndReportsItsDismiss() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Single-element arrays let the lambdas change the counts, since Java lambdas can only
        // capture effectively final locals.
        int[] confirmed = {0};
        int[] dismissed = {0};
        ConfirmDialog dialog = new ConfirmDialog().setTitle("提示").setContent("确认退出?")
                .setConfirmListener(() -> {
                    confirmed[0]++;
                    // The listener's type expects a Unit result, so the Java lambda has to return
                    // Unit.INSTANCE.
                    return Unit.INSTANCE;
                });
        dialog.setOnDialogDismissListener(() -> dismissed[0]++).show(activity);
        // Idling runs the queued show; without it getDialog() could still be null below.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog shown = dialog.getDialog();
        assertNotNull(shown);
        assertTrue(shown.isShowing());
        assertTrue(shadowOf(shown).isCancelableOnTouchOutside());
        assertEquals("确认退出?", ((TextView) shown.findViewById(R.id.tv_content)).getText().toString());

        shown.findViewById(R.id.tv_confirm).performClick();
        // The confirm callback and the dismiss it triggers only count once the looper has run.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, confirmed[0]);
        assertFalse(shown.isShowing());
        assertEquals(1, dismissed[0]);

        // Without a listener this dialog tests only the flags: confirming must neither close it
        // nor depend on a callback.
        ConfirmDialog sticky = new ConfirmDialog().setTitle("提示").setDismissOnConfirm(false);
        sticky.setOutsideCancelable(false).setOnDialogDismissListener(() -> dismissed[0]++).show(activity);
        shadowOf(Looper.getMainLooper()).idle();
        Dialog stays = sticky.getDialog();
        assertFalse(shadowOf(stays).isCancelableOnTouchOutside());
        stays.findViewById(R.id.tv_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(stays.isShowing());
        stays.cancel();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(stays.isShowing());
        // Two, not one: the first dialog's dismiss plus this one's cancel, both counted by the
        // same listener body.
        assertEquals(2, dismissed[0]);
    }
}
