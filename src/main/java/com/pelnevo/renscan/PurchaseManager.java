/*
 * Wraps one billing processor for the whole process. It maps product ids to listing details,
 * ownership checks and purchase flows, and fans each processor callback out to every registered
 * handler. Screens get the instance, add themselves as handlers, and remove themselves when done.
 * A pass counts as bought only when the processor reports it purchased and daysRemaining, computed
 * from the recorded purchase time, is still above zero.
 */
package com.pelnevo.renscan;

import android.app.Activity;
import android.content.Context;

import com.b.a.a.a.c;
import com.b.a.a.a.h;
import com.b.a.a.a.i;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Process-wide purchase state. The 14-day and 28-day passes are one-time purchases that run out a
 * fixed number of days after they were bought; quarterly and yearly are subscriptions.
 */
public final class PurchaseManager implements c.b {
    /**
     * Ids passed to billingProcessor; the day passes go through the purchase calls, and the
     * quarterly and yearly ids through the subscription calls.
     */
    public static final String PRODUCT_14DAYS = "pass_14days";
    public static final String PRODUCT_28DAYS = "pass_28days";
    public static final String PRODUCT_QUARTERLY = "sub_quarterly";
    public static final String PRODUCT_YEARLY = "sub_yearly";

    /**
     * 86,400,000 ms; the L suffix keeps the whole product in long arithmetic.
     */
    private static final long DAY_MILLIS = 24L * 60 * 60 * 1000;

    /**
     * Created on the first getInstance call and kept for the life of the process.
     */
    private static PurchaseManager instance;

    // A set, so a handler added twice is still called once and one remove drops it.
    private final Set<c.b> handlers = new LinkedHashSet<c.b>();

    /**
     * Created once in the constructor and never replaced here; public so callers can reach the
     * processor directly.
     */
    public c billingProcessor;

    private PurchaseManager() {
        // The processor calls a() while being constructed; no handler is added yet at that point.
        billingProcessor = new c(this);
    }

    /**
     * synchronized so that concurrent first calls build only one processor.
     */
    public static synchronized PurchaseManager getInstance(Context context) {
        if (instance == null) instance = new PurchaseManager();
        return instance;
    }

    /**
     * Handlers are called in the order they were first added, because a LinkedHashSet keeps
     * insertion order.
     */
    public void addBillingHandler(c.b handler) {
        handlers.add(handler);
    }

    public void removeBillingHandler(c.b handler) {
        handlers.remove(handler);
    }

    /**
     * Reloads owned purchases; every handler then gets b().
     */
    public void refresh() {
        billingProcessor.loadOwnedPurchases();
    }

    public h get14DaysDetails() {
        return billingProcessor.getPurchaseListingDetails(PRODUCT_14DAYS);
    }

    public h get28DaysDetails() {
        return billingProcessor.getPurchaseListingDetails(PRODUCT_28DAYS);
    }

    public h getQuarterlyDetails() {
        return billingProcessor.getSubscriptionListingDetails(PRODUCT_QUARTERLY);
    }

    public h getYearlyDetails() {
        return billingProcessor.getSubscriptionListingDetails(PRODUCT_YEARLY);
    }

    public boolean is14DaysPurchased() {
        // Both checks must hold: even when the processor reports the pass, one bought 15 days ago
        // gives max(0, 14 - 15) = 0 days left, so the result is false.
        return billingProcessor.isPurchased(PRODUCT_14DAYS) && get14DaysRemaining() > 0;
    }

    public boolean is28DaysPurchased() {
        return billingProcessor.isPurchased(PRODUCT_28DAYS) && get28DaysRemaining() > 0;
    }

    public boolean isQuarterlySubscribed() {
        // Subscriptions have no day count here; whether one is active is decided only by the
        // processor.
        return billingProcessor.isSubscribed(PRODUCT_QUARTERLY);
    }

    public boolean isYearlySubscribed() {
        return billingProcessor.isSubscribed(PRODUCT_YEARLY);
    }

    public double get14DaysRemaining() {
        return daysRemaining(PRODUCT_14DAYS, 14);
    }

    public double get28DaysRemaining() {
        return daysRemaining(PRODUCT_28DAYS, 28);
    }

    /**
     * Pass length minus the days since the purchase time, never below 0. A pass not owned has 0
     * days left.
     */
    private double daysRemaining(String productId, int passDays) {
        // details carries the purchase time used below.
        i details = billingProcessor.getPurchaseTransactionDetails(productId);
        if (details == null) {
            return 0;
        }
        // Divides as double so partial days count, e.g. bought 3.5 days ago, 14 - 3.5 leaves 10.5
        // days.
        double daysSince = (System.currentTimeMillis() - details.purchaseTime.getTime()) / (double) DAY_MILLIS;
        // Clamped so an expired pass reads 0 rather than a negative count, e.g. 14 - 20.2 gives 0.
        return Math.max(0, passDays - daysSince);
    }

    public void purchase14Days(Activity activity) {
        // Day passes start the processor's one-time purchase flow; the subscription methods below
        // use subscribe instead.
        billingProcessor.purchase(activity, PRODUCT_14DAYS);
    }

    public void purchaseQuarterly(Activity activity) {
        billingProcessor.subscribe(activity, PRODUCT_QUARTERLY);
    }

    public void purchaseYearly(Activity activity) {
        billingProcessor.subscribe(activity, PRODUCT_YEARLY);
    }

    // Each callback goes to a copy of the handlers, so a handler may remove itself while called.

    @Override
    public void a() {
        // Iterating over the copy also means a handler that adds another handler does not break
        // the loop; the new handler is first called on the next callback.
        for (c.b handler : new ArrayList<c.b>(handlers)) handler.a();
    }

    @Override
    public void a(String productId, i details) {
        // The product id and details are passed unchanged to every handler.
        for (c.b handler : new ArrayList<c.b>(handlers)) handler.a(productId, details);
    }

    @Override
    public void a(int errorCode, Throwable error) {
        for (c.b handler : new ArrayList<c.b>(handlers)) handler.a(errorCode, error);
    }

    @Override
    public void b() {
        for (c.b handler : new ArrayList<c.b>(handlers)) handler.b();
    }
}
