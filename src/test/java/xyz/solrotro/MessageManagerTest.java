/*
 * Checks under Robolectric that MessageManager shows a toast and an alert, and that the alert's OK
 * button ends in a UnityPlayer.UnitySendMessage call. Before each test,
 * UnityPlayer.currentActivity is given a fresh Activity.
 */
package xyz.solrotro;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;

import com.unity3d.player.UnityPlayer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MessageManagerTest {
    @Before
    public void startUnity() {
        UnityPlayer.currentActivity = Robolectric.setupActivity(Activity.class);
    }

    @Test
    public void showToast() {
        MessageManager.showToast("hello");
        assertEquals("hello", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void showAlert() {
        MessageManager.showAlert("sure?", "Canvas", "OnOk");
        // Runs the tasks queued on the main looper so the dialog exists before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("sure?", shadowOf(dialog).getMessage());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the tasks queued by the click before the log is checked.
        shadowOf(Looper.getMainLooper()).idle();
        // UnitySendMessage logs object, method and message joined by single spaces under the tag
        // "Unity".
        assertEquals("Canvas OnOk ", ShadowLog.getLogsForTag("Unity").get(0).msg);
    }
}
