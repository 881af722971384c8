/*
 * Stand-in for the in-app payment service: the real service can't be had here. It answers every
 * purchase unpaid. Only a test sets the two switches: paid, and installed (false reports the
 * payment component as missing).
 */
package unnamed;

import javax.microedition.midlet.MIDlet;

public class j {

    public static boolean paid = false;
    public static boolean installed = true;

    private af listener;

    public j(MIDlet midlet) {
    }

    public void a(af listener) {
        this.listener = listener;
    }

    /** Whether the payment component is installed. */
    public boolean a() {
        return installed;
    }

    /** Asks for product data; the listener gets one product for each id. */
    public void a(String[] productIds) throws g {
        ah[] products = new ah[productIds.length];
        for (int i = 0; i < productIds.length; i++) {
            products[i] = new ah(productIds[i]);
        }
        listener.a(products);
    }

    /** Buys a product; the listener gets the result. */
    public void b(String productId) throws g {
        if (!installed) {
            throw new g("Payment component not installed");
        }
        listener.a(paid ? new ab(productId, 0, "Bought") : new ab(productId, 1, "Not paid"));
    }
}
