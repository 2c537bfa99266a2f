package unnamed;

// Where a link leads: a wf:// link carries the address to follow.
public final class UrlResolver {

    public boolean handled;
    private String url;
    private String target;

    public UrlResolver(String url, History history) {
        if (url == null || url.length() == 0) {
            throw new IllegalArgumentException();
        }
        this.url = url;
    }

    public boolean parse() {
        target = url.startsWith("wf://") ? url.substring(5) : url;
        if (target.length() == 0) {
            throw new IllegalArgumentException(url);
        }
        return true;
    }

    public String resolve(boolean load) {
        return load ? target : null;
    }
}
