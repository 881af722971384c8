/*
 * Stand-in for the in-app payment service's listener: the payment service can't be had here; see j.
 */
package unnamed;

public interface af {

    /** Product data for the ids asked for. */
    void a(ah[] products);

    /** The outcome of a purchase. */
    void a(ab result);
}
