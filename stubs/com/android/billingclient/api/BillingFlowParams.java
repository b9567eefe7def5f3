package com.android.billingclient.api;

import java.util.ArrayList;

/**
 * Stand-in for the Play Billing library (not rebuilt here): the parameters of a purchase flow.
 * a: extra parameters are asked for; b: account id; c: product to replace; d: its purchase token;
 * e: profile id; f: proration mode; g: the products to buy; h: VR flow.
 */
public class BillingFlowParams {
    public boolean a;
    public String b;
    public String c;
    public String d;
    public String e;
    public int f;
    public ArrayList<SkuDetails> g;
    public boolean h;
}
