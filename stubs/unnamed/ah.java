/*
 * Stand-in for the in-app payment service's product data: the payment service can't be had here.
 */
package unnamed;

public class ah {

    private final String productId;

    ah(String productId) {
        this.productId = productId;
    }

    public String a() {
        return productId;
    }
}
