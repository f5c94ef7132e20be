/*
 * Carries out IFileSystem operations by converting each string path with Paths.get and passing it
 * to java.nio.file.Files.
 */
package net.ralvirex.operatingsystemabstraction;

import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * Concrete implementation of the IFileSystem interface.
 */
public class FileSystem implements IFileSystem {  
    
    @Override
    public Boolean CheckFileExists(String path) {
        return Files.exists(Paths.get(path));
    }

    @Override
    public void DeleteFile(String path) throws Exception {
        // Files.delete throws NoSuchFileException when nothing exists at the path.
        Files.delete(Paths.get(path));
    }
}
