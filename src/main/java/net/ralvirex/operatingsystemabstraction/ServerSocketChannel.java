/*
 * Wraps java.nio.channels.ServerSocketChannel behind IServerSocketChannel. open() must run before
 * bind, accept, configureBlocking or close, because those call the channel field directly; isOpen
 * is the only call that handles a channel not yet opened. Accepted connections come back wrapped
 * in SocketChannel, so both ends are used through the same interfaces.
 */
package net.ralvirex.operatingsystemabstraction;

import java.io.IOException;
import java.net.SocketAddress;
import java.nio.channels.SelectableChannel;

/**
 * Concrete implementation of the IServerSocketChannel interface.
 */
public class ServerSocketChannel implements IServerSocketChannel {

    /** The channel the calls are handed on to; null until open(). */
    private java.nio.channels.ServerSocketChannel channel;

    @Override
    public boolean isOpen() {
        return channel != null && channel.isOpen();
    }

    @Override
    public void bind(SocketAddress local, int backlog) throws IOException {
        channel.bind(local, backlog);
    }

    @Override
    public void open() throws IOException {
        channel = java.nio.channels.ServerSocketChannel.open();
    }

    @Override
    public void close() throws IOException {
        channel.close();
    }

    @Override
    public ISocketChannel accept() throws IOException {
        // The java channel returns null in non-blocking mode when no connection is pending.
        java.nio.channels.SocketChannel accepted = channel.accept();
        // null is passed on rather than wrapped, so non-blocking callers must test for it.
        return accepted == null ? null : new SocketChannel(accepted);
    }

    @Override
    public SelectableChannel configureBlocking(boolean block) throws IOException {
        return channel.configureBlocking(block);
    }
}
