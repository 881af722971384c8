/*
 * Stand-in for the in-app payment service's error: the payment service can't be had here.
 */
package unnamed;

public class g extends Exception {

    public g(String message) {
        super(message);
    }
}
