/*
 * Tests FileWriter on a file in a TemporaryFolder that is fresh for each test. Two writes, one of
 * them with non-ASCII text, must appear joined as UTF-8 bytes after flush, and a write after close
 * must throw IOException.
 */
package net.ralvirex.operatingsystemabstraction;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertThrows;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Tests of the FileWriter class.
 */
public class FileWriterTest {

    /** Folder holding the files of each test. */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Written strings reach the file in order, in UTF-8, on flush; after close a write throws.
     */
    @Test
    public void writesInOrderInUtf8AndRefusesWriteAfterClose() throws Exception {
        Path path = folder.getRoot().toPath().resolve("written.txt");
        IFileWriter writer = new FileWriter(path.toString());

        writer.write("first ");
        writer.write("Grüße, 世界");
        // Without the flush, the text could still sit in the writer's buffer and readAllBytes
        // could see an empty file.
        writer.flush();
        assertArrayEquals("first Grüße, 世界".getBytes(StandardCharsets.UTF_8), Files.readAllBytes(path));

        writer.close();
        assertThrows(IOException.class, () -> writer.write("more"));
    }
}
