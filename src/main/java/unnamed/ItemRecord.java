/*
 * Stores a contact as three UTF strings in the order name, phone, email; readFrom must read them
 * back in that same order.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

// A contact kept as a record.
public final class ItemRecord extends ContactRecord implements Persistable {

    public void readFrom(DataInputStream in) throws IOException {
        name = in.readUTF();
        phone = in.readUTF();
        email = in.readUTF();
    }

    /**
     * writeUTF throws on a null string, so all three fields must be set before writing.
     */
    public void writeTo(DataOutputStream out) throws IOException {
        out.writeUTF(name);
        out.writeUTF(phone);
        out.writeUTF(email);
    }
}
