/*
 * Drives the real item list through the started MIDlet by selecting rows, opening the menu and
 * choosing actions, then checks which screen is current and what the session holds. Each test
 * resets the list's state to 0, but all tests share one navigator, session and set of screens, so
 * session values set by an earlier test can remain.
 */
package unnamed;

import static org.junit.Assert.*;

import java.lang.reflect.Field;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Item;
import org.junit.Before;
import org.junit.Test;

public class ItemListTest {

    Navigator navigator;
    ItemList list;
    Session session = Session.getInstance();

    @Before
    public void start() throws Exception {
        navigator = Phone.start();
        list = (ItemList) navigator.screens[0];
        list.state = 0;
    }

    /**
     * Fires the command through CommandHost, the same path a command on the item takes, which
     * passes it to the listener the command carries.
     */
    void choose(int row, Command command) {
        list.choice.setSelectedIndex(row, true);
        list.choice.commandAction(command, list.choice);
    }

    @Test
    public void selectMenuActionAndDetails() {
        navigator.go(0, false);
        assertEquals("Delivery van", list.choice.getString(1));
        choose(1, list.selectCommand);
        assertTrue(list.detailText.startsWith("Delivery van\n Info: Van 7"));
        list.commandAction(list.detailsCommand, list);
        assertEquals(25, navigator.current);
        assertEquals("Delivery van", navigator.screens[25].getTitle());
        list.commandAction(list.menuCommand, list);
        assertEquals("Open page", list.choice.getString(1));
        choose(1, list.goCommand);
        assertEquals(2, navigator.current);
        assertEquals("http://localhost/van", session.locator.view.url);
        assertEquals("Web page", session.locator.view.getTitle());
    }

    @Test
    public void actionWithNoItemChosenGoesBack() {
        navigator.go(0, false);
        navigator.go(25, true);
        choose(0, list.goCommand);
        assertEquals(0, navigator.current);
    }

    @Test
    public void eachActionSetsTheSessionAndOpensItsScreen() {
        choose(2, list.selectCommand);
        list.commandAction(list.menuCommand, list);
        choose(0, list.goCommand);
        assertEquals(3, navigator.current);
        assertEquals(2, navigator.screens[3].screenType);
        assertEquals("Hiking group", session.locator.currentLocation().getLabel());
        assertNull(session.location);
        choose(2, list.goCommand);
        assertEquals(6, navigator.current);
        assertEquals(5, navigator.screens[6].screenType);
        assertEquals("Hiking group", session.location.getLabel());
        assertEquals(52520000, session.location.getLatitude());
    }

    @Test
    public void commandPairDefaultFollowsSoftKeyOrder() throws Exception {
        Field defaultCommand = Item.class.getDeclaredField("defaultCommand");
        defaultCommand.setAccessible(true);
        CommandHost host = new CommandHost();
        MenuCommands.addCommandPair(host, list.selectCommand, list.goCommand);
        assertSame(list.goCommand, defaultCommand.get(host));
        BaseScreen.leftKeyFirst = true;
        MenuCommands.addCommandPair(host, list.selectCommand, list.goCommand);
        BaseScreen.leftKeyFirst = false;
        assertSame(list.selectCommand, defaultCommand.get(host));
    }
}
