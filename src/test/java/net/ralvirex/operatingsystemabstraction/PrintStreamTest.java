/*
 * Captures PrintStream output in a byte array to check that println, with or without text, always
 * ends with the platform line separator.
 */
package net.ralvirex.operatingsystemabstraction;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import org.junit.Test;

/**
 * Tests of the PrintStream class.
 */
public class PrintStreamTest {

    /**
     * Lines and an empty line reach the stream, each ended by the line separator.
     */
    @Test
    public void printsLinesAndEmptyLine() {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        IPrintStream printStream = new PrintStream(new java.io.PrintStream(bytes, true));

        printStream.println("first");
        printStream.println();
        printStream.println("second");

        // The separator differs by platform, so it is read at run time rather than written as a
        // fixed newline.
        String separator = System.lineSeparator();
        assertEquals("first" + separator + separator + "second" + separator, bytes.toString());
    }
}
