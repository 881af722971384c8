package SuperPackage;

import unnamed.g;

/**
 * Buys one product through the payment service, off the user interface thread.
 */
final class PurchaseWorker extends Thread {

    private final PurchaseCanvas canvas;
    private final String productId;

    PurchaseWorker(PurchaseCanvas canvas, String productId) {
        this.canvas = canvas;
        this.productId = productId;
    }

    public void run() {
        try {
            PurchaseCanvas.getIapService(canvas).b(productId);
        } catch (g e) {
            System.out.println("Purchase error " + e);
        }
    }
}
