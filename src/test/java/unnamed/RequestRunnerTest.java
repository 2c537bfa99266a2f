/*
 * Runs RequestRunner on the test thread against the peer that Phone starts, and checks the text of
 * the message the peer received for each action number. The test class is the callback, so result
 * and error hold what the last run reported.
 */
package unnamed;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import org.junit.Before;
import org.junit.Test;

public class RequestRunnerTest implements ResultCallback {

    Session session = Session.getInstance();
    int result;
    Exception error;

    public void onResult(int result) {
        this.result = result;
    }

    public void onError(Exception e) {
        error = e;
    }

    @Before
    public void start() throws Exception {
        Phone.start();
    }

    // Runs the session's action and returns the message the peer answered for.
    String run(int action) throws Exception {
        session.action = action;
        // Calling run() directly, not on a thread, means the run has ended before the asserts.
        new RequestRunner(this).run();
        assertNull(error);
        // Treats the returned int as a 1-based position in the peer's received messages.
        return Phone.peer.messages.get(result - 1);
    }

    @Test
    public void recordActionReachesThePeer() throws Exception {
        ItemRecord contact = new ItemRecord();
        contact.name = "Ann";
        contact.phone = "555";
        contact.email = "ann@example.org";
        session.pending = contact;
        String message = run(10);
        assertTrue(message, message.startsWith("record") && message.contains("Ann"));
        assertTrue(message, message.endsWith("ann@example.org"));
    }

    @Test
    public void namedRecordRoundTripOrderAndEquality() throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        new NamedRecord(3, 42, "Bob").writeTo(new DataOutputStream(bytes));
        NamedRecord read = new NamedRecord();
        read.readFrom(new DataInputStream(new ByteArrayInputStream(bytes.toByteArray())));
        assertEquals("Bob", read.name);
        assertEquals(new NamedRecord(9, 42, "Other"), read);
        assertFalse(read.equals(new NamedRecord(3, 41, "Bob")));
        assertTrue(read.compareByName(new NamedRecord(0, 0, "alice")) > 0);
        assertEquals(0, read.compareByName(new NamedRecord(0, 0, "bob")));
    }

    @Test
    public void deviceAction() throws Exception {
        // With useDevice set, action 4 sends a text message carrying the location's label and
        // description and then the query, which arrive joined by spaces.
        session.location = new GpsLocation(1, "Boat", null, "harbour", (short) 0);
        session.query = "hello";
        session.useDevice = true;
        assertEquals("text Boat harbour hello", run(4));
    }

    @Test
    public void listAction() throws Exception {
        // Action 14 sends the list index and length as text, so 4 and 9 arrive as "list 4 9".
        session.listIndex = 4;
        session.listLength = 9;
        assertEquals("list 4 9", run(14));
    }

    @Test
    public void pingAndFetchAll() throws Exception {
        // Actions 13 and 21 carry no fields beyond their tag.
        assertEquals("ping", run(13));
        assertEquals("fetchAll", run(21));
    }
}
