package com.android.billingclient.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import f.a.a.a.q_2;
import f.a.a.a.r_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;

/**
 * Stand-in for the Play Billing library's client (not rebuilt here). Its service g is the Play
 * Store stand-in, PlayStoreStandIn. a_4: connection state (0 disconnected, 1 connecting,
 * 2 connected, 3 closed); b: library version; d: broadcast manager; f_4: Context; h: service
 * connection; i, j, l, m, o, p, q, r: what the connected service supports (subscriptions,
 * subscription updates, extra buy-intent parameters, API 9, offer tokens, API 15, multi-item
 * purchases, pending purchases); s: the executor of the service calls.
 */
public class BillingClientImpl extends BillingClient {
    public int a_4;
    public String b;
    public BillingBroadcastManager d;
    public Context f_4;
    public PlayStoreStandIn g;
    public q_2 h;
    public boolean i, j, l, m, o, p, q, r;
    public ExecutorService s;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public BillingClientImpl(String version, Context context, PurchasesUpdatedListener listener) {
        this.b = version == null ? "3.0.3" : version;
        this.f_4 = context.getApplicationContext();
        this.d = new BillingBroadcastManager(this.f_4, listener);
    }

    @Override
    public boolean isReady() {
        return a_4 == 2 && g != null && h != null;
    }

    @Override
    public void startConnection(BillingClientStateListener listener) {
        if (isReady()) {
            listener.onBillingSetupFinished(okResult());
            return;
        }
        a_4 = 1;
        d.register();
        h = new q_2(this, listener);
        // No Play Store to bind to here: the connection is made to the stand-in at once.
        h.onServiceConnected(null, null);
    }

    /** Called by the service connection once the service is there. */
    public void connected() {
        g = PlayStoreStandIn.SERVICE;
        a_4 = 2;
        i = j = l = m = o = p = q = true;
    }

    @Override
    public Purchase.PurchasesResult queryPurchases(String skuType) {
        List<Purchase> purchases = new ArrayList<>();
        if (isReady() && SkuType.INAPP.equals(skuType)) {
            purchases.addAll(PlayStoreStandIn.owned());
        }
        return new Purchase.PurchasesResult(purchases);
    }

    @Override
    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
        BillingResult result;
        try {
            result = !isReady() ? r_2.l : PlayStoreStandIn.acknowledge(params.a) ? okResult() : r_2.a(8, "Item is not owned by the user.");
        } catch (org.json.JSONException e) {
            result = e();
        }
        BillingResult answer = result;
        mainHandler.post(() -> listener.onAcknowledgePurchaseResponse(answer));
    }

    /**
     * Runs a service call on the executor; past the timeout it is cancelled and onTimeout runs on
     * the main thread. Null when the call can't be submitted.
     */
    public <T> Future<T> g(Callable<T> callable, long timeout, Runnable onTimeout) {
        if (s == null) {
            s = Executors.newFixedThreadPool(2);
        }
        try {
            Future<T> future = s.submit(callable);
            mainHandler.postDelayed(() -> {
                if (!future.isDone() && !future.isCancelled()) {
                    future.cancel(true);
                    if (onTimeout != null) {
                        onTimeout.run();
                    }
                }
            }, (long) (timeout * 0.95d));
            return future;
        } catch (RejectedExecutionException e) {
            f.h.a.b.d.d.a.b("BillingClient", "Async task throws exception " + e);
            return null;
        }
    }

    /** The result for the current connection state. */
    public BillingResult e() {
        return a_4 == 0 || a_4 == 3 ? r_2.l : r_2.a(6, "Internal error.");
    }

    /** Posts a result to the main thread, where the app's listeners are called. */
    public void post(Runnable runnable) {
        mainHandler.post(runnable);
    }

    /** The Play Store stand-in's buy intent for a product. */
    public android.os.Bundle buyIntent(SkuDetails skuDetails) {
        return PlayStoreStandIn.buyIntent(f_4, skuDetails.b());
    }

    /** The Play Store stand-in's details of the products that exist, as JSON. */
    public List<String> details(String skuType, List<String> skus) {
        List<String> found = new ArrayList<>();
        for (String sku : skus) {
            String json = PlayStoreStandIn.details(f_4, sku, skuType);
            if (json != null) {
                found.add(json);
            }
        }
        return found;
    }

    private static BillingResult okResult() {
        return r_2.a(BillingResponseCode.OK, "");
    }
}
