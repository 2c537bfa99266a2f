package unnamed;

// A page to load, and the host it comes from.
public final class PageRequest {

    public String url;
    public String host;

    public PageRequest(String url, String host) {
        this.url = url;
        this.host = host;
    }
}
