package com.android.billingclient.api;

/**
 * Stand-in for the Play Billing library (not rebuilt here): the purchase token (a) to acknowledge.
 */
public class AcknowledgePurchaseParams {
    public String a;
}
