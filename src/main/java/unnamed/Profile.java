package unnamed;

public final class Profile {

    // The signed-in user: the name in profile.user, the session number in profile.session.
    public static NamedRecord getRecord() {
        return new NamedRecord(0, Integer.parseInt(System.getProperty("profile.session", "0")),
            System.getProperty("profile.user", ""));
    }
}
