package com.android.billingclient.api;

/**
 * Stand-in for the Play Billing library (not rebuilt here): a response code (a) and its debug
 * message (b).
 */
public class BillingResult {
    public int a;
    public String b;
}
