/*
 * Stand-in for the in-app payment service's purchase result: the payment service can't be had here.
 * Status 0 is bought, 2 already owned, anything else a failure.
 */
package unnamed;

public class ab {

    private final String productId;
    private final int status;
    private final String message;

    ab(String productId, int status, String message) {
        this.productId = productId;
        this.status = status;
        this.message = message;
    }

    public String a() {
        return productId;
    }

    public int a_2() {
        return status;
    }

    public String b() {
        return message;
    }
}
