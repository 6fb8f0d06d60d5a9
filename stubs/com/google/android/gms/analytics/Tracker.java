// Stand-in for Google Analytics' tracker: a hit is logged, never sent.
package com.google.android.gms.analytics;

import java.util.Map;

public class Tracker {
    private final Logger logger;

    Tracker(Logger logger) {
        this.logger = logger;
    }

    public void send(Map<String, String> hit) {
        logger.hit(hit.toString());
    }
}
