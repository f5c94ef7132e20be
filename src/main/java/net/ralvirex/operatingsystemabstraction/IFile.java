package net.ralvirex.operatingsystemabstraction;

/**
 * Interface wrapping the java.io.File class.
 */
public interface IFile {

    /// Methods corresponding to java.io.File
    /**
     * Gets the full path of the file.
     * 
     * @return  The full path of the file.
     */    
    String getPath();

    /**
     * Sets the full path of the file.
     * 
     * @param   path    The full path of the file.
     */    
    void setPath(String path);
    
    /// Alternative methods
    /**
     * Reads the contents of a file as a String.
     * 
     * @return  The text read from the file.
     * @throws  Exception  if an error occurs.
     */
    String ReadAll() throws Exception;
    
    /**
     * Writes the specified contents to a file as a String.
     * 
     * @param   contents  The text to be written to the file.
     * @throws  Exception  if an error occurs.
     */
    void WriteAll(String contents) throws Exception;
}
