package unnamed;

// Stand-in for the GPS receiver: reports the position in the settings gps.lat and gps.lon
// (millionths of a degree) for any receiver url.
public final class GpsReceiver {

    public static int[] position(String url) {
        return new int[] {Integer.parseInt(System.getProperty("gps.lat", "0")),
            Integer.parseInt(System.getProperty("gps.lon", "0"))};
    }
}
