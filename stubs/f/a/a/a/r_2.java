package f.a.a.a;

import com.android.billingclient.api.BillingResult;

/**
 * Stand-in for the Play Billing library's fixed results (not rebuilt here), with Play's codes.
 */
public final class r_2 {
    /** The product type is empty. */
    public static final BillingResult f = a(5, "Invalid SKU type.");
    /** The client doesn't support extra parameters for the buy intent. */
    public static final BillingResult g = a(-2, "Client does not support extra params.");
    /** The client doesn't support offer tokens. */
    public static final BillingResult h = a(-2, "Client does not support offer id token.");
    /** The client is not connected to the service. */
    public static final BillingResult l = a(-1, "Service disconnected.");
    /** The service timed out. */
    public static final BillingResult m = a(-3, "Timeout communicating with service.");
    /** The client doesn't support subscriptions. */
    public static final BillingResult n = a(-2, "Client does not support subscriptions.");
    /** The client doesn't support subscription updates. */
    public static final BillingResult o = a(-2, "Client does not support subscriptions update.");
    /** The client doesn't support multi-item purchases. */
    public static final BillingResult p = a(-2, "Client does not support multi-item purchases.");

    private r_2() {
    }

    public static BillingResult a(int code, String message) {
        BillingResult result = new BillingResult();
        result.a = code;
        result.b = message;
        return result;
    }
}
