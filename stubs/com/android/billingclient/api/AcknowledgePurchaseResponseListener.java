package com.android.billingclient.api;

/**
 * Stand-in for the Play Billing library (not rebuilt here): answers an acknowledgement.
 */
public interface AcknowledgePurchaseResponseListener {
    void onAcknowledgePurchaseResponse(BillingResult billingResult);
}
