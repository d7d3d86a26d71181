// Stand-in for the streaming SDK's Logger (the SDK is served by no registry here): writes the SDK's
// messages to the Android log, errors at error level and the rest at debug level.
package com.lorratec;

import android.util.Log;

public class Logger {
    private static final String TAG = "lorratec";

    public static void log(String message, LogLevel level) {
        if (level == LogLevel.MC_ERROR) {
            Log.e(TAG, message);
        } else {
            Log.d(TAG, message);
        }
    }
}
