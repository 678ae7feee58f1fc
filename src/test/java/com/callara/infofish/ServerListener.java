/*
 * JUnit run listener that launches server.FishServer in a child JVM before any test runs and kills
 * that process when the run ends. The child uses this JVM's java binary and class path, takes its
 * data and keystore paths from system properties, and writes all its output to the server.log
 * file.
 */
package com.callara.infofish;

import java.io.File;
import java.net.Socket;
import org.junit.runner.Description;
import org.junit.runner.Result;
import org.junit.runner.notification.RunListener;

/**
 * Starts the server stand-in once for the whole test run, in its own JVM: Robolectric changes this JVM's
 * security providers, which the server's TLS side can't work with.
 */
public class ServerListener extends RunListener {
    private Process server;

    @Override
    public void testRunStarted(Description description) throws Exception {
        String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
        server = new ProcessBuilder(java, "-cp", System.getProperty("java.class.path"), "server.FishServer",
                System.getProperty("server.data"), System.getProperty("server.keystore"))
                .redirectErrorStream(true).redirectOutput(new File(System.getProperty("server.log"))).start();
        // Polls loopback port 443 every 50 ms, at most 200 times, which is about 10 seconds in
        // all. The first accepted connection counts as ready, and try-with-resources closes the
        // socket at once.
        for (int i = 0; i < 200; i++) {
            try (Socket s = new Socket("127.0.0.1", 443)) {
                return;
            } catch (Exception notYet) {
                Thread.sleep(50);
            }
        }
        throw new IllegalStateException("the server stand-in did not start; see " + System.getProperty("server.log"));
    }

    @Override
    public void testRunFinished(Result result) {
        server.destroy();
    }
}
