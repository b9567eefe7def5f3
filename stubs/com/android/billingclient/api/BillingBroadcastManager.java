package com.android.billingclient.api;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * Stand-in for the Play Billing library (not rebuilt here): the client's broadcast manager d.
 * Purchase results come back to the app as a broadcast inside the app; its receiver b hands them
 * to the PurchasesUpdatedListener a_4. a() unregisters it.
 */
public class BillingBroadcastManager {
    static final String ACTION = "com.android.vending.billing.PURCHASES_UPDATED";
    public final Receiver b;
    private final Context context;
    private boolean registered;

    BillingBroadcastManager(Context context, PurchasesUpdatedListener listener) {
        this.context = context;
        this.b = new Receiver(listener);
    }

    void register() {
        if (!registered) {
            context.registerReceiver(b, new IntentFilter(ACTION), Context.RECEIVER_NOT_EXPORTED);
            registered = true;
        }
    }

    public void a() {
        if (registered) {
            context.unregisterReceiver(b);
            registered = false;
        }
    }

    /** Turns a purchase result broadcast into a call of the listener. */
    public static class Receiver extends BroadcastReceiver {
        public final PurchasesUpdatedListener a_4;

        Receiver(PurchasesUpdatedListener listener) {
            this.a_4 = listener;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            BillingResult result = new BillingResult();
            result.a = f.h.a.b.d.d.a.d(intent.getExtras(), "BillingBroadcastManager");
            result.b = f.h.a.b.d.d.a.e(intent.getExtras(), "BillingBroadcastManager");
            a_4.onPurchasesUpdated(result, null);
        }
    }
}
