/*
 * Wraps a java.io.PrintStream behind IPrintStream and hands each println straight to it, so
 * callers can print to System.out or, in tests, to an in-memory stream.
 */
package net.ralvirex.operatingsystemabstraction;

/**
 * Concrete implementation of the IPrintStream interface.
 */
public class PrintStream implements IPrintStream {

    /** The stream the lines are printed to. */
    private final java.io.PrintStream stream;

    /**
     * Class constructor.
     * 
     * @param   stream  The stream to print to, for example System.out.
     */
    public PrintStream(java.io.PrintStream stream) {
        this.stream = stream;
    }

    @Override
    public void println(String line) {
        stream.println(line);
    }

    @Override
    public void println() {
        stream.println();
    }
}
