/*
 * Tests File on real files in a TemporaryFolder that is fresh for each test. The tests cover a
 * UTF-8 round trip through WriteAll and ReadAll, also checked against the raw bytes on disk. They
 * also check that WriteAll refuses to replace an existing file and that ReadAll fails on a missing
 * one.
 */
package net.ralvirex.operatingsystemabstraction;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Tests of the File class.
 */
public class FileTest {

    /** Folder holding the files of each test. */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * WriteAll then ReadAll gives back the same text, stored as UTF-8.
     */
    @Test
    public void writeAllThenReadAllRoundTripsUtf8() throws Exception {
        Path path = folder.getRoot().toPath().resolve("text.txt");
        // The non-ASCII letters and the newline make the bytes differ if the encoding is wrong or
        // a line break is dropped.
        String text = "Grüße, 世界\nline two";
        IFile file = new File(path.toString());

        file.WriteAll(text);

        // Comparing raw bytes catches an encoding mismatch that a ReadAll using the same wrong
        // encoding would hide.
        assertArrayEquals(text.getBytes(StandardCharsets.UTF_8), Files.readAllBytes(path));
        assertEquals(text, file.ReadAll());
    }

    /**
     * WriteAll on an existing file throws and leaves its contents as they were.
     */
    @Test
    public void writeAllDoesNotOverwriteExistingFile() throws Exception {
        Path path = folder.newFile("existing.txt").toPath();
        Files.write(path, "old".getBytes(StandardCharsets.UTF_8));
        IFile file = new File(path.toString());

        assertThrows(Exception.class, () -> file.WriteAll("new"));
        // Reading back "old" shows that the failed write left the file untouched rather than
        // emptied.
        assertEquals("old", file.ReadAll());
    }

    /**
     * ReadAll of a missing file throws.
     */
    @Test
    public void readAllOfMissingFileThrows() {
        IFile file = new File(folder.getRoot().toPath().resolve("missing.txt").toString());

        assertThrows(Exception.class, file::ReadAll);
    }
}
