package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

// A record that can be written to and read from a stream.
public interface Persistable {
    void readFrom(DataInputStream in) throws IOException;
    void writeTo(DataOutputStream out) throws IOException;
}
