/*
 * Collects search parameters in static fields shared by every instance and turns them into a
 * request for RequestRunner. setScreenType maps a screen type to searchType, searchMode and
 * searchState. submitRequest then fills session.query, endpoint, action and location from
 * searchFlag and searchType, and moves to navigator target 13, where the request is carried out.
 * buildUrl builds the coordinate link used when the result is sent as a link.
 */
package unnamed;

import javax.microedition.pim.Contact;

public abstract class SearchRequest extends BaseScreen {

    // request state
    public boolean active = true;

    // request parameters
    public static int searchState;
    public static int searchMode;
    public static int searchType;
    public static int searchFlag;
    public static int searchCount;
    public static Contact[] contacts;
    public static Contact selectedContact;
    public static String serverAddress;
    public static String pendingQuery = "";
    
    /**
     * Set the search parameters for the given screen type
     * @param type Type of the screen
     */
    public final void setScreenType(int type)
    {    
        switch (type) {
            case 0:
            case 20:
                searchType = 1; searchMode = 1; searchState = 1; break;
            case 1:
            case 5:
                searchMode = 16; searchType = 5; searchState = 1; break;
            case 2:
                searchMode = 2; searchType = 2; searchState = 1; break;
            case 3:
                searchMode = 8; searchType = 4; searchFlag = 1; searchState = 2; break;
            case 12:
            case 14:
            case 16:
                searchType = 6; searchState = 1; break;
            case 18:
                searchMode = 1; searchType = 1; searchState = 1; break;
        }
        // Types not listed, such as 4, leave the static search fields as they were, but screenType
        // is still updated.
        screenType = type;
    }

    public static String buildUrl(String base, Location location) {
        StringBuffer buf = new StringBuffer();
        // Example: with base "P", a base URL of "/m" and a location at 100 and 200, the result is
        // "P/m?lat=100&long=200".
        buf.append(base).append(UrlConfig.getBaseUrl()).append("?lat=");
        buf.append(location.getLatitude());
        buf.append("&long=");
        buf.append(location.getLongitude());
        return buf.toString();
    }

    public final boolean submitRequest() {
        session.query = pendingQuery;
        session.useDevice = (searchFlag != 1);

        // searchFlag 1 sends through the server at serverAddress; any other value uses the device
        // connector.
        if (searchFlag == 1) {
            try {
                session.endpoint = serverAddress;
                // searchType 4 sends to session.target (action 6). The other types send a location
                // (action 17), except type 5, which switches to action 4 and reuses whatever
                // session.location already holds.
                if (searchType == 4) {
                    session.action = 6;
                } else {
                    session.action = 17;
                    Location location = null;
                    switch (searchType) {
                        case 1:
                            GpsLocation gps = session.gpsFactory.newGpsLocation();
                            gps.label = strings.get((short)565);
                            gps.description = strings.get((short)565);
                            location = gps;
                            break;
                        case 2: 
                            location = session.locator.currentLocation();
                            break;
                        case 3:
                            location = session.currentPosition;
                            break;
                        case 5:
                            session.action = 4;
                            break;
                    }
                    // A type that yields no location, such as 5 or 6, keeps the earlier
                    // session.location.
                    if (location != null) {
                        session.location = location;
                    }
                }
            } catch (Exception e) {
                return false;
            }
        } else {
            if (serverAddress == null) {
                return false;
            }
            boolean asLink = (searchFlag == 2);

            // A plain device request goes to port 16235 of the address, while a link keeps the
            // address unchanged.
            session.endpoint = asLink ? serverAddress : serverAddress + ":16235";
            String prefix = null;
            if (asLink) {
                prefix = strings.get((short)712);
            }
            Location location = null;
            session.action = 16;
            switch (searchType) {
                case 1:
                    GpsLocation gps = session.gpsFactory.newGpsLocation();
                    gps.label = strings.get((short)565);
                    gps.description = strings.get((short)565);
                    location = gps;
                    if (asLink) {
                        prefix = strings.get((short)711);
                    }
                    break;
                case 2: 
                    location = session.locator.currentLocation();
                    break;
                case 3:
                    location = session.currentPosition;
                    break;
                case 5:
                    session.action = 15;
                    break;
            }
            if (location != null) {
                session.location = location;
            }
            
            // For a link, the query typed by the user is replaced by a coordinate URL that starts
            // with string 712, or 711 for a fresh GPS location, and action 24 overrides 16 or 15.
            if (asLink) {
                session.query = buildUrl(prefix, session.location);
                session.action = 24;
            }
        }
        navigator.go(13, true);
        return true;
    }
    
}
