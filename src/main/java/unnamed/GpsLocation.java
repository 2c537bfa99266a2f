package unnamed;

// A location reported by the GPS receiver at its url.
public final class GpsLocation extends SavedLocation {

    public String url;

    public GpsLocation(int id, String label, String url, String description, short kind) {
        this.label = label;
        this.url = url;
        this.description = description;
    }

    public int getLatitude() {
        return GpsReceiver.position(url)[0];
    }

    public int getLongitude() {
        return GpsReceiver.position(url)[1];
    }
}
