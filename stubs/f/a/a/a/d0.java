package f.a.a.a;

import android.os.Bundle;

import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.SkuDetails;

/**
 * Stand-in for the Play Billing library (not rebuilt here): the buy-intent call with extra
 * parameters (API version, extras bundle); the store stand-in answers it as j_2 does.
 */
public class d0 extends j_2 {
    public d0(BillingClientImpl client, int apiVersion, SkuDetails skuDetails, String skuType, BillingFlowParams params, Bundle extras) {
        super(client, skuDetails, skuType);
    }
}
