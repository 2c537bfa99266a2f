package unnamed;

import org.microemu.app.Headless;

// Starts the real MIDlet once per JVM, with no display, and the stand-in peer on a free port.
final class Phone {

    static Peer peer;

    static synchronized Navigator start() throws Exception {
        if (peer == null) {
            peer = new Peer(0);
            Thread thread = new Thread(peer);
            thread.setDaemon(true);
            thread.start();
            System.setProperty("server.address", "localhost:" + peer.socket.getLocalPort());
            System.setProperty("connector.address", "localhost:" + peer.socket.getLocalPort());
            System.setProperty("gps.lat", "52520000");
            System.setProperty("gps.lon", "13405000");
            System.setProperty("java.awt.headless", "true");
            Headless.main(new String[] {"--rms", "memory", "--appclassloader", "system",
                "unnamed.MainMidlet"});
        }
        return BaseScreen.navigator;
    }

    // The status the request screen shows once its runner has ended.
    static String awaitStatus(RequestScreen screen) throws InterruptedException {
        for (int i = 0; i < 100 && screen.status.getText().equals("Sending..."); i++) {
            Thread.sleep(50);
        }
        return screen.status.getText();
    }
}
