package unnamed;

public final class Text {

    // Compares two names, ignoring case.
    public static int compare(String a, String b) {
        return a.toLowerCase().compareTo(b.toLowerCase());
    }
}
