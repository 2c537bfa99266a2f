/*
 * startApp builds everything afresh each time it is called, while pauseApp and destroyApp do
 * nothing.
 */
package unnamed;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

// The start: loads the texts, makes the shared parts and every screen, and shows the item list.
public final class MainMidlet extends MIDlet {

    /**
     * Order matters here: MenuCommands and the static fields of BaseScreen must be set before any
     * screen is built, because screen constructors and field initializers read them. The send
     * screen is registered under two ids with different types, so navigator.go sets its screenType
     * to 2 or 5 depending on the id used.
     */
    protected void startApp() {
        StringTable strings = new StringTable("/strings.txt");
        MenuCommands.initCommands(strings);
        BaseScreen.strings = strings;
        BaseScreen.repository = new Repository();
        Navigator navigator = new Navigator(Display.getDisplay(this));
        BaseScreen.navigator = navigator;
        Session session = Session.getInstance();
        session.locator = new PageController(this);
        SendScreen send = new SendScreen();
        navigator.register(0, new ItemList(), 0);
        navigator.register(2, session.locator.view, 0);
        navigator.register(3, send, 2);
        navigator.register(6, send, 5);
        navigator.register(13, new RequestScreen(), 0);
        navigator.register(25, new DetailsPage(), 0);
        navigator.go(0, false);
    }

    protected void pauseApp() {
    }

    protected void destroyApp(boolean unconditional) {
    }
}
