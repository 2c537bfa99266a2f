/*
 * Tests for sending a position or message. The tests take the screens from the navigator that
 * Phone.start returns: slot 3 is the send screen and slot 13 is the request screen. submit opens a
 * screen, fills in the address and the way of sending, and fires the send command. The tests then
 * check the fields the session was given, or the status the request screen reaches and the message
 * the peer received. The session is one shared instance, so every value a test sets stays there
 * for later tests.
 */
package unnamed;

import static org.junit.Assert.*;

import org.junit.Before;
import org.junit.Test;

public class SendTest {

    Navigator navigator;
    SendScreen send;
    RequestScreen request;
    Session session = Session.getInstance();

    @Before
    public void start() throws Exception {
        navigator = Phone.start();
        send = (SendScreen) navigator.screens[3];
        request = (RequestScreen) navigator.screens[13];
    }

    /**
     * The screen is opened first, so the send command runs while that screen type is current.
     */
    void submit(int screen, String address, int way) {
        navigator.go(screen, false);
        send.address.setString(address);
        send.way.setSelectedIndex(way, true);
        send.commandAction(MenuCommands.cmdSend, send);
    }

    @Test
    public void sendChosenItemByTheDevice() throws Exception {
        ItemList list = (ItemList) navigator.screens[0];
        list.showMenu();
        list.selectedIndex = 0;
        list.choice.setSelectedIndex(0, true);
        list.choice.commandAction(list.goCommand, list.choice);
        send.message.setString("meet here");
        // Sending through the device should move the navigator to the request screen, slot 13.
        submit(3, "localhost", 0);
        assertEquals(13, navigator.current);
        String status = Phone.awaitStatus(request);
        // The status reads "Result: N", where N is the peer's running count of messages, so the
        // message is at N-1; for example "Result: 2" gives messages.get(1).
        String message = Phone.peer.messages.get(Integer.parseInt(status.substring(8)) - 1);
        assertEquals("Result: ", status.substring(0, 8));
        assertTrue(message, message.startsWith("position D"));
        assertTrue(message, message.contains("Harbour buoy") && message.endsWith("meet here"));
    }

    @Test
    public void serverSearchSendsTheMessage() throws Exception {
        // Way 1 sends a search to the server, which uses locator.current as the position.
        session.locator.current = new GpsLocation(1, "Here", null, "there", (short) 0);
        send.message.setString("meet here");
        submit(3, "example", 1);
        String status = Phone.awaitStatus(request);
        String message = Phone.peer.messages.get(Integer.parseInt(status.substring(8)) - 1);
        assertTrue(message, message.startsWith("location") && message.endsWith("example meet here"));
    }

    @Test
    public void screenTypeSetsTheSearch() {
        // Each row holds the screen type, then the expected searchMode, searchType and
        // searchState; for example, type 3 should give mode 8, type 4 and state 2.
        int[][] cases = {{0, 1, 1, 1}, {5, 16, 5, 1}, {2, 2, 2, 1}, {3, 8, 4, 2}, {14, 8, 6, 1}};
        for (int i = 0; i < cases.length; i++) {
            send.setScreenType(cases[i][0]);
            assertEquals(cases[i][0], send.screenType);
            assertEquals(cases[i][1], SearchRequest.searchMode);
            assertEquals(cases[i][2], SearchRequest.searchType);
            assertEquals(cases[i][3], SearchRequest.searchState);
        }
        // searchFlag is checked only once, after all rows, as the value the last call leaves.
        assertEquals(1, SearchRequest.searchFlag);
    }

    @Test
    public void eachWayToSend() {
        // On screen 6, way 0 should append port 16235 to the address and use the device, with
        // action 15. Way 1 from screen 3 should keep the bare address, with action 17.
        session.location = new GpsLocation(1, "Here", null, "there", (short) 0);
        submit(6, "example", 0);
        assertEquals("example:16235", session.endpoint);
        assertEquals(15, session.action);
        assertTrue(session.useDevice);
        // Cancelling the request screen between submits returns the navigator to where it was, so
        // the next submit starts from there.
        request.commandAction(MenuCommands.cmdCancel, request);
        submit(3, "example", 1);
        assertEquals("example", session.endpoint);
        assertEquals(17, session.action);
        assertFalse(session.useDevice);
        request.commandAction(MenuCommands.cmdCancel, request);
        submit(6, "example", 1);
        assertEquals(4, session.action);
        request.commandAction(MenuCommands.cmdCancel, request);
        submit(6, "example", 2);
        assertEquals(24, session.action);
        request.commandAction(MenuCommands.cmdCancel, request);
        // After the last submit, the query should hold the map link built from the position's
        // coordinates.
        assertEquals("Look here: http://localhost/map?lat=52520000&long=13405000", session.query);
    }

    @Test
    public void emptyAddressIsRefused() {
        // With no address given, the navigator stays on the send screen and the notice explains
        // why.
        submit(3, "", 0);
        assertEquals(3, navigator.current);
        assertEquals("Not sent: no address or position", send.notice.getText());
    }

    @Test
    public void peerDownReachesOnError() throws Exception {
        String address = System.getProperty("connector.address");
        // Port 1 on localhost is expected to refuse the connection, so the request should end in
        // an "Error: " status. The finally block puts the old address back for the other tests.
        System.setProperty("connector.address", "localhost:1");
        try {
            session.action = 13;
            navigator.go(13, false);
            assertTrue(Phone.awaitStatus(request).startsWith("Error: "));
        } finally {
            System.setProperty("connector.address", address);
        }
    }

    @Test
    public void cancelBeforeTheResult() throws Exception {
        session.action = 13;
        navigator.go(3, false);
        // The request screen is opened with true, and cancel should return the navigator to screen
        // 3.
        navigator.go(13, true);
        request.commandAction(MenuCommands.cmdCancel, request);
        assertEquals(3, navigator.current);
        // Waiting 400 ms gives the request time to finish. The status should still read
        // "Sending...", so no result is shown after a cancel.
        Thread.sleep(400);
        assertEquals("Sending...", request.status.getText());
    }
}
