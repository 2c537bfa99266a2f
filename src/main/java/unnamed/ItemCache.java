package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import javax.microedition.rms.RecordStore;

public final class ItemCache {

    // Keeps a copy of the record in the record store "items" before it is sent.
    public static void prepare(Persistable record) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        record.writeTo(new DataOutputStream(bytes));
        RecordStore store = RecordStore.openRecordStore("items", true);
        store.addRecord(bytes.toByteArray(), 0, bytes.size());
        store.closeRecordStore();
    }
}
