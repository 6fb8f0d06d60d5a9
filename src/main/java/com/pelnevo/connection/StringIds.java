/*
 * Gives the connection dialog's string resources fixed integer ids, so code can pass them wherever
 * Android expects a string resource id.
 */
package com.pelnevo.connection;

/**
 * Resource ids of the app's strings that the connection dialog uses (pinned in res/values/public.xml).
 */
public final class StringIds {
    public static final int auto_detect_failed = 0x7f0c0010;
    public static final int wifi_setup = 0x7f0c0011;
    public static final int ok = 0x7f0c0012;
    public static final int cancel = 0x7f0c0013;
}
