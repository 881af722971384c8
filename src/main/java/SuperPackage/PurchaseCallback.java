package SuperPackage;

import unnamed.ab;

/**
 * Makes payment ready once the products are loaded, and handles a result that came before.
 */
final class PurchaseCallback implements Runnable {

    private final PurchaseCanvas canvas;

    PurchaseCallback(PurchaseCanvas canvas) {
        this.canvas = canvas;
    }

    public void run() {
        PurchaseCanvas.setPaymentReady(canvas, true);
        ab pendingResult = PurchaseCanvas.getPendingResult(canvas);
        if (pendingResult != null) {
            PurchaseCanvas.handleResultOf(canvas, pendingResult);
        }
    }
}
