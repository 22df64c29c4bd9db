// Stand-in for Unity's UnityPlayer, which the engine supplies on a device.
package com.unity3d.player;

import android.app.Activity;
import android.util.Log;

public class UnityPlayer {
    public static Activity currentActivity;

    public static void UnitySendMessage(String objectName, String methodName, String message) {
        // Only logs; Unity calls the named GameObject's method.
        Log.i("Unity", objectName + " " + methodName + " " + message);
    }
}
