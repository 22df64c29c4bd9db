/*
 * Shows Android toasts and alert dialogs for a Unity game, posting each request to the UI thread
 * of the activity taken from UnityPlayer. An alert's OK button calls back into Unity by sending a
 * message to a named game object and method; those names travel to the click handler through the
 * fragment's argument bundle.
 */
package xyz.solrotro;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.Toast;

import com.unity3d.player.UnityPlayer;

public class MessageManager {
    /**
     * Read once when the class is initialized, so a later change of Unity's current activity is
     * not picked up.
     */
    protected static Activity sActivity = UnityPlayer.currentActivity;

    public static void showToast(final String message) {
        // The toast is posted to the UI thread, so this method returns before it appears.
        sActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(sActivity, message, Toast.LENGTH_SHORT).show();
            }
        });
    }

    public static void showAlert(final String message, final String objectName, final String methodName) {
        sActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AlertFragment dialogFragment = AlertFragment.newInstance(message, objectName, methodName);
                dialogFragment.show(sActivity.getFragmentManager(), "");
            }
        });
    }

    public static class AlertFragment extends DialogFragment {
        /**
         * The values go into fragment arguments rather than fields, so they survive when the
         * system recreates the fragment.
         */
        public static AlertFragment newInstance(String message, String objectName, String methodName) {
            Bundle bundle = new Bundle();
            bundle.putString("message", message);
            bundle.putString("object-name", objectName);
            bundle.putString("method-name", methodName);
            AlertFragment dialogFragment = new AlertFragment();
            dialogFragment.setArguments(bundle);
            return dialogFragment;
        }

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            final Bundle args = getArguments();
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setMessage(args.getString("message")).setPositiveButton("OK", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    // The Unity method receives an empty string as its argument.
                    UnityPlayer.UnitySendMessage(args.getString("object-name"), args.getString("method-name"), "");
                }
            });
            return builder.create();
        }
    }

}
