package unnamed;

import javax.microedition.rms.RecordEnumeration;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

/**
 * Record store reader.
 */
public final class b {

    /** The first record of the store, or null when the store is missing or empty. */
    public static byte[] a(String storeName) {
        try {
            RecordStore store = RecordStore.openRecordStore(storeName, false);
            try {
                RecordEnumeration records = store.enumerateRecords(null, null, false);
                return records.hasNextElement() ? records.nextRecord() : null;
            } finally {
                store.closeRecordStore();
            }
        } catch (RecordStoreException e) {
            return null;
        }
    }
}
