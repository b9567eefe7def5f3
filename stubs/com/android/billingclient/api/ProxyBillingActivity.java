package com.android.billingclient.api;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;

/**
 * Stand-in for the Play Billing library's purchase activity and the store's purchase screen
 * behind it (not rebuilt here). Started with the BUY_INTENT extra; the screen always answers
 * USER_CANCELED, sent back through the buy intent, so nothing is ever paid.
 */
public class ProxyBillingActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PendingIntent buyIntent = getIntent().getParcelableExtra("BUY_INTENT");
        Intent answer = new Intent()
                .putExtra("RESPONSE_CODE", BillingClient.BillingResponseCode.USER_CANCELED)
                .putExtra("DEBUG_MESSAGE", "The user canceled the purchase.");
        try {
            if (buyIntent != null) {
                buyIntent.send(this, 0, answer);
            }
        } catch (PendingIntent.CanceledException e) {
            f.h.a.b.d.d.a.b("ProxyBillingActivity", "Got exception while trying to start a purchase flow: " + e);
        }
        finish();
    }
}
