package SuperPackage;

/**
 * One in-app product and whether it is bought.
 */
final class ProductItem {

    String productId;
    boolean purchased;
}
