/*
 * Shows one list entry's url, host and detail as labelled rows under its title, and goes back on
 * any command. The constructor stores itself in a static field, so show needs a DetailsPage to
 * have been built and always fills the latest one.
 */
package unnamed;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.StringItem;

// One item's fields.
public final class DetailsPage extends BaseScreen implements CommandListener {

    private static DetailsPage page;

    public DetailsPage() {
        page = this;
        addCommand(MenuCommands.cmdBack);
        setCommandListener(this);
    }

    public static void show(ListEntry entry) {
        // Clears the earlier rows so that repeated calls do not stack them.
        page.deleteAll();
        page.setTitle(entry.title);
        page.append(new StringItem(strings.get((short)800), entry.url));
        page.append(new StringItem(strings.get((short)809), entry.host));
        page.append(new StringItem(strings.get((short)1), entry.detail));
    }

    public void commandAction(Command command, Displayable displayable) {
        cancel();
    }
}
