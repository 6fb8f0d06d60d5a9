// Stand-in for Google Analytics' logger: writes hits to Android's log at the level set.
package com.google.android.gms.analytics;

import android.util.Log;

public class Logger {
    public enum LogLevel { VERBOSE, INFO, WARNING, ERROR }

    private LogLevel level = LogLevel.WARNING;

    public void setLogLevel(LogLevel level) {
        this.level = level;
    }

    void hit(String text) {
        if (level == LogLevel.VERBOSE) Log.v("Analytics", text);
    }
}
