/*
 * Answers the built-in pages' questions from four places: Profile for the user, the
 * microedition.locale property for the locale, the MIDlet's application properties for the version
 * fields, and GpsReceiver for the position.
 */
package unnamed;

import javax.microedition.midlet.MIDlet;

// What the built-in pages are told of the user, the phone and the program.
public final class UserInfo {

    private MIDlet midlet;

    public UserInfo(MIDlet midlet) {
        this.midlet = midlet;
    }

    public boolean isValid() {
        NamedRecord user = Profile.getRecord();
        // Valid only with a non-empty name and a non-zero session number; a non-numeric
        // profile.session makes parseInt throw.
        return user.name.length() > 0 && user.value != 0;
    }

    public String getLanguage() {
        // Takes the first two characters, so "de-DE" gives "de"; a locale shorter than two
        // characters makes substring throw.
        return locale().substring(0, 2);
    }

    public String getCountry() {
        String locale = locale();
        // The country starts at index 3, after the separator: "de-DE" gives "DE" and "en" gives an
        // empty string.
        return locale.length() > 3 ? locale.substring(3) : "";
    }

    private static String locale() {
        String locale = System.getProperty("microedition.locale");
        return locale == null ? "en" : locale;
    }

    public String getUserName() {
        return Profile.getRecord().name;
    }

    public int getSessionId() {
        return Profile.getRecord().value;
    }

    public String getVersion() {
        return midlet.getAppProperty("MIDlet-Version");
    }

    public String getJadAc() {
        return midlet.getAppProperty("Jad-Ac");
    }

    // The phone's position as {longitude, latitude}.
    public int[] getCoordinates() {
        int[] position = GpsReceiver.position(null);
        // GpsLocation reads index 0 as latitude, so this swaps the pair to put longitude first.
        return new int[] {position[1], position[0]};
    }
}
