// Stand-in for the Cafe Bazaar in-app billing helper's Purchase. The billing stand-in never makes
// one, since it never reports a purchase as paid.
package app.meltatix.maana.util;

public class Purchase {

    private String sku;

    public String getSku() {
        return sku;
    }
}
