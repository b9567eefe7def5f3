package com.android.billingclient.api;

/**
 * Stand-in for the Play Billing library (not rebuilt here): told when a connection is set up or
 * lost.
 */
public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult billingResult);

    void onBillingServiceDisconnected();
}
