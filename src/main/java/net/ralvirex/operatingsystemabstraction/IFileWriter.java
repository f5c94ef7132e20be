package net.ralvirex.operatingsystemabstraction;

import java.io.IOException;

/**
 * Interface wrapping the java.io.FileWriter class.
 */
public interface IFileWriter {

    /// Methods corresponding to java.io.FileWriter
    /**
     * Write a string.
     * 
     * @param   str     The contents to write.
     * @throws  IOException if an I/O error occurs
     */
    void write(String str) throws IOException;
    
    /**
     * Flushes the stream.
     * 
     * @throws  IOException if an I/O error occurs
     */
    void flush() throws IOException;
    
    /**
     * Closes the stream, flushing it first.
     * 
     * @throws  IOException if an I/O error occurs
     */
    void close() throws IOException;
}
