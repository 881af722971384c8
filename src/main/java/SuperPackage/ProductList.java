package SuperPackage;

import java.util.Vector;

import javax.microedition.rms.RecordEnumeration;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;
import javax.microedition.rms.RecordStoreNotFoundException;

/**
 * The in-app products in memory; the ids of the bought ones are kept in a record store.
 */
final class ProductList {

    private final String storeName;
    private final Vector items = new Vector();

    ProductList(String storeName) {
        this.storeName = storeName;
    }

    ProductItem getItem(String productId) {
        int index = indexOf(productId);
        return index == -1 ? null : (ProductItem) items.elementAt(index);
    }

    void addItem(ProductItem item) {
        items.addElement(item);
    }

    int indexOf(String productId) {
        for (int i = 0; i < items.size(); i++) {
            if (((ProductItem) items.elementAt(i)).productId.equals(productId)) {
                return i;
            }
        }
        return -1;
    }

    /** Marks a product as bought, adding it when it is not listed yet. */
    void markPurchased(String productId) {
        ProductItem item = getItem(productId);
        if (item == null) {
            item = new ProductItem();
            item.productId = productId;
            addItem(item);
        }
        item.purchased = true;
    }

    /** Marks the products the store holds as bought, adding those not listed yet. */
    void load() {
        try {
            RecordStore store = RecordStore.openRecordStore(storeName, true);
            RecordEnumeration records = store.enumerateRecords(null, null, false);
            while (records.hasNextElement()) {
                markPurchased(new String(records.nextRecord()));
            }
            store.closeRecordStore();
        } catch (RecordStoreException e) {
            System.out.println("Product store load error " + e);
        }
    }

    /** Writes the ids of the bought products to the store, in place of what it held. */
    void save() {
        try {
            try {
                RecordStore.deleteRecordStore(storeName);
            } catch (RecordStoreNotFoundException e) {
            }
            RecordStore store = RecordStore.openRecordStore(storeName, true);
            for (int i = 0; i < items.size(); i++) {
                ProductItem item = (ProductItem) items.elementAt(i);
                if (item.purchased) {
                    byte[] id = item.productId.getBytes();
                    store.addRecord(id, 0, id.length);
                }
            }
            store.closeRecordStore();
        } catch (RecordStoreException e) {
            System.out.println("Product store save error " + e);
        }
    }
}
