package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

/**
 * Stand-in for the Play Billing library (not rebuilt here): a purchase, as Play's JSON (a) and
 * its signature (b).
 */
public class Purchase {
    public final String a;
    public final String b;
    private final JSONObject json;

    public Purchase(String json, String signature) throws JSONException {
        this.a = json;
        this.b = signature;
        this.json = new JSONObject(json);
    }

    /** The state: 1 purchased, 2 pending, 0 unspecified (Play's JSON: 0 purchased, 4 pending). */
    public int a() {
        switch (json.optInt("purchaseState", -1)) {
            case 0:
                return 1;
            case 4:
                return 2;
            default:
                return 0;
        }
    }

    /** The purchase token. */
    public String b() {
        return json.optString("token", json.optString("purchaseToken"));
    }

    /** The product id. */
    public String c() {
        return json.optString("productId");
    }

    /** Whether the purchase is acknowledged. */
    public boolean d() {
        return json.optBoolean("acknowledged", true);
    }

    /** The purchases that a query found (a). */
    public static class PurchasesResult {
        public final List<Purchase> a;

        public PurchasesResult(List<Purchase> purchases) {
            this.a = purchases;
        }
    }
}
