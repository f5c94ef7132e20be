/*
 * Exercises each wrapper in turn and prints what it returned, all through one PrintStream around
 * System.out. It shows a calendar time in one zone, writes and reads a file with File, checks and
 * deletes it with FileSystem, and writes a second file with FileWriter, then reads it back. Last,
 * it opens a loopback connection between a ServerSocketChannel and a SocketChannel and prints the
 * bytes that crossed. The files live in a fresh temporary directory, which is deleted only once
 * both files in it are gone.
 */
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Calendar;
import java.util.TimeZone;
import net.ralvirex.operatingsystemabstraction.CalendarProvider;
import net.ralvirex.operatingsystemabstraction.File;
import net.ralvirex.operatingsystemabstraction.FileSystem;
import net.ralvirex.operatingsystemabstraction.FileWriter;
import net.ralvirex.operatingsystemabstraction.ICalendarProvider;
import net.ralvirex.operatingsystemabstraction.IFile;
import net.ralvirex.operatingsystemabstraction.IFileSystem;
import net.ralvirex.operatingsystemabstraction.IFileWriter;
import net.ralvirex.operatingsystemabstraction.IPrintStream;
import net.ralvirex.operatingsystemabstraction.IServerSocketChannel;
import net.ralvirex.operatingsystemabstraction.ISocketChannel;
import net.ralvirex.operatingsystemabstraction.PrintStream;
import net.ralvirex.operatingsystemabstraction.ServerSocketChannel;
import net.ralvirex.operatingsystemabstraction.SocketChannel;

/**
 * Uses the library's concrete classes through their interfaces and prints what each returned.
 */
public class Example {

    /**
     * Runs the example.
     *
     * @param   args    Not used.
     * @throws  Exception   if an error occurs.
     */
    public static void main(String[] args) throws Exception {
        IPrintStream out = new PrintStream(System.out);

        ICalendarProvider calendarProvider = new CalendarProvider();
        Calendar calendar = calendarProvider.getCalendar(TimeZone.getTimeZone("Europe/Paris"));
        // %tF prints the calendar's date as year-month-day, and %<tT reuses the same argument for
        // hour:minute:second, so one calendar feeds both.
        out.println(String.format("Calendar: %s %tF %<tT", calendar.getTimeZone().getID(), calendar));

        Path folder = Files.createTempDirectory("example");
        String path = folder.resolve("example.txt").toString();
        IFile file = new File(path);
        // example.txt does not exist yet in the fresh folder, which matters because FileTest
        // expects WriteAll to throw on an existing file.
        file.WriteAll("Hello from File.WriteAll");
        out.println("File.ReadAll: " + file.ReadAll());

        IFileSystem fileSystem = new FileSystem();
        out.println("CheckFileExists before DeleteFile: " + fileSystem.CheckFileExists(path));
        // Removing example.txt makes the second check print false and lets the folder be deleted
        // below.
        fileSystem.DeleteFile(path);
        out.println("CheckFileExists after DeleteFile: " + fileSystem.CheckFileExists(path));

        String writtenPath = folder.resolve("written.txt").toString();
        IFileWriter writer = new FileWriter(writtenPath);
        writer.write("First line from FileWriter\n");
        writer.write("Second line from FileWriter");
        // Closing flushes the buffered text; reading the file before this could give an empty or
        // partial result.
        writer.close();
        out.println("FileWriter wrote, File.ReadAll read back:");
        out.println(new File(writtenPath).ReadAll());
        fileSystem.DeleteFile(writtenPath);

        // Files.delete fails on a non-empty directory, so both files must already be deleted.
        Files.delete(folder);

        // A free loopback port, as IServerSocketChannel cannot tell the port it was bound to.
        InetAddress loopback = InetAddress.getByName("127.0.0.1");
        InetSocketAddress address;
        // Port 0 lets the system choose a free port; the probe closes at the end of the try, so
        // the port is unbound again before server.bind.
        try (ServerSocket probe = new ServerSocket(0, 0, loopback)) {
            address = new InetSocketAddress(loopback, probe.getLocalPort());
        }
        IServerSocketChannel server = new ServerSocketChannel();
        server.open();
        // A backlog below 1 leaves the queue length to the java channel's default.
        server.bind(address, 0);
        ISocketChannel client = new SocketChannel();
        client.open();
        // In the default blocking mode connect returns once the connection is made; it waits in
        // the backlog until accept takes it.
        client.connect(address);
        ISocketChannel accepted = server.accept();
        byte[] line = "Hello across the loopback connection".getBytes(StandardCharsets.UTF_8);
        client.write(ByteBuffer.wrap(line));
        // Sizing the buffer to the exact byte count lets the loop stop once the whole message
        // arrived, without waiting for the client to close.
        ByteBuffer received = ByteBuffer.allocate(line.length);
        // Reads until the buffer is full or the stream ends.
        while (received.hasRemaining() && accepted.read(received) >= 0) {
        }
        // position() is the number of bytes read, so if the stream ended early only those bytes
        // are decoded.
        out.println("ServerSocketChannel received: " + new String(received.array(), 0, received.position(), StandardCharsets.UTF_8));
        accepted.close();
        client.close();
        server.close();
    }
}
