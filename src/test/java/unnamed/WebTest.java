/*
 * Tests for the page controller, with PageView as the page renderer. Before each test, the
 * MicroEmulator is replaced by a dynamic proxy. The proxy records each platformRequest argument in
 * requests and passes every other call on to the real emulator. This lets a test check which links
 * go to the phone's platform and which are loaded as pages.
 */
package unnamed;

import static org.junit.Assert.*;

import java.lang.reflect.Proxy;
import java.util.Vector;
import org.junit.Before;
import org.junit.Test;
import org.microemu.MIDletBridge;
import org.microemu.MicroEmulator;

public class WebTest {

    Navigator navigator;
    PageController web;
    PageView view;
    Vector requests = new Vector();

    @Before
    public void start() throws Exception {
        navigator = Phone.start();
        web = Session.getInstance().locator;
        view = web.view;
        final MicroEmulator emulator = MIDletBridge.getMicroEmulator();
        MIDletBridge.setMicroEmulator((MicroEmulator) Proxy.newProxyInstance(
            getClass().getClassLoader(), new Class[] {MicroEmulator.class}, (proxy, method, args) -> {
                if (method.getName().equals("platformRequest")) {
                    // Vector.add returns true, and that value becomes the result of
                    // platformRequest.
                    return requests.add(args[0]);
                }
                return method.invoke(emulator, args);
            }));
    }

    /**
     * In this view, Open passes the typed link to the controller's handleUrl.
     */
    void follow(String link) {
        view.link.setString(link);
        view.commandAction(MenuCommands.cmdOpen, view);
    }

    @Test
    public void typedLinkIsFollowed() {
        navigator.go(2, false);
        follow("wf://http://localhost/next");
        assertEquals("http://localhost/next", view.url);
        assertEquals(view.pages - 1, web.lastIndex);
        assertFalse(web.isLoading());
    }

    @Test
    public void builtInPageWithAndWithoutUser() {
        // The locale de-DE should give l=de and c=DE in the index page query.
        System.setProperty("microedition.locale", "de-DE");
        assertEquals("index.de.php?l=de&u=&s=0&c=DE&v=&curlat=52520000&curlon=13405000",
            web.getIndexPage());
        System.setProperty("profile.user", "Jörg M");
        System.setProperty("profile.session", "77");
        try {
            web.showServerInfo("a&b");
            // The values are percent-encoded in the address: & becomes %26, the UTF-8 bytes of ö
            // become %C3%B6, and the space becomes %20.
            assertEquals("http://startpage/show_info.de.php?&srvstring=a%26b&l=de&u=J%C3%B6rg%20M"
                + "&s=77&c=DE&v=&curlat=52520000&curlon=13405000", view.url);
            assertTrue(view.blocked);
        } finally {
            System.clearProperty("profile.user");
            System.clearProperty("profile.session");
            System.clearProperty("microedition.locale");
        }
    }

    @Test
    public void eachLinkKind() {
        follow("http://localhost/plain");
        follow("callto://5551234?x=1");
        follow("wtai://wp/mc;5550000");
        follow("mailto:ann@example.org?subject=hi");
        follow("wf://");
        assertEquals("http://localhost/plain", view.url);
        // callto and wtai dial links should reach the platform as tel: numbers. mailto should pass
        // through without its query.
        assertEquals("[tel:5551234, tel:5550000, mailto:ann@example.org]", requests.toString());
        follow("wf://mailto:bob@example.org");
        assertEquals("mailto:bob@example.org", requests.lastElement());
    }

    @Test
    public void refreshOnFirstLoadAndAfter() {
        web.showLatestNews(true);
        web.refresh();
        // Refreshing before any page is indexed should leave lastIndex at -1 and not mark the view
        // as cached.
        assertEquals(-1, web.lastIndex);
        assertFalse(view.cached);
        navigator.go(0, false);
        web.showCongratulations();
        web.setLastIndex(3);
        web.refresh();
        assertEquals(-1, web.lastIndex);
        assertEquals(0, navigator.current);
        // When a user and a session are set, refresh should switch to screen 2 and load one more
        // page as cached.
        System.setProperty("profile.user", "Ann");
        System.setProperty("profile.session", "5");
        try {
            int pages = view.pages;
            web.refresh();
            assertEquals(2, navigator.current);
            assertTrue(view.cached);
            assertEquals(pages + 1, view.pages);
        } finally {
            System.clearProperty("profile.user");
            System.clearProperty("profile.session");
        }
    }
}
