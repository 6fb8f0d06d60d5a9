/*
 * The ready callback runs inside the constructor on the caller's thread, while the billing library
 * calls it only after its billing service connects. One static owned map answers both isPurchased
 * and isSubscribed, so a product marked owned also counts as subscribed; the library keeps
 * purchases and subscriptions apart.
 */
package com.b.a.a.a;

import android.app.Activity;
import android.content.Intent;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the in-app billing library's processor class, under the name SubscriptionActivity
 * uses. Billing is a service that is not rebuilt here: there is no store, so no product has listing
 * details, no product is owned, and every purchase or subscribe call ends in the handler's error
 * callback. Only a test's own call to markOwnedForTest marks a product owned; nothing in the app
 * calls it.
 */
public class c {
    /**
     * Error code passed to the handler when a purchase or subscription is asked for.
     */
    public static final int BILLING_UNAVAILABLE = 3;

    /**
     * Receives the processor's callbacks.
     */
    public interface b {
        /** Billing is ready. */
        void a();

        /** A product was bought. */
        void a(String productId, i details);

        /** A purchase or subscription failed. */
        void a(int errorCode, Throwable error);

        /** Owned purchases were restored. */
        void b();
    }

    // Products a test marked owned, with their purchase times. Static, so every processor in the
    // process sees them.
    private static final Map<String, Date> owned = new HashMap<String, Date>();

    private final b handler;

    /**
     * The handler's a() is called before the constructor returns.
     */
    public c(b handler) {
        this.handler = handler;
        handler.a();
    }

    /**
     * There is no store, so no activity result belongs to the processor.
     */
    public boolean a(int requestCode, int resultCode, Intent data) {
        return false;
    }

    public void purchase(Activity activity, String productId) {
        handler.a(BILLING_UNAVAILABLE, new IllegalStateException("No billing store: cannot purchase " + productId));
    }

    public void subscribe(Activity activity, String productId) {
        handler.a(BILLING_UNAVAILABLE, new IllegalStateException("No billing store: cannot subscribe to " + productId));
    }

    public boolean isPurchased(String productId) {
        return owned.containsKey(productId);
    }

    public boolean isSubscribed(String productId) {
        return owned.containsKey(productId);
    }

    /**
     * Always null: without a store no product has listing details.
     */
    public h getPurchaseListingDetails(String productId) {
        return null;
    }

    /**
     * Always null: without a store no product has listing details.
     */
    public h getSubscriptionListingDetails(String productId) {
        return null;
    }

    /**
     * Null unless a test marked the product owned.
     */
    public i getPurchaseTransactionDetails(String productId) {
        Date purchaseTime = owned.get(productId);
        if (purchaseTime == null) {
            return null;
        }
        return new i(productId, purchaseTime);
    }

    /**
     * Nothing is fetched; the handler's b() is called with the owned set as it stands.
     */
    public void loadOwnedPurchases() {
        handler.b();
    }

    /**
     * For tests only: marks a product owned, bought at purchaseTime.
     */
    public static void markOwnedForTest(String productId, Date purchaseTime) {
        owned.put(productId, purchaseTime);
    }

    /**
     * For tests only: forgets every product marked owned.
     */
    public static void clearForTest() {
        owned.clear();
    }
}
