/*
 * Reacts to the end of billing setup for Subscription_Activity. When field a of the result equals
 * BillingResponseCode.OK, it asks the activity to query product details. Otherwise it passes the
 * error_details string, ": " and field b to showError. A lost connection is ignored.
 */
package app.files.core;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.velvatra.sdexplorer.R;
import com.velvatra.sdexplorer.Subscription_Activity;

/**
 * Once the purchase screen's billing connection is set up, shows the price; a failed setup shows
 * the error.
 */
public class BillingSetupListener implements BillingClientStateListener {
    private final Subscription_Activity activity;

    public BillingSetupListener(Subscription_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        if (billingResult.a == BillingClient.BillingResponseCode.OK) {
            activity.querySkuDetails();
            // Returning here keeps a successful setup from also reaching the error call below.
            return;
        }
        activity.showError(activity.getString(R.string.error_details) + ": " + billingResult.b);
    }

    @Override
    public void onBillingServiceDisconnected() {
    }
}
