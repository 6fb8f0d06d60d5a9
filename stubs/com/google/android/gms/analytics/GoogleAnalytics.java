// Stand-in for Google Analytics (com.google.android.gms.analytics): it logs hits and sends nothing.
package com.google.android.gms.analytics;

import android.content.Context;

public class GoogleAnalytics {
    private static GoogleAnalytics instance;
    private final Logger logger = new Logger();

    public static synchronized GoogleAnalytics getInstance(Context context) {
        if (instance == null) instance = new GoogleAnalytics();
        return instance;
    }

    public Logger getLogger() {
        return logger;
    }

    /**
     * configResId is ignored; the library builds the tracker from the settings in that XML
     * resource.
     */
    public Tracker newTracker(int configResId) {
        return new Tracker(logger);
    }
}
