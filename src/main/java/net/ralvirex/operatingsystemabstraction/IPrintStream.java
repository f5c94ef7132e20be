package net.ralvirex.operatingsystemabstraction;

/**
 * Interface wrapping the java.io.PrintStream class.
 */
public interface IPrintStream {

    /**
     * Prints a String and then terminate the line.
     * 
     * @param   line  The String to print.
     */
    void println(String line);
    
    /**
     * Terminates the current line by writing the line separator string.
     */
    void println();
}
