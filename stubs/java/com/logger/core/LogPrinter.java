// Stand-in for the logger library com.logger.core, used because the library is not known or served.
package com.logger.core;

import android.util.Log;

/**
 * Writes a line to the log.
 */
public final class LogPrinter {

    private LogPrinter() {
    }

    public static void print(String message) {
        Log.d("LogPrinter", String.valueOf(message));
    }
}
