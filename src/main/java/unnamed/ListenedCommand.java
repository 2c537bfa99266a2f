/*
 * Carries the listener a command belongs to, so that CommandHost can pass item commands on to it.
 * The copying constructor takes the label, type and priority from an existing command.
 */
package unnamed;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;

// A command that keeps the listener it goes to.
public final class ListenedCommand extends Command {

    public CommandListener listener;

    public ListenedCommand(Command command, CommandListener listener) {
        this(command.getLabel(), command.getCommandType(), command.getPriority(), listener);
    }

    public ListenedCommand(String label, int type, int priority, CommandListener listener) {
        super(label, type, priority);
        this.listener = listener;
    }
}
