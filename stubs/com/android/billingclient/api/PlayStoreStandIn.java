package com.android.billingclient.api;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the Play Store's billing service (not rebuilt here), which the client reaches as
 * its service g. It sells from a fixed catalog, owns nothing, and its purchase screen
 * (ProxyBillingActivity) always answers USER_CANCELED, so nothing is ever paid. Only a test may
 * hand it owned purchases, which queries and purchase flows then report.
 */
public final class PlayStoreStandIn {
    /** Product id to formatted price. */
    static final Map<String, String> CATALOG = new LinkedHashMap<>();
    static final PlayStoreStandIn SERVICE = new PlayStoreStandIn();
    private static List<Purchase> owned = Collections.emptyList();

    static {
        CATALOG.put("com.velvatra.sdexplorer.premium", "$2.99");
    }

    private PlayStoreStandIn() {
    }

    /** For tests only: the purchases that the store reports as owned from now on. */
    public static void setOwned(Purchase... purchases) {
        owned = new ArrayList<>(Arrays.asList(purchases));
    }

    static List<Purchase> owned() {
        return new ArrayList<>(owned);
    }

    /** The catalog's details of a product of the given type, or null when it is not sold. */
    static String details(Context context, String sku, String type) {
        String price = CATALOG.get(sku);
        if (price == null || !BillingClient.SkuType.INAPP.equals(type)) {
            return null;
        }
        return "{\"productId\":\"" + sku + "\",\"type\":\"" + type + "\",\"price\":\"" + price
                + "\",\"title\":\"Premium\",\"description\":\"No ads\",\"packageName\":\""
                + context.getPackageName() + "\"}";
    }

    /** The buy intent for a product: ITEM_ALREADY_OWNED when owned, else the purchase screen's. */
    static Bundle buyIntent(Context context, String sku) {
        Bundle bundle = new Bundle();
        for (Purchase purchase : owned) {
            if (purchase.c().equals(sku)) {
                bundle.putInt("RESPONSE_CODE", BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED);
                bundle.putString("DEBUG_MESSAGE", "Item is already owned.");
                return bundle;
            }
        }
        // The purchase screen answers through this broadcast, which the client's d receives.
        Intent answer = new Intent(BillingBroadcastManager.ACTION).setPackage(context.getPackageName());
        bundle.putInt("RESPONSE_CODE", BillingClient.BillingResponseCode.OK);
        bundle.putString("DEBUG_MESSAGE", "");
        bundle.putParcelable("BUY_INTENT", PendingIntent.getBroadcast(context, 0, answer,
                PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT));
        return bundle;
    }

    /** Marks an owned purchase acknowledged; false when no owned purchase has that token. */
    static boolean acknowledge(String token) throws org.json.JSONException {
        for (int i = 0; i < owned.size(); i++) {
            Purchase purchase = owned.get(i);
            if (purchase.b().equals(token)) {
                owned.set(i, new Purchase(new org.json.JSONObject(purchase.a).put("acknowledged", true).toString(), purchase.b));
                return true;
            }
        }
        return false;
    }
}
