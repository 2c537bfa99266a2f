/*
 * Wraps each kind of outgoing message as a tagged array of fields and hands it to Server.send with
 * the setting connector.address, so every send opens its own socket connection and returns the int
 * the other end replies with. getInstance builds one shared instance lazily on first use.
 */
package unnamed;

import java.io.IOException;

// The phone's messaging, sent to the address in the setting connector.address.
public final class Connector {

    private static Connector instance;

    public static Connector getInstance() {
        if (instance == null) {
            instance = new Connector();
        }
        return instance;
    }

    public int send(String name, String number, String text) throws IOException {
        return Server.send("connector.address", new Object[] {"text", name, number, text});
    }

    public int send(String address, String text) throws IOException {
        return Server.send("connector.address", new Object[] {"link", address, text});
    }

    public int send(int index, int length) throws IOException {
        return Server.send("connector.address", new Object[] {"list", new Integer(index),
            new Integer(length)});
    }

    /**
     * Lays out the tag "position " plus the kind letter, then the first two coordinates, then each
     * text in order. coords needs at least two entries; an empty texts array gives three fields.
     */
    public int send(int[] coords, String[] texts, char kind) throws IOException {
        Object[] fields = new Object[texts.length + 3];
        fields[0] = "position " + kind;
        fields[1] = new Integer(coords[0]);
        fields[2] = new Integer(coords[1]);
        System.arraycopy(texts, 0, fields, 3, texts.length);
        return Server.send("connector.address", fields);
    }

    public int ping() throws IOException {
        return Server.send("connector.address", new Object[] {"ping"});
    }
}
