package unnamed;

public final class UrlConfig {

    // The map page that a sent link points at: the setting base.url.
    public static String getBaseUrl() {
        return System.getProperty("base.url", "http://localhost/map");
    }
}
