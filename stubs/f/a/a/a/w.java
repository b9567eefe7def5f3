package f.a.a.a;

import com.android.billingclient.api.SkuDetailsResponseListener;

/**
 * Stand-in for the Play Billing library (not rebuilt here): answers a details query that timed
 * out.
 */
public class w implements Runnable {
    private final SkuDetailsResponseListener listener;

    public w(SkuDetailsResponseListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.onSkuDetailsResponse(r_2.m, null);
    }
}
