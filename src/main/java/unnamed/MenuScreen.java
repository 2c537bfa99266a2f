/*
 * Connects the list screen's actions to soft-key commands. Each command is created with this
 * screen as its listener, and commandAction routes it by reference to selectItem, showMenu,
 * onActionSelected, openDetails or cancel. The field initializers run after the ItemListScreen
 * constructor has loaded the items, and they need MenuCommands.initCommands to have run first.
 */
package unnamed;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;

public abstract class MenuScreen extends ItemListScreen implements CommandListener {

    public Command goCommand = new ListenedCommand(MenuCommands.cmdAddContact, this);
    public Command cancelCommand = new ListenedCommand(MenuCommands.cmdCancel, this);
    public Command selectCommand = new ListenedCommand(
        strings.get((short)392),
        Command.ITEM, 1, this);
    public Command menuCommand;
    public Command detailsCommand = new ListenedCommand(
        strings.get((short)124),
        Command.ITEM, 2, this);

    public MenuScreen() {
        menuCommand = new ListenedCommand(
            strings.get((short)56),
            Command.OK, 4, this);
    }

    public void commandAction(Command command, Displayable displayable) {
        if (command == goCommand) {
            onActionSelected();
        } else if (command == selectCommand) {
            selectItem();
        } else if (command == cancelCommand) {
            cancel();
        } else if (command == menuCommand) {
            showMenu();
        } else if (command == detailsCommand) {
            openDetails();
        }
    }
    
}
