/*
 * Shows four subscription lengths, fills in their prices from PurchaseManager, starts purchases
 * through it, and locks the choices already covered by an active purchase. onCreate binds the
 * views and click handlers. onResume attaches billingListener, asks the manager to refresh, then
 * redraws prices and state; onStop detaches the listener, so it is attached only from resume to
 * stop. Each purchase start records its tier in pendingTier before calling the manager, so the
 * listener's success and failure callbacks can label their analytics events with it. A successful
 * purchase redraws the state, shows a toast, sets a result and closes the screen.
 */
package com.pelnevo.renscan;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import com.b.a.a.a.h;
import com.b.a.a.a.i;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

public class SubscriptionActivity extends android.support.v7.app.d {
    /**
     * Tier of the purchase in progress, used only as text in analytics labels through name().
     * UNKNOWN is the starting value and the fallback the callbacks use when pendingTier is null.
     */
    enum SubscriptionTier {
        UNKNOWN,
        DAYS14,
        DAYS28,
        QUARTERLY,
        YEARLY,
    }

    Tracker tracker;
    PurchaseManager purchaseManager;
    /**
     * Set by each startPurchase method before the billing call and read by the listener's result
     * callbacks. It is not reset after a result, so a later callback with no new start reuses the
     * last tier.
     */
    SubscriptionTier pendingTier = SubscriptionTier.UNKNOWN;

    FrameLayout container28Days;
    TextView cost14Days, cost28Days, costQuarter, costYear;
    Button buy14DaysButton, buy28DaysButton, buyQuarterButton, buyYearButton;
    ImageButton option14Days, option28Days, optionQuarter, optionYear;
    View overlay14Days, overlay28Days, overlayQuarter, overlayYear;

    /**
     * Copies the h text of each tier's details into its cost view. A tier whose details are null
     * keeps whatever text the view already shows, so calling this before details exist changes
     * nothing for that tier.
     */
    private void refreshPrices(){
        h product = purchaseManager.get14DaysDetails();
        if(product != null){
            cost14Days.setText(product.h);
        }
        product = purchaseManager.get28DaysDetails();
        if(product != null){
            cost28Days.setText(product.h);
        }
        product = purchaseManager.getQuarterlyDetails();
        if(product != null){
            costQuarter.setText(product.h);
        }
        product = purchaseManager.getYearlyDetails();
        if(product != null){
            costYear.setText(product.h);
        }
    }

    /**
     * Acts on billing callbacks while attached between onResume and onStop. The no-argument a()
     * only redraws the subscription state, while b() reloads prices first and then redraws.
     */
    com.b.a.a.a.c.b billingListener = new com.b.a.a.a.c.b() {
        @Override
        public void a() {
            updateSubscriptionState();
        }

        // On success, sends one event labelled with the pending tier, then one more event for
        // every tier PurchaseManager now reports as active, so a user holding several tiers
        // produces several events. returnResult runs before finish so the result is already set
        // when the activity closes.
        @Override
        public void a(String productId, i details) {
            if(pendingTier == null){
                pendingTier = SubscriptionTier.UNKNOWN;
            }

            // The label is the tier name, then " - ", then the details' a field; after a yearly
            // start it begins "YEARLY - ".
            tracker.send(
                new HitBuilders.EventBuilder()
                    .setCategory("Subscription")
                    .setAction("Purchase Successful")
                    .setLabel(pendingTier.name()+" - "+details.a)
                    .build()
            );

            if(purchaseManager.is14DaysPurchased()){
                tracker.send(
                    new HitBuilders.EventBuilder()
                        .setCategory("Subscription Purchased")
                        .setAction("Purchased 14 Days")
                        .build()
                );
            }

            if(purchaseManager.is28DaysPurchased()){
                tracker.send(
                    new HitBuilders.EventBuilder()
                        .setCategory("Subscription Purchased")
                        .setAction("Purchased 28 Days")
                        .build()
                );
            }

            if(purchaseManager.isQuarterlySubscribed()){
                tracker.send(
                    new HitBuilders.EventBuilder()
                        .setCategory("Subscription Purchased")
                        .setAction("Purchased Quarterly")
                        .build()
                );
            }

            if(purchaseManager.isYearlySubscribed()){
                tracker.send(
                    new HitBuilders.EventBuilder()
                        .setCategory("Subscription Purchased")
                        .setAction("Purchased Yearly")
                        .build()
                );
            }

            updateSubscriptionState();
            Toast.makeText(SubscriptionActivity.this, R.string.purchase_success, Toast.LENGTH_LONG).show();
            returnResult();
            finish();
        }

        // On failure, the label uses the throwable's message when a throwable is given, otherwise
        // the code as text. For example, code 3 with a null throwable after a 14-day start gives
        // "DAYS14 - 3", and a throwable with a null message gives "DAYS14 - null". The screen
        // stays open and its state is redrawn.
        @Override
        public void a(int errorCode, Throwable throwable) {
            String message = Integer.toString(errorCode);
            if(throwable != null){
               message = throwable.getMessage();
            }

            if(pendingTier == null){
                pendingTier = SubscriptionTier.UNKNOWN;
            }

            tracker.send(
                new HitBuilders.EventBuilder()
                    .setCategory("Subscription")
                    .setAction("Purchase Failed")
                    .setLabel(pendingTier.name()+" - "+message)
                    .build()
            );

            updateSubscriptionState();
            Toast.makeText(SubscriptionActivity.this, R.string.purchase_error, Toast.LENGTH_LONG).show();
        }

        @Override
        public void b() {
            refreshPrices();
            updateSubscriptionState();
        }
    };

    /**
     * Handles each active purchase in turn. The four checks are independent, so with several
     * active tiers the disables and overlays add up. The method only turns controls off and
     * overlays on, so nothing is re-enabled here. No tier's block touches its own overlay. Each
     * call also sends one "Subscription Check" event per active tier, and it runs on every resume
     * and on the listener's callbacks.
     */
    private void updateSubscriptionState(){

        if(purchaseManager.is14DaysPurchased()){
            tracker.send(
                new HitBuilders.EventBuilder()
                    .setCategory("Subscription Check")
                    .setAction("14 Days Purchase Active")
                    .build()
            );
            option14Days.setEnabled(false);
            buy14DaysButton.setEnabled(false);

            buy28DaysButton.setEnabled(false);
            option28Days.setEnabled(false);
            overlay28Days.setVisibility(View.VISIBLE);

            // Remaining days are shown to one decimal using the default locale, so 3.25 becomes
            // "3.3" (half-up rounding), followed directly by the days_remaining string with no
            // space added.
            String textfield = String.format("%.1f", purchaseManager.get14DaysRemaining())+getResources().getString(R.string.days_remaining);
            buy14DaysButton.setText(textfield);
        }

        if(purchaseManager.is28DaysPurchased()){

            // The 28-day container is made visible only in this branch, when a 28-day purchase is
            // active.
            container28Days.setVisibility(View.VISIBLE);

            tracker.send(
                new HitBuilders.EventBuilder()
                    .setCategory("Subscription Check")
                    .setAction("28 Days Purchase Active")
                    .build()
            );
            option14Days.setEnabled(false);
            buy14DaysButton.setEnabled(false);
            overlay14Days.setVisibility(View.VISIBLE);

            buy28DaysButton.setEnabled(false);
            option28Days.setEnabled(false);
            String textfield = String.format("%.1f", purchaseManager.get28DaysRemaining())+getResources().getString(R.string.days_remaining);
            buy28DaysButton.setText(textfield);
        }

        if(purchaseManager.isQuarterlySubscribed()){
            tracker.send(
                new HitBuilders.EventBuilder()
                    .setCategory("Subscription Check")
                    .setAction("Quarterly Sub Active")
                    .build()
            );

            option14Days.setEnabled(false);
            buy14DaysButton.setEnabled(false);
            overlay14Days.setVisibility(View.VISIBLE);

            option28Days.setEnabled(false);
            buy28DaysButton.setEnabled(false);
            overlay28Days.setVisibility(View.VISIBLE);

            optionYear.setEnabled(false);
            buyYearButton.setEnabled(false);
            overlayYear.setVisibility(View.VISIBLE);

            // The quarterly button is relabelled but not disabled in this block; the yearly block
            // below is the one that disables it.
            buyQuarterButton.setText(R.string.Subscribed);
        }

        if(purchaseManager.isYearlySubscribed()){
            tracker.send(
                new HitBuilders.EventBuilder()
                    .setCategory("Subscription Check")
                    .setAction("Yearly Sub Active")
                    .build()
            );

            option14Days.setEnabled(false);
            buy14DaysButton.setEnabled(false);
            overlay14Days.setVisibility(View.VISIBLE);

            option28Days.setEnabled(false);
            buy28DaysButton.setEnabled(false);
            overlay28Days.setVisibility(View.VISIBLE);

            optionQuarter.setEnabled(false);
            buyQuarterButton.setEnabled(false);
            overlayQuarter.setVisibility(View.VISIBLE);

            // Likewise, the yearly button is left enabled here unless the quarterly block above
            // has disabled it.
            buyYearButton.setText(R.string.Subscribed);
        }
    }

    /**
     * Sets result code 1 with an empty Intent. It is called only from the success callback, so
     * closing through back or Up leaves the default cancelled result.
     */
    void returnResult(){
        Intent data = new Intent();
        setResult(1, data);
    }

    /**
     * Sets the tier first so any callback the purchase triggers already sees DAYS14. The start
     * event is sent only after the manager call returns.
     */
    void startPurchase14Days(){
        pendingTier = SubscriptionTier.DAYS14;
        purchaseManager.purchase14Days(this);
        tracker.send(
            new HitBuilders.EventBuilder()
                .setCategory("Subscription")
                .setAction("Purchase 14 Days Started")
                .build()
        );
    }

    /**
     * Same order as the 14-day start: the tier first, then the manager call, then the event.
     */
    void startPurchaseQuarterly(){
        pendingTier = SubscriptionTier.QUARTERLY;
        purchaseManager.purchaseQuarterly(this);
        tracker.send(
            new HitBuilders.EventBuilder()
                .setCategory("Subscription")
                .setAction("Purchase Quarterly Started")
                .build()
        );
    }

    /**
     * Same order as the other starts, with the yearly tier and the yearly manager call.
     */
    void startPurchaseYearly(){
        pendingTier = SubscriptionTier.YEARLY;
        purchaseManager.purchaseYearly(this);
        tracker.send(
            new HitBuilders.EventBuilder()
                .setCategory("Subscription")
                .setAction("Purchase Yearly Started")
                .build()
        );
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Pass on the activity result to the helper for handling
        if (!purchaseManager.billingProcessor.a(requestCode, resultCode, data)) {
            // not handled by the billing processor, so pass it on
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Closes without calling returnResult, so the caller receives no success code.
     */
    @Override
    public void onBackPressed() {
        finish();
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subscription);

        // Each source of the action bar is null-checked before use, since a window may have none.
        // Up taps then arrive in onOptionsItemSelected as android.R.id.home.
        if(getActionBar() != null){
            getActionBar().setHomeButtonEnabled(true);
            getActionBar().setDisplayHomeAsUpEnabled(true);
            getActionBar().setDisplayShowHomeEnabled(true);
        }

        if(g() != null){
            // Enable the Up button
            g().c(true);
            g().b(true);
            g().a(true);
        }

        // Initializes the shared tracker manager with the application context if needed, so
        // getInstance below works whichever screen runs first.
        if(!TrackerManager.isInitialized()){
            TrackerManager.initialize(getApplicationContext());
        }
        tracker = TrackerManager.getInstance().getTracker(ScanTarget.APP);
        // The shared purchase manager is fetched with the application context rather than this
        // activity.
        purchaseManager = PurchaseManager.getInstance(getApplicationContext());

        // Get references
        container28Days = (FrameLayout) findViewById(R.id.subscription_28days_container);
        cost14Days = (TextView) findViewById(R.id.subscription_14days_cost);
        cost28Days = (TextView) findViewById(R.id.subscription_28days_cost);
        costQuarter = (TextView) findViewById(R.id.subscription_quarter_cost);
        costYear = (TextView) findViewById(R.id.subscription_year_cost);

        buy14DaysButton = (Button) findViewById(R.id.subscription_buy_14days);
        buy28DaysButton = (Button) findViewById(R.id.subscription_buy_28days);
        buyQuarterButton = (Button) findViewById(R.id.subscription_buy_quarter);
        buyYearButton = (Button) findViewById(R.id.subscription_buy_year);

        option14Days = (ImageButton) findViewById(R.id.subscription_14days);
        option28Days = (ImageButton) findViewById(R.id.subscription_28days);
        optionQuarter = (ImageButton) findViewById(R.id.subscription_quarter);
        optionYear = (ImageButton) findViewById(R.id.subscription_year);

        overlay14Days = findViewById(R.id.subscription_14days_overlay);
        overlay28Days = findViewById(R.id.subscription_28days_overlay);
        overlayQuarter = findViewById(R.id.subscription_quarter_overlay);
        overlayYear = findViewById(R.id.subscription_year_overlay);

        // Set up event handlers
        option14Days.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                startPurchase14Days();
            }
        });
        buy14DaysButton.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
            startPurchase14Days();
            }
        });

        buyQuarterButton.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                startPurchaseQuarterly();
            }
        });
        optionQuarter.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                startPurchaseQuarterly();
            }
        });

        buyYearButton.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                startPurchaseYearly();
            }
        });
        optionYear.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                startPurchaseYearly();
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The Up arrow finishes the screen the same way back does, with no result set. Other items
        // fall through to the default handling.
        if(item.getItemId() == android.R.id.home){
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume(){
        super.onResume();
        // The listener is attached before refresh so that any callback the refresh triggers
        // reaches this screen. Prices and state are then drawn from what the manager already
        // holds, and drawn again when the listener is called.
        purchaseManager.addBillingHandler(billingListener);
        purchaseManager.refresh();
        refreshPrices();
        updateSubscriptionState();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Pairs with addBillingHandler in onResume. Because onResume runs again after a stop, each
        // visible period adds the listener once and removes it once.
        purchaseManager.removeBillingHandler(billingListener);
    }
}
