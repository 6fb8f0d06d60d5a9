package com.b.a.a.a;

/**
 * Stand-in for the in-app billing library's listing details class, under the name
 * SubscriptionActivity uses. The stand-in processor has no store, so it never returns one.
 */
public class h {
    /**
     * The price text shown to the user.
     */
    public String h;
}
