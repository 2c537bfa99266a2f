package unnamed;

// A record that sorts by its name.
public interface Ordered {
    int compareByName(Object other);
}
