package unnamed;

import javax.microedition.lcdui.Choice;
import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Item;
import javax.microedition.lcdui.ItemCommandListener;

// A choice whose commands each go to the listener their ListenedCommand keeps.
public final class CommandHost extends ChoiceGroup implements ItemCommandListener {

    public CommandHost() {
        super(null, Choice.EXCLUSIVE);
        setItemCommandListener(this);
    }

    public void commandAction(Command command, Item item) {
        ((ListenedCommand) command).listener.commandAction(command, null);
    }
}
