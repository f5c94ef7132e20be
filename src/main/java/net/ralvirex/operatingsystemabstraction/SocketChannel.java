/*
 * Wraps java.nio.channels.SocketChannel behind ISocketChannel, either opened later by open() for a
 * client or given at construction for an accepted connection. Every call except isConnected uses
 * the channel field directly, so a client must call open() first; before that, isConnected reports
 * false instead of failing. Reads and writes return the java channel's byte counts, and read gives
 * -1 once the other side has closed.
 */
package net.ralvirex.operatingsystemabstraction;

import java.io.IOException;
import java.net.SocketAddress;
import java.nio.ByteBuffer;
import java.nio.channels.SelectableChannel;

/**
 * Concrete implementation of the ISocketChannel interface.
 */
public class SocketChannel implements ISocketChannel {

    /** The channel the calls are handed on to; null until open() when none was given. */
    private java.nio.channels.SocketChannel channel;

    /**
     * Class constructor. The channel is opened by open().
     */
    public SocketChannel() {
    }

    /**
     * Class constructor wrapping a channel that is already connected, such as an accepted one.
     * 
     * @param   channel The channel to wrap.
     */
    public SocketChannel(java.nio.channels.SocketChannel channel) {
        this.channel = channel;
    }

    @Override
    public boolean isConnected() {
        return channel != null && channel.isConnected();
    }

    @Override
    public void open() throws IOException {
        channel = java.nio.channels.SocketChannel.open();
    }

    @Override
    public void close() throws IOException {
        channel.close();
    }

    @Override
    public boolean connect(SocketAddress remote) throws IOException {
        // In blocking mode this returns true once connected; in non-blocking mode it can return
        // false while the connection is still pending.
        return channel.connect(remote);
    }

    @Override
    public int write(ByteBuffer src) throws IOException {
        return channel.write(src);
    }

    @Override
    public int read(ByteBuffer dst) throws IOException {
        return channel.read(dst);
    }

    @Override
    public SelectableChannel configureBlocking(boolean block) throws IOException {
        return channel.configureBlocking(block);
    }
}
