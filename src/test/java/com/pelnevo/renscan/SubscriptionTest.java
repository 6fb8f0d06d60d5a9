/*
 * Checks how the subscriptions screen enables, locks and labels each tier depending on which pass
 * is recorded as owned and when it was bought. Each test records a purchase with c, builds
 * SubscriptionActivity, checks the tier views and ends the lifecycle. forgetPurchases runs both
 * before and after every test, so no test sees a purchase left by another.
 */
package com.pelnevo.renscan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.Button;

import com.b.a.a.a.c;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Date;

/** Job 14: the subscriptions screen over the billing stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionTest {

    /**
     * One day in milliseconds, used to date the recorded purchases relative to now.
     */
    private static final long DAY = 24L * 60 * 60 * 1000;

    @Before
    @After
    public void forgetPurchases() {
        // This runs on both sides of each test, so a failing test still leaves nothing behind for
        // the next one.
        c.clearForTest();
    }

    @Test
    public void tiersAreOfferedAndAPurchaseWithoutAStoreFails() {
        // A 14-day pass bought 15 days ago has run out: it locks nothing.
        c.markOwnedForTest(PurchaseManager.PRODUCT_14DAYS, new Date(System.currentTimeMillis() - 15 * DAY));
        ActivityController<SubscriptionActivity> controller = Robolectric.buildActivity(SubscriptionActivity.class).setup();
        SubscriptionActivity screen = controller.get();

        // With the only pass expired, every tier label and buy button stays enabled.
        for (int id : new int[] {R.id.subscription_14days, R.id.subscription_buy_14days, R.id.subscription_quarter,
                R.id.subscription_buy_quarter, R.id.subscription_year, R.id.subscription_buy_year}) {
            assertTrue(screen.findViewById(id).isEnabled());
        }
        assertEquals(View.GONE, screen.findViewById(R.id.subscription_28days_container).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.subscription_14days_overlay).getVisibility());

        // With no store present, the purchase fails with the error toast.
        screen.findViewById(R.id.subscription_buy_14days).performClick();
        assertEquals(screen.getString(R.string.purchase_error), ShadowToast.getTextOfLatestToast());
        // The button stays enabled after the failure, so the user can try again.
        assertTrue(screen.findViewById(R.id.subscription_buy_14days).isEnabled());
        controller.pause().stop();
    }

    @Test
    public void ownedFourteenDayPassLocksItsTierWithTheDaysLeftAndThe28DayTier() {
        // The pass was bought 4 days ago, so 14 − 4 = 10 days remain, which the button shows as
        // "10.0 days remaining".
        c.markOwnedForTest(PurchaseManager.PRODUCT_14DAYS, new Date(System.currentTimeMillis() - 4 * DAY));
        ActivityController<SubscriptionActivity> controller = Robolectric.buildActivity(SubscriptionActivity.class).setup();
        SubscriptionActivity screen = controller.get();

        Button buy14 = screen.findViewById(R.id.subscription_buy_14days);
        assertFalse(buy14.isEnabled());
        assertFalse(screen.findViewById(R.id.subscription_14days).isEnabled());
        assertEquals("10.0 days remaining", buy14.getText().toString());
        // An active 14-day pass also locks the 28-day tier and shows its overlay, while the
        // quarter and year tiers stay available.
        assertFalse(screen.findViewById(R.id.subscription_buy_28days).isEnabled());
        assertFalse(screen.findViewById(R.id.subscription_28days).isEnabled());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.subscription_28days_overlay).getVisibility());
        assertTrue(screen.findViewById(R.id.subscription_buy_quarter).isEnabled());
        assertTrue(screen.findViewById(R.id.subscription_buy_year).isEnabled());
        controller.pause().stop();
    }
}
