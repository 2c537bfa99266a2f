package unnamed;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;

public abstract class MenuScreen extends ItemListScreen implements CommandListener {

    public Command itemCommand = new ListenedCommand(MenuCommands.cmdAddContact, this);
    public Command cancelCommand = new ListenedCommand(MenuCommands.cmdCancel, this);
    public Command confirmCommand = new ListenedCommand(
        strings.get((short)392),
        Command.ITEM, 1, this);
    public Command backCommand;
    public Command exitCommand = new ListenedCommand(
        strings.get((short)124),
        Command.ITEM, 2, this);

    public MenuScreen() {
        backCommand = new ListenedCommand(
            strings.get((short)56),
            Command.OK, 4, this);
    }

    public void commandAction(Command command, Displayable displayable) {
        if (command == itemCommand) {
            onActionSelected();
        } else if (command == confirmCommand) {
            selectItem();
        } else if (command == cancelCommand) {
            cancel();
        } else if (command == backCommand) {
            showMenu();
        } else if (command == exitCommand) {
            openDetails();
        }
    }
    
}
