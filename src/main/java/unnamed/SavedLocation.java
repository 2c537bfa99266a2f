/*
 * Stores a location as latitude, longitude, label and description, written as two ints and then
 * two UTF strings, and read back in the same order.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

// A location kept as a record.
public class SavedLocation implements Location, Persistable {

    public int latitude;
    public int longitude;
    public String label;
    public String description;

    public int getLatitude() {
        return latitude;
    }

    public int getLongitude() {
        return longitude;
    }

    public String getLabel() {
        return label;
    }

    public String getDescription() {
        return description;
    }

    public void readFrom(DataInputStream in) throws IOException {
        latitude = in.readInt();
        longitude = in.readInt();
        label = in.readUTF();
        description = in.readUTF();
    }

    /**
     * Coordinates are written through the getters, so a subclass that overrides them, such as
     * GpsLocation, saves the values those return rather than its fields; readFrom still fills the
     * fields.
     */
    public void writeTo(DataOutputStream out) throws IOException {
        out.writeInt(getLatitude());
        out.writeInt(getLongitude());
        out.writeUTF(label);
        out.writeUTF(description);
    }
}
