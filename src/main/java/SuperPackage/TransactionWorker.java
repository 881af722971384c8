package SuperPackage;

/**
 * Records a bought product in the store, then runs the callback if there is one.
 */
final class TransactionWorker extends Thread {

    private final ProductList store;
    private final String productId;
    private final Runnable callback;

    /** index, the product's place in the store, is not needed: the product is found by its id. */
    TransactionWorker(ProductList store, String productId, int index, Runnable callback) {
        this.store = store;
        this.productId = productId;
        this.callback = callback;
    }

    public void run() {
        store.markPurchased(productId);
        store.save();
        if (callback != null) {
            callback.run();
        }
    }
}
