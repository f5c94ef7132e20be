package net.ralvirex.operatingsystemabstraction;

import java.io.BufferedWriter;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;

/**
 * Concrete implementation of the IFile interface.
 */
public class File implements IFile {
    
    /** The full path of the file. */
    private String path;
    /** The character encoding to use for reading writing the contents of the text file. */
    private final String fileEncoding = "UTF-8";

    /**
     * Class constructor.
     * 
     * @param   path    The full path of the file.
     */
    public File(String path) {
        this.path = path;
    }

    @Override
    public String getPath() {
        return path;
    }
    
    @Override
    public void setPath(String path) {
        this.path = path;
    }

    @Override
    public String ReadAll() throws Exception {
        byte[] fileBytes = Files.readAllBytes(Paths.get(path));
        // Decodes with the same UTF-8 encoding WriteAll uses; malformed bytes become replacement
        // characters rather than throwing.
        return new String(fileBytes, fileEncoding);
    }
    
    @Override
    public void WriteAll(String contents) throws Exception {
        // CREATE_NEW makes this throw if the file already exists, so existing files are never
        // overwritten; closing the writer flushes the contents.
        try (BufferedWriter writer = Files.newBufferedWriter(Paths.get(path), Charset.forName(fileEncoding), StandardOpenOption.CREATE_NEW, StandardOpenOption.WRITE)) {
            writer.write(contents);
        }
    }
}
