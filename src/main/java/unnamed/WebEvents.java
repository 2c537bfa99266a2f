package unnamed;

// What the page view tells its controller.
public interface WebEvents {
    void setLoading(boolean loading);
    void setLastIndex(int index);
    boolean handleUrl(String url);
}
