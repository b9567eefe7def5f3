package com.android.billingclient.api;

import java.util.List;

/**
 * Stand-in for the Play Billing library (not rebuilt here): gets the purchases that a purchase flow hands back.
 */
public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases);
}
