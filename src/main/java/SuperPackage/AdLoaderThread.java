package SuperPackage;

/**
 * Asks for the first full-screen ad off the constructing thread.
 */
final class AdLoaderThread implements Runnable {

    private final FullScreenAd ad;

    AdLoaderThread(FullScreenAd ad) {
        this.ad = ad;
    }

    public void run() {
        ad.requestAd();
    }
}
