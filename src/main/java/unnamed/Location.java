package unnamed;

// A place: coordinates in millionths of a degree, with a label and a description.
public interface Location {
    int getLatitude();
    int getLongitude();
    String getLabel();
    String getDescription();
}
