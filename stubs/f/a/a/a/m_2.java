package f.a.a.a;

import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Stand-in for the Play Billing library (not rebuilt here): the product details query, run on the
 * client's executor; the answer reaches the listener on the main thread.
 */
public class m_2 implements Callable<Void> {
    private final BillingClientImpl client;
    private final String skuType;
    private final List<t_2> skus;
    private final SkuDetailsResponseListener listener;

    public m_2(BillingClientImpl client, String skuType, List<t_2> skus, SkuDetailsResponseListener listener) {
        this.client = client;
        this.skuType = skuType;
        this.skus = skus;
        this.listener = listener;
    }

    @Override
    public Void call() throws Exception {
        List<String> ids = new ArrayList<>();
        for (t_2 sku : skus) {
            ids.add(sku.a);
        }
        List<SkuDetails> details = new ArrayList<>();
        for (String json : client.details(skuType, ids)) {
            details.add(new SkuDetails(json));
        }
        client.post(() -> listener.onSkuDetailsResponse(r_2.a(0, ""), details));
        return null;
    }
}
