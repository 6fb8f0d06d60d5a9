/*
 * Holds only a product id and a purchase time; the library's record also carries order and
 * purchase data.
 */
package com.b.a.a.a;

import java.util.Date;

/**
 * Stand-in for the in-app billing library's transaction details class, under the name
 * SubscriptionActivity uses. The stand-in processor returns one only for a product a test marked
 * owned.
 */
public class i {
    /**
     * The product id.
     */
    public final String a;
    public final Date purchaseTime;

    public i(String productId, Date purchaseTime) {
        this.a = productId;
        this.purchaseTime = purchaseTime;
    }
}
