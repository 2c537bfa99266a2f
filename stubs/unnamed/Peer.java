package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Vector;

// Stand-in for the navigation server and the phone's messaging (Java SE, not part of the MIDlet):
// listens on a loopback port, prints each length-prefixed message it gets, and answers with
// the running count of messages. Run: java -cp target/classes unnamed.Peer PORT
public final class Peer implements Runnable {

    public final List<String> messages = new Vector<>();
    public final ServerSocket socket;

    public Peer(int port) throws IOException {
        socket = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
    }

    public static void main(String[] args) throws IOException {
        new Peer(Integer.parseInt(args[0])).run();
    }

    public void run() {
        while (true) {
            try (Socket client = socket.accept()) {
                DataInputStream in = new DataInputStream(client.getInputStream());
                byte[] message = new byte[in.readInt()];
                in.readFully(message);
                String text = new String(message, StandardCharsets.UTF_8)
                    .replaceAll("\\p{Cntrl}+", " ").trim();
                messages.add(text);
                System.out.println(messages.size() + ": " + text);
                new DataOutputStream(client.getOutputStream()).writeInt(messages.size());
            } catch (IOException e) {
                System.err.println(e);
            }
        }
    }
}
