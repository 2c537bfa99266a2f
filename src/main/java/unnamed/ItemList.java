package unnamed;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.StringItem;

// The item list: the items' titles, or the menu's labels, with the chosen item's text under them.
public final class ItemList extends MenuScreen {

    public CommandHost choice = new CommandHost();
    private StringItem detail = new StringItem(null, null);

    public ItemList() {
        append(choice);
        append(detail);
        MenuCommands.addCommandPair(choice, selectCommand, goCommand);
        // MicroEmulator shows no item commands, so the pair goes on the form too.
        addCommand(selectCommand);
        addCommand(goCommand);
        addCommand(menuCommand);
        addCommand(cancelCommand);
        addCommand(detailsCommand);
        setCommandListener(this);
        redraw();
    }

    public int getSelectedIndex() {
        return choice.getSelectedIndex();
    }

    public void commandAction(Command command, Displayable displayable) {
        super.commandAction(command, displayable);
        redraw();
    }

    private void redraw() {
        choice.deleteAll();
        int count = state == 2 ? menuLabels.length : items.length;
        for (int i = 0; i < count; i++) {
            choice.append(state == 2 ? menuLabels[i] : items[i].title, null);
        }
        if (state == 1) {
            choice.setSelectedIndex(selectedIndex, true);
        }
        detail.setText(detailText);
    }
}
