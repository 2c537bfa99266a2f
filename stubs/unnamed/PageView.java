package unnamed;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.StringItem;
import javax.microedition.lcdui.TextField;

// Stand-in for the page renderer: shows the address it was asked to load and its flags, and
// hands a typed link to its controller, as following a link in a page would.
public final class PageView extends BaseScreen implements CommandListener {

    public String url;
    public boolean cached;
    public boolean blocked;
    public int pages;
    public TextField link = new TextField(strings.get((short)810), "", 256, TextField.URL);
    private StringItem page = new StringItem(null, null);
    private WebEvents events;

    public PageView(WebEvents events) {
        this.events = events;
        append(page);
        append(link);
        addCommand(MenuCommands.cmdOpen);
        addCommand(MenuCommands.cmdBack);
        setCommandListener(this);
    }

    public void load(String url, boolean history, boolean post) {
        events.setLoading(true);
        this.url = url;
        events.setLastIndex(pages++);
        show();
        events.setLoading(false);
    }

    public void reload() {
        load(url, false, false);
    }

    public void setCached(boolean cached) {
        this.cached = cached;
        show();
    }

    public void setBlocked(boolean blocked) {
        this.blocked = blocked;
        show();
    }

    public void clearForm() {
        link.setString("");
    }

    public void clearSession() {
        pages = 0;
    }

    private void show() {
        page.setText(url + "\ncached: " + cached + ", blocked: " + blocked);
    }

    public void commandAction(Command command, Displayable displayable) {
        if (command == MenuCommands.cmdOpen) {
            events.handleUrl(link.getString());
        } else {
            cancel();
        }
    }
}
