/*
 * Clearing the history only tells the events object that there is no last index, by passing -1.
 * Call and mail links become tel: and mailto: requests to the platform.
 */
package unnamed;

import javax.microedition.io.ConnectionNotFoundException;
import javax.microedition.midlet.MIDlet;

// The pages' history, and the phone's calls and mail that links ask for.
public final class History {

    private MIDlet midlet;
    private WebEvents events;

    public History(MIDlet midlet, WebEvents events) {
        this.midlet = midlet;
        this.events = events;
    }

    public void clear() {
        events.setLastIndex(-1);
    }

    public void openCall(String number) {
        request("tel:" + number);
    }

    public void openMail(String address) {
        request("mailto:" + address);
    }

    /**
     * When the platform cannot handle the url it throws ConnectionNotFoundException, which is
     * caught here, so the request does nothing.
     */
    private void request(String url) {
        try {
            midlet.platformRequest(url);
        } catch (ConnectionNotFoundException e) {
        }
    }
}
