/*
 * Sends each kind of request to the server as a tagged list of fields over a fresh socket for each
 * call. execute and fetchAll choose the tag and the order of the fields, and send serializes them
 * and exchanges them. The address comes from the system property named by the setting, with
 * localhost:16236 as the fallback, and Connector uses the same send with a different setting.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import javax.microedition.io.StreamConnection;

// Client of the navigation server at the address in the setting server.address.
public final class Server {

    public int execute(Persistable record) throws IOException {
        return send("server.address", new Object[] {"record", record});
    }

    public int execute(Persistable record, int page) throws IOException {
        return send("server.address", new Object[] {"page", record, new Integer(page)});
    }

    public int execute(int latitude, int longitude, String label, String endpoint, String text)
        throws IOException {
        return send("server.address", new Object[] {"location", new Integer(latitude),
            new Integer(longitude), label, endpoint, text});
    }

    public int execute(String phone, String email, String name, String endpoint, String text)
        throws IOException {
        return send("server.address", new Object[] {"contact", phone, email, name, endpoint, text});
    }

    public int execute(String target, String endpoint, String text) throws IOException {
        return send("server.address", new Object[] {"target", target, endpoint, text});
    }

    public int fetchAll() throws IOException {
        return send("server.address", new Object[] {"fetchAll"});
    }

    // Sends the fields as one length-prefixed message to the address in the setting,
    // and returns the int that comes back.
    static int send(String setting, Object[] fields) throws IOException {
        // The fields are serialized into memory first so that their total length can be written
        // ahead of them.
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream data = new DataOutputStream(bytes);
        for (int i = 0; i < fields.length; i++) {
            // Persistable fields write their own bytes with no tag or length. Every other field
            // goes through String.valueOf and writeUTF, so an Integer 7 is sent as "7" and null as
            // "null".
            if (fields[i] instanceof Persistable) {
                ((Persistable) fields[i]).writeTo(data);
            } else {
                data.writeUTF(String.valueOf(fields[i]));
            }
        }
        StreamConnection connection = (StreamConnection) javax.microedition.io.Connector.open(
            "socket://" + System.getProperty(setting, "localhost:16236"));
        try {
            DataOutputStream out = connection.openDataOutputStream();
            // The frame is a 4-byte big-endian length followed by the payload. For ping,
            // writeUTF("ping") makes a 2-byte length plus 4 bytes, so 6 is written first.
            out.writeInt(bytes.size());
            out.write(bytes.toByteArray());
            out.flush();
            // Blocks until the peer replies with one int; if the peer closes before replying,
            // readInt throws EOFException. The finally block closes the connection whether the
            // exchange succeeds or throws.
            return connection.openDataInputStream().readInt();
        } finally {
            connection.close();
        }
    }
}
