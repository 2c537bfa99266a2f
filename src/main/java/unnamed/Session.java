/*
 * Keeps one shared instance, built lazily, whose public fields carry state between the screens and
 * RequestRunner: the chosen action and its inputs, the chosen record, contact and location, and
 * the page controller. selectGps sets a GPS location on the page controller, while storeGps and
 * setLocation set the session's own location.
 */
package unnamed;

// What the screens share, and what RequestRunner sends.
public final class Session {

    private static Session instance;

    public int action;
    public int pageKind;
    public int nextStep;
    public int pageIndex;
    public int listIndex;
    public int listLength;
    public boolean useDevice;
    public String query;
    public String endpoint;
    public String target;
    public Persistable pending;
    public NamedRecord selectedRecord;
    public ContactRecord contact;
    public Location location;
    public Location currentPosition;
    public PageController locator;
    public GpsFactory gpsFactory = new GpsFactory();
    public Server server = new Server();

    public static Session getInstance() {
        if (instance == null) {
            instance = new Session();
        }
        return instance;
    }

    public void setLocation(Location location) {
        this.location = location;
    }

    /**
     * locator must already be set, as MainMidlet does at startup.
     */
    public void selectGps(GpsLocation gps) {
        locator.current = gps;
    }

    public void storeGps(GpsLocation gps, boolean flag) {
        location = gps;
    }
}
