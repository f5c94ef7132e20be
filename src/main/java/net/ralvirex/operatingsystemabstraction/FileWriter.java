/*
 * Wraps java.io.FileWriter behind IFileWriter. It opens the file in UTF-8 at construction and
 * hands write, flush and close straight through. Text therefore reaches the disk on flush or
 * close, and a write after close fails, as FileWriterTest checks.
 */
package net.ralvirex.operatingsystemabstraction;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * Concrete implementation of the IFileWriter interface.
 */
public class FileWriter implements IFileWriter {

    /** The writer the calls are handed on to. */
    private final java.io.FileWriter writer;

    /**
     * Class constructor. Creates the file, or empties it where it exists.
     * 
     * @param   path    The full path of the file.
     * @throws  IOException if the file cannot be opened for writing.
     */
    public FileWriter(String path) throws IOException {
        // UTF-8, the encoding File reads and writes with.
        this.writer = new java.io.FileWriter(path, StandardCharsets.UTF_8);
    }

    @Override
    public void write(String str) throws IOException {
        // The text may stay in the writer's buffer until flush or close.
        writer.write(str);
    }

    @Override
    public void flush() throws IOException {
        writer.flush();
    }

    @Override
    public void close() throws IOException {
        writer.close();
    }
}
