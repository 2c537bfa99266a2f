/*
 * Shows screen 2 when asked to become visible, loads a request's url into the view under the given
 * title, and reloads once the view reports it is ready. Owns a History and a UserInfo built from
 * the MIDlet; current is the location that currentLocation returns.
 */
package unnamed;

import javax.microedition.midlet.MIDlet;

// The page screen's controller, session.locator.
public final class PageController extends WebViewController {

    public Location current;
    private History history;
    private UserInfo userInfo;

    public PageController(MIDlet midlet) {
        view = new PageView(this);
        history = new History(midlet, this);
        userInfo = new UserInfo(midlet);
    }

    public void setVisible(boolean visible) {
        if (visible) {
            BaseScreen.navigator.go(2, false);
        }
    }

    public void onReady() {
        reload();
    }

    public History getHistory() {
        return history;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    /**
     * Only the url and the title are used.
     */
    public void display(PageRequest request, String title, boolean remember, int kind) {
        view.setTitle(title);
        load(request.url);
    }

    public Location currentLocation() {
        return current;
    }
}
