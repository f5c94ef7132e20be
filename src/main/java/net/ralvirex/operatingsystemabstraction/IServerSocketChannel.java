package net.ralvirex.operatingsystemabstraction;

import java.io.IOException;
import java.net.SocketAddress;
import java.nio.channels.AlreadyBoundException;
import java.nio.channels.AsynchronousCloseException;
import java.nio.channels.ClosedByInterruptException;
import java.nio.channels.ClosedChannelException;
import java.nio.channels.NotYetBoundException;
import java.nio.channels.SelectableChannel;
import java.nio.channels.UnsupportedAddressTypeException;

/**
 * Interface wrapping the java.nio.channels.ServerSocketChannel class.
 */
public interface IServerSocketChannel {

    /// Methods corresponding to java.nio.channels.ServerSocketChannel
    /**
     * Tells whether or not this channel is open.
     * 
     * @return  'true' if, and only if, this channel is open
     */
    boolean isOpen();
    
    /**
     * Binds the channel's socket to a local address and configures the socket to listen for connections.
     * 
     * @param   local                               The local address to bind the socket, or null to bind to an automatically assigned socket address.
     * @param   backlog                             The maximum number of pending connections, or 0 for an implementation specific default.
     * @throws  IllegalArgumentException            If the value of the backlog parameter is negative.
     * @throws  AlreadyBoundException               If the socket is already bound.
     * @throws  UnsupportedAddressTypeException     If the type of the given address is not supported.
     * @throws  ClosedChannelException              If this channel is closed.
     * @throws  IOException                         If some other I/O error occurs.
     * @throws  SecurityException                   If a security manager has been installed and it does not permit a socket to be bound to the endpoint.
     */
    void bind(SocketAddress local, int backlog) throws AlreadyBoundException, UnsupportedAddressTypeException, ClosedChannelException, IOException, SecurityException;
    
    /**
     * Opens the channel.
     * 
     * @throws  IOException     If some I/O error occurs.
     */
    void open() throws IOException;

    /**
     * Closes this channel.
     * 
     * @throws  IOException     If some I/O error occurs.
     */
    void close() throws IOException;
    
    /**
     * Accepts a connection made to this channel's socket.
     * 
     * @return                      The accepted connection.
     * @throws  ClosedChannelException              If this channel is closed.
     * @throws  AsynchronousCloseException          If another thread closes this channel while the accept operation is in progress.
     * @throws  ClosedByInterruptException          If another thread interrupts the current thread while the accept operation is in progress.
     * @throws  NotYetBoundException                If this channel's socket has not yet been bound.
     * @throws  SecurityException                   If a security manager has been installed and it does not permit access to the IP address of the accepted connection.
     * @throws  IOException                         If some other I/O error occurs.
     */
    ISocketChannel accept() throws ClosedChannelException, AsynchronousCloseException, ClosedByInterruptException, NotYetBoundException, SecurityException, IOException;

    /**
     * Adjusts this channel's blocking mode.
     * 
     * @param   block   If 'true' then this channel will be placed in blocking mode; if 'false' then it will be placed non-blocking mode. 
     * @throws  ClosedChannelException      If this channel is closed.
     * @throws  IOException                 If some other I/O error occurs
     */
    SelectableChannel configureBlocking(boolean block) throws ClosedChannelException, IOException;
}
