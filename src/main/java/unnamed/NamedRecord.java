/*
 * Stores an id, a value and a name and writes them to a data stream. readFrom reads the three
 * fields in the same order writeTo writes them, so the two must change together. Sorting uses the
 * name, while equality compares only value.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public final class NamedRecord implements Ordered, Persistable {
    
    private int id;
    public int value;
    public String name;

    public NamedRecord(int id, int value, String name) {
        this.id = id;
        this.value = value;
        this.name = name;
    }
    
    /**
     * Leaves name null, and DataOutputStream.writeUTF throws on a null string, so readFrom must
     * fill the record before writeTo is called.
     */
    public NamedRecord() {
    }
    
    public final int compareByName(Object other) {
        return Text.compare(name, ((NamedRecord)other).name);
    }
    
    public final boolean equals(Object obj) {
        if (!(obj instanceof NamedRecord)) {
            return false;
        }
        return ((NamedRecord)obj).value == value;
    }
    
    public final void readFrom(DataInputStream in) throws IOException {
        id = in.readInt();
        value = in.readInt();
        name = in.readUTF();
    }

    public final void writeTo(DataOutputStream out) throws IOException {
        out.writeInt(id);
        out.writeInt(value);
        out.writeUTF(name);
    }
    
}
