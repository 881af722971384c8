package SuperPackage;

/**
 * Loads the bought products, then runs the callback.
 */
final class PurchaseStarter extends Thread {

    private final ProductList store;
    private final Runnable callback;

    PurchaseStarter(ProductList store, Runnable callback) {
        this.store = store;
        this.callback = callback;
    }

    public void run() {
        store.load();
        callback.run();
    }
}
