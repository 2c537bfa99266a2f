package unnamed;

// Told how a request ended.
public interface ResultCallback {
    void onResult(int result);
    void onError(Exception e);
}
