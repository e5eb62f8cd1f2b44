/*
 * Static-only wrapper that sends error messages to android.util.Log; instances are blocked.
 */
package com.pelnenix.util;

import android.util.Log;

/**
 * The app's logger.
 */
public final class CCLogger {

    private CCLogger() {
    }

    public static void error(String tag, String message) {
        Log.e(tag, message);
    }
}
