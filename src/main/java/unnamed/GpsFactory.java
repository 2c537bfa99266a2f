package unnamed;

public final class GpsFactory {

    // The phone's own position.
    public GpsLocation newGpsLocation() {
        return new GpsLocation(0, null, null, null, (short) 0);
    }
}
