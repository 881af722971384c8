package SuperPackage;

/**
 * Records a bought product in the store, then runs the callback if there is one.
 */
final class TransactionWorker extends Thread {

    private final ProductList store;
    private final String productId;
    private final int index;
    private final Runnable callback;

    /** index is the product's place in the store, -1 when it is not listed. */
    TransactionWorker(ProductList store, String productId, int index, Runnable callback) {
        this.store = store;
        this.productId = productId;
        this.index = index;
        this.callback = callback;
    }

    public void run() {
        ProductItem item = index == -1 ? null : store.getItem(productId);
        if (item == null) {
            item = new ProductItem();
            item.productId = productId;
            store.addItem(item);
        }
        item.purchased = true;
        store.save();
        if (callback != null) {
            callback.run();
        }
    }
}
