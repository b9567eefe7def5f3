package f.a.a.a;

import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.SkuDetails;

/**
 * Stand-in for the Play Billing library (not rebuilt here): the buy-intent call for a product that
 * replaces another; the store stand-in answers it as j_2 does.
 */
public class e0 extends j_2 {
    public e0(BillingClientImpl client, BillingFlowParams params, SkuDetails skuDetails) {
        super(client, skuDetails, skuDetails.c());
    }
}
