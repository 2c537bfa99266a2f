/*
 * Collects an address, a message and one of three ways of sending, then hands them to the
 * inherited submitRequest on the send command; the return command only goes back. The same
 * instance is registered under two navigator ids, so its screenType depends on which id opened it.
 */
package unnamed;

import javax.microedition.lcdui.Choice;
import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.StringItem;
import javax.microedition.lcdui.TextField;

// The send screen: the address, the message and the way to send a location.
public final class SendScreen extends SearchRequest implements CommandListener {

    /**
     * These field initializers read BaseScreen.strings, so the strings must be set before this
     * screen is built.
     */
    public TextField address = new TextField(strings.get((short)800), "", 64, TextField.ANY);
    public TextField message = new TextField(strings.get((short)801), "", 160, TextField.ANY);
    public ChoiceGroup way = new ChoiceGroup(null, Choice.EXCLUSIVE, new String[] {
        strings.get((short)802), strings.get((short)803), strings.get((short)804)}, null);
    public StringItem notice = new StringItem(null, null);

    public SendScreen() {
        setTitle(strings.get((short)703));
        append(address);
        append(message);
        append(way);
        append(notice);
        addCommand(MenuCommands.cmdSend);
        addCommand(MenuCommands.cmdReturn);
        setCommandListener(this);
    }

    /**
     * Any command other than cmdReturn counts as send. An empty address becomes null rather than
     * an empty string, and the selected way's index, 0 to 2, becomes searchFlag. When
     * submitRequest returns false the notice shows text 805; otherwise the notice is cleared.
     */
    public void commandAction(Command command, Displayable displayable) {
        if (command == MenuCommands.cmdReturn) {
            cancel();
            return;
        }
        serverAddress = address.size() == 0 ? null : address.getString();
        pendingQuery = message.getString();
        searchFlag = way.getSelectedIndex();
        notice.setText(submitRequest() ? null : strings.get((short)805));
    }
}
