/*
 * Holds the application's shared soft-key commands as static fields, which initCommands builds
 * with labels from a StringTable. Every field stays null until initCommands has run, so it must be
 * called before any screen reads them. For example, it must run before a MenuScreen is created,
 * because that class's field initializers wrap cmdAddContact and cmdCancel. addCommandPair then
 * attaches two of these commands to a screen and picks the default one from the left-key setting.
 */
package unnamed;

import javax.microedition.lcdui.Command;

// Shared soft-key commands, created from the string table.
public final class MenuCommands {
    
    static {
        new Command(" ", Command.SCREEN, 8);
    }
    
    public static Command cmdBack;
    public static Command cmdEdit;
    public static Command cmdSend;
    public static Command cmdAddContact;
    public static Command cmdSearch;
    public static Command cmdSave;
    public static Command cmdOk;
    public static Command cmdClose;
    public static Command cmdDetails;
    public static Command cmdNext;
    public static Command cmdSelect;
    public static Command cmdReturn;
    public static Command cmdDelete;
    public static Command cmdChoose;
    public static Command cmdShow;
    public static Command cmdOpen;
    public static Command cmdHelp;
    public static Command cmdYes;
    public static Command cmdNo;
    public static Command cmdInfo;
    public static Command cmdAdd;
    public static Command cmdRemove;
    public static Command cmdContinue;
    public static Command cmdRefresh;
    public static Command cmdReset;
    public static Command cmdCancel;
    
    /**
     * The third Command argument is the MIDP priority, where lower numbers rank higher when the
     * device orders commands of one type. cmdShow and cmdOpen share one label, as do cmdSelect and
     * cmdChoose, but each is a separate object, so listeners that compare by reference tell them
     * apart.
     */
    public static void initCommands(StringTable table)
    {
        cmdSave   = new Command(table.get((short)458), Command.OK, 0);
        cmdAddContact = new Command(table.get((short)128), Command.OK, 0);
        cmdOk   = new Command(table.get((short)701), Command.OK, 0);
        cmdSearch = new Command(table.get((short)704), Command.OK, 0);
        cmdShow    = new Command(table.get((short)222), Command.SCREEN, 0);
        cmdDetails   = new Command(table.get((short)702), Command.SCREEN, 1);
        cmdDelete  = new Command(table.get((short)252), Command.SCREEN, 2);
        cmdNext   = new Command(table.get((short)135), Command.SCREEN, 3);
        cmdSelect = new Command(table.get((short)377), Command.SCREEN, 4);
        cmdOpen = new Command(table.get((short)222), Command.SCREEN, 4);
        cmdHelp = new Command(table.get((short)47), Command.SCREEN, 5);
        cmdYes = new Command(table.get((short)464), Command.SCREEN, 6);
        cmdNo = new Command(table.get((short)463), Command.SCREEN, 6);
        cmdBack = new Command(table.get((short)524), Command.SCREEN, 7);
        cmdSend = new Command(table.get((short)703), Command.SCREEN, 8);
        cmdClose  = new Command(table.get((short)525), Command.SCREEN, 9);
        cmdChoose = new Command(table.get((short)377), Command.SCREEN, 4);
        cmdRefresh = new Command(table.get((short)687), Command.SCREEN, 11);
        cmdReset = new Command(table.get((short)667), Command.SCREEN, 11);
        cmdInfo = new Command(table.get((short)126), Command.SCREEN, 98);
        // cmdReturn and cmdEdit use the BACK type and cmdCancel the CANCEL type, so the device may
        // put them on its own back or cancel key rather than in the screen menu.
        cmdReturn = new Command(table.get((short)714), Command.BACK, 99);
        cmdCancel = new Command(table.get((short)123), Command.CANCEL, 99);
        cmdEdit = new Command(table.get((short)705), Command.BACK, 98);
        
        new Command(table.get((short)526), Command.SCREEN, 1);
        
        cmdAdd = new Command(table.get((short)181), Command.SCREEN, 9);
        cmdRemove = new Command(table.get((short)182), Command.SCREEN, 9);
        cmdContinue  = new Command(table.get((short)465), Command.SCREEN, 4);
        
    }
    
    public static void addCommandPair(CommandHost screen, Command first, Command second)
    {
        screen.addCommand(first);
        screen.addCommand(second);
        // When BaseScreen.leftKeyFirst is true the first command becomes the default, otherwise
        // the second does; both are added either way.
        if (BaseScreen.leftKeyFirst) {
            screen.setDefaultCommand(first);
        } else {
            screen.setDefaultCommand(second);
        }
    }

}
