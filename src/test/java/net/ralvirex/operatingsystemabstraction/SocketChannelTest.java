/*
 * Tests both channel wrappers over real loopback connections, using freeAddress for a usable port
 * and read to gather an exact byte count. The first test runs a whole connection in blocking mode:
 * open, bind, connect, accept, a message each way, then closing. The other tests cover a
 * non-blocking accept with nothing pending and a connect where nothing listens, and close their
 * channel in finally blocks.
 */
package net.ralvirex.operatingsystemabstraction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import org.junit.Test;

/**
 * Tests of the SocketChannel and ServerSocketChannel classes, on 127.0.0.1 only.
 */
public class SocketChannelTest {

    /**
     * Finds a free loopback port, as the interface cannot tell the port it was bound to.
     */
    private static InetSocketAddress freeAddress() throws IOException {
        InetAddress loopback = InetAddress.getByName("127.0.0.1");
        // Port 0 lets the system choose a free port; the probe closes on leaving the try, so the
        // port is unbound again when the test uses it.
        try (ServerSocket probe = new ServerSocket(0, 0, loopback)) {
            return new InetSocketAddress(loopback, probe.getLocalPort());
        }
    }

    /**
     * Reads the given number of bytes from the channel as UTF-8 text.
     */
    private static String read(ISocketChannel channel, int length) throws IOException {
        ByteBuffer buffer = ByteBuffer.allocate(length);
        // Reads until the buffer is full or the stream ends.
        while (buffer.hasRemaining() && channel.read(buffer) >= 0) {
        }
        // position() counts the bytes read, so fewer than length bytes are decoded if the stream
        // ended first.
        return new String(buffer.array(), 0, buffer.position(), StandardCharsets.UTF_8);
    }

    /**
     * A client connects, bytes cross both ways, and closing each side is seen.
     */
    @Test
    public void connectAcceptAndExchangeBytes() throws IOException {
        InetSocketAddress address = freeAddress();
        IServerSocketChannel server = new ServerSocketChannel();
        server.open();
        server.bind(address, 0);
        ISocketChannel client = new SocketChannel();
        // The wrapped channel is still null here, and isConnected reports false instead of
        // failing.
        assertFalse(client.isConnected());
        client.open();

        // A blocking connect returns true before the server accepts, since the connection waits in
        // the backlog.
        assertTrue(client.connect(address));
        ISocketChannel accepted = server.accept();
        assertTrue(accepted.isConnected());

        client.write(ByteBuffer.wrap("ping".getBytes(StandardCharsets.UTF_8)));
        assertEquals("ping", read(accepted, 4));
        accepted.write(ByteBuffer.wrap("pong".getBytes(StandardCharsets.UTF_8)));
        assertEquals("pong", read(client, 4));

        accepted.close();
        // Once the accepted side is closed, the client reads end of stream, which the java channel
        // reports as -1.
        assertEquals(-1, client.read(ByteBuffer.allocate(1)));
        client.close();
        server.close();
        assertFalse(server.isOpen());
    }

    /**
     * In non-blocking mode, accept with nothing pending returns null.
     */
    @Test
    public void nonBlockingAcceptWithNothingPendingReturnsNull() throws IOException {
        IServerSocketChannel server = new ServerSocketChannel();
        server.open();
        server.bind(freeAddress(), 0);
        // Switched after bind, so accept returns at once instead of waiting for a client.
        server.configureBlocking(false);
        try {
            assertNull(server.accept());
        } finally {
            server.close();
        }
    }

    /**
     * Connecting to a port where nothing listens throws an IOException.
     */
    @Test
    public void connectWhereNothingListensThrows() throws IOException {
        // The probe socket is already closed, so nothing listens on this port and the connection
        // is refused.
        InetSocketAddress address = freeAddress();
        ISocketChannel client = new SocketChannel();
        client.open();
        try {
            assertThrows(IOException.class, () -> client.connect(address));
        } finally {
            client.close();
        }
    }
}
