package com.obmetra.livecricket;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.function.UnaryOperator;
import java.util.stream.Stream;

/**
 * Starts the API stand-in (stubs/api/ApiStandIn.java) once per test JVM, in its own process, on a
 * copy of its data folder that tests may change. The JVM's proxy and trust-store properties (pom)
 * send the app's outside URLs to it.
 */
public final class StandIn {
    static final int PORT = Integer.getInteger("standin.port", 18080);
    static final Path DATA = Path.of("target/standin-data");
    private static boolean started;

    private StandIn() {
    }

    public static synchronized void start() throws Exception {
        if (started) return;
        started = true;
        copyData();
        if (listening()) return; // another sandbox of this JVM already started it
        Process p = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "stubs/api/ApiStandIn.java",
                "--port", String.valueOf(PORT), "--data", DATA.toString(),
                "--tls", System.getProperty("standin.tls", "target/standin-tls"))
                .redirectErrorStream(true).start();
        Runtime.getRuntime().addShutdownHook(new Thread(p::destroy));
        BufferedReader out = new BufferedReader(new InputStreamReader(p.getInputStream(), StandardCharsets.UTF_8));
        String line;
        while ((line = out.readLine()) != null && !line.contains("listening on")) {
            System.out.println("[stand-in] " + line);
        }
        if (line == null) throw new IllegalStateException("the API stand-in did not start");
        Thread drain = new Thread(() -> {
            try {
                while (out.readLine() != null) { }
            } catch (IOException ignored) {
            }
        });
        drain.setDaemon(true);
        drain.start();
    }

    private static boolean listening() {
        try (Socket s = new Socket("127.0.0.1", PORT)) {
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /** A fresh copy of the sample data (system property standin.data) in target/standin-data. */
    private static void copyData() throws IOException {
        Path from = Path.of(System.getProperty("standin.data", "stubs/api/data"));
        try (Stream<Path> all = Files.walk(from)) {
            for (Path f : (Iterable<Path>) all::iterator) {
                Path to = DATA.resolve(from.relativize(f).toString());
                if (Files.isDirectory(f)) Files.createDirectories(to);
                else Files.copy(f, to, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    /** Rewrites one data file; the stand-in reloads it before its next answer. Returns the old text. */
    public static String edit(String file, UnaryOperator<String> change) throws IOException {
        Path f = DATA.resolve(file);
        String old = Files.readString(f);
        Files.writeString(f, change.apply(old));
        f.toFile().setLastModified(System.currentTimeMillis() + 2000);
        return old;
    }

    public static void restore(String file, String text) throws IOException {
        File f = DATA.resolve(file).toFile();
        Files.writeString(f.toPath(), text);
        f.setLastModified(System.currentTimeMillis() + 4000);
    }
}
