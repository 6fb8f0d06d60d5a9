/*
 * Holds one layout resource id as a compile-time constant, so code can inflate that layout by
 * number.
 */
package com.pelnevo.connection;

/**
 * Resource ids of the app's layouts that the connection dialog uses (pinned in res/values/public.xml).
 */
public final class LayoutIds {
    public static final int dialog_connection_helper = 0x7f040010;
}
