package com.android.billingclient.api;

/**
 * Stand-in for the Play Billing library (not rebuilt here): the client that the purchase screen
 * talks to. BillingClientImpl is its only kind.
 */
public abstract class BillingClient {
    /** Play's response codes. */
    public interface BillingResponseCode {
        int OK = 0;
        int USER_CANCELED = 1;
        int ITEM_ALREADY_OWNED = 7;
    }

    /** Play's product types. */
    public interface SkuType {
        String INAPP = "inapp";
        String SUBS = "subs";
    }

    public abstract boolean isReady();

    public abstract void startConnection(BillingClientStateListener listener);

    public abstract Purchase.PurchasesResult queryPurchases(String skuType);

    public abstract void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener);
}
