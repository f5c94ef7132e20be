/*
 * Tests FileSystem on real files in a JUnit TemporaryFolder, which the rule creates before each
 * test and deletes after it, so paths never clash between tests. One test runs CheckFileExists,
 * DeleteFile and CheckFileExists again on one file; the other expects DeleteFile to throw on a
 * path that never existed.
 */
package net.ralvirex.operatingsystemabstraction;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Tests of the FileSystem class.
 */
public class FileSystemTest {

    /** Folder holding the files of each test. */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * CheckFileExists is true for an existing file, and false once DeleteFile has removed it.
     */
    @Test
    public void deleteFileRemovesExistingFile() throws Exception {
        String path = folder.newFile("present.txt").getPath();
        IFileSystem fileSystem = new FileSystem();

        assertTrue(fileSystem.CheckFileExists(path));
        fileSystem.DeleteFile(path);
        assertFalse(fileSystem.CheckFileExists(path));
    }

    /**
     * DeleteFile of a missing path throws.
     */
    @Test
    public void deleteFileOfMissingPathThrows() {
        // This only builds a path inside the folder and does not create the file, unlike newFile.
        String path = folder.getRoot().toPath().resolve("missing.txt").toString();

        assertThrows(Exception.class, () -> new FileSystem().DeleteFile(path));
    }
}
