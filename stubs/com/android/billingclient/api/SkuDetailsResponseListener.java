package com.android.billingclient.api;

import java.util.List;

/**
 * Stand-in for the Play Billing library (not rebuilt here): gets the answer of a product details query.
 */
public interface SkuDetailsResponseListener {
    void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetails);
}
