/*
 * Each time the navigator shows this screen, setScreenType resets the status text and starts a new
 * RequestRunner on its own thread. The runner reports back through onResult or onError, which
 * replace the status text, and cancel stops the current runner and goes back.
 */
package unnamed;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.StringItem;

// The request screen: runs the session's action each time it is shown and tells how it ended.
public final class RequestScreen extends BaseScreen implements ResultCallback, CommandListener {

    public RequestRunner runner;
    public StringItem status = new StringItem(null, null);

    public RequestScreen() {
        append(status);
        addCommand(MenuCommands.cmdCancel);
        setCommandListener(this);
    }

    /**
     * Navigator.go calls this before every display, so each visit to the screen starts a new run.
     */
    public void setScreenType(int type) {
        super.setScreenType(type);
        status.setText(strings.get((short)806));
        runner = new RequestRunner(this);
        new Thread(runner).start();
    }

    public void onResult(int result) {
        status.setText(strings.get((short)807) + ": " + result);
    }

    public void onError(Exception e) {
        status.setText(strings.get((short)808) + ": " + e.getMessage());
    }

    public void commandAction(Command command, Displayable displayable) {
        runner.cancel();
        cancel();
    }
}
