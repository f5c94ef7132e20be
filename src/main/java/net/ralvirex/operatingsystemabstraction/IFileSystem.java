package net.ralvirex.operatingsystemabstraction;

/**
 * Interface wrapping file system operations (e.g. corresponding to contents of the java.nio.file.Files.* and java.nio.file.Paths.* packages).
 */
public interface IFileSystem {

    /// Methods corresponding to java.nio.file.Files.*
    /**
     * Checks whether a file exists.
     * 
     * @param   path        The full path of the file.
     * @return  'true' if the file exists, 'false' otherwise.
     */
    Boolean CheckFileExists(String path);
    
    /**
     * Deletes a file.
     * 
     * @param   path        The full path of the file.
     * @throws  Exception   if an error occurs.
     */
    void DeleteFile(String path) throws Exception;
}
