/*
 * Process-wide holder that creates analytics trackers on first request and caches one per
 * ScanTarget. It must be initialised once with a context before getInstance is used. Each screen
 * calls isInitialized first because a second initialize throws. All entry points are synchronized.
 */
package com.pelnevo.renscan;

import android.content.Context;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

import java.util.HashMap;
import java.util.Map;

public final class TrackerManager  {
    private static TrackerManager instance;
    /**
     * Gets the tracker for a given target
     *
     * @param target enum value indicating which tracker to return
     * @return the tracker for the given target
     */

    public synchronized Tracker getTracker(ScanTarget target) {
        // Only APP has a tracker. Any other target throws, and a tracker, once built, is reused
        // from the map.
        if (!trackers.containsKey(target)) {
            Tracker tracker;
            switch (target) {
                case APP:
                    tracker = GoogleAnalytics.getInstance(appContext).newTracker(R.xml.app_tracker);
                    trackers.put(target, tracker);
                    break;
                default:
                    throw new IllegalArgumentException("Unhandled analytics target " + target);
            }
        }
        return (Tracker) trackers.get(target);
    }

    private final Context appContext;
    private final Map trackers = new HashMap();

    private TrackerManager(Context context) {
        // Keeps the application context, not the caller's activity, so the long-lived singleton
        // holds no screen.
        appContext = context.getApplicationContext();
    }

    public static synchronized void initialize(Context context) {
        if (instance != null) throw new IllegalStateException("Extra call to initialize analytics trackers");
        instance = new TrackerManager(context);
    }

    public static synchronized boolean isInitialized() {
        return instance != null;
    }

    public static synchronized TrackerManager getInstance() {
        if (instance == null) throw new IllegalStateException("Call initialize() before getInstance()");
        return instance;
    }


}
