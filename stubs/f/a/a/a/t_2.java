package f.a.a.a;

/**
 * Stand-in for the Play Billing library (not rebuilt here): a product id (a) to query.
 */
public class t_2 {
    public final String a;

    public t_2(String sku) {
        this.a = sku;
    }
}
