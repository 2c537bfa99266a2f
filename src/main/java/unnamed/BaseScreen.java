package unnamed;

import javax.microedition.lcdui.Form;

// A screen of the program, and what all screens share.
public abstract class BaseScreen extends Form {

    public static Session session = Session.getInstance();
    public static Navigator navigator;
    public static StringTable strings;
    public static Repository repository;
    // Whether the first of a command pair goes on the left soft key.
    public static boolean leftKeyFirst = false;

    public int screenType;

    public BaseScreen() {
        super(null);
    }

    public void setScreenType(int type) {
        screenType = type;
    }

    public void cancel() {
        navigator.back();
    }
}
