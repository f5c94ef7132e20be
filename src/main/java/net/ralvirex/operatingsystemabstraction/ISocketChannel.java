package net.ralvirex.operatingsystemabstraction;

import java.io.IOException;
import java.net.SocketAddress;
import java.nio.ByteBuffer;
import java.nio.channels.AlreadyConnectedException;
import java.nio.channels.AsynchronousCloseException;
import java.nio.channels.ClosedByInterruptException;
import java.nio.channels.ClosedChannelException;
import java.nio.channels.ConnectionPendingException;
import java.nio.channels.NotYetConnectedException;
import java.nio.channels.SelectableChannel;
import java.nio.channels.UnresolvedAddressException;
import java.nio.channels.UnsupportedAddressTypeException;

/**
 * Interface wrapping the java.nio.channels.SocketChannel class.
 */
public interface ISocketChannel {

    /// Methods corresponding to java.nio.channels.SocketChannel
    /**
     * Tells whether or not this channel's network socket is connected.
     * 
     * @return  'true' if, and only if, this channel's network socket is connected
     */
    boolean isConnected();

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
     * Connects this channel's socket.
     * 
     * @param   remote                          The remote address to which this channel is to be connected.
     * @return  true if a connection was established, false if this channel is in non-blocking mode and the connection operation is in progress.
     * @throws  AlreadyConnectedException       If this channel is already connected.
     * @throws  ConnectionPendingException      If a non-blocking connection operation is already in progress on this channel.
     * @throws  ClosedChannelException          If this channel is closed.
     * @throws  AsynchronousCloseException      If another thread closes this channel while the connect operation is in progress.
     * @throws  ClosedByInterruptException      If another thread interrupts the current thread while the connect operation is in progress, thereby closing the channel and setting the current thread's interrupt status.
     * @throws  UnresolvedAddressException      If the given remote address is not fully resolved.
     * @throws  UnsupportedAddressTypeException If the type of the given remote address is not supported.
     * @throws  SecurityException               If a security manager has been installed and it does not permit access to the given remote endpoint.
     * @throws  IOException                     If some other I/O error occurs
     */
    boolean connect(SocketAddress remote) throws AlreadyConnectedException, ConnectionPendingException, ClosedChannelException, AsynchronousCloseException, ClosedByInterruptException, UnresolvedAddressException, UnsupportedAddressTypeException, SecurityException, IOException;    
    
    /**
     * Writes a sequence of bytes to this channel from the supplied buffer.
     * 
     * @param   src                         The buffer from which bytes are to be retrieved.
     * @return  The number of bytes written, possibly zero.
     * @throws  NotYetConnectedException    If this channel is not yet connected.
     * @throws  ClosedChannelException      If this channel is closed.
     * @throws  AsynchronousCloseException  If another thread closes this channel while the write operation is in progress.
     * @throws  ClosedByInterruptException  If another thread interrupts the current thread while the write operation is in progress,thereby closing the channel and setting the current thread's interrupt status.
     * @throws  IOException                 If some other I/O error occurs.
     */
    int write(ByteBuffer src) throws NotYetConnectedException, ClosedChannelException, AsynchronousCloseException, ClosedByInterruptException, IOException;
    
    /**
     * Reads a sequence of bytes from this channel into the supplied buffer.
     * 
     * @param   dst                         The buffer into which bytes are to be transferred.
     * @return  The number of bytes read, possibly zero, or -1 if the channel has reached end-of-stream.
     * @throws  NotYetConnectedException    If this channel is not yet connected.
     * @throws  ClosedChannelException      If this channel is closed.
     * @throws  AsynchronousCloseException  If another thread closes this channel while the read operation is in progress.
     * @throws  ClosedByInterruptException  If another thread interrupts the current thread while the read operation is in progress, thereby closing the channel and setting the current thread's interrupt status.
     * @throws  IOException                 If some other I/O error occurs.
     */
    int read(ByteBuffer dst) throws NotYetConnectedException, ClosedChannelException, AsynchronousCloseException, ClosedByInterruptException, IOException;


    /**
     * Adjusts this channel's blocking mode.
     * 
     * @param   block   If 'true' then this channel will be placed in blocking mode; if 'false' then it will be placed non-blocking mode. 
     * @throws  ClosedChannelException      If this channel is closed.
     * @throws  IOException                 If some other I/O error occurs
     */
    SelectableChannel configureBlocking(boolean block) throws ClosedChannelException, IOException;
}
