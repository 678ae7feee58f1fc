package com.callara.infofish;

import java.nio.file.Path;
import org.junit.runner.Description;
import org.junit.runner.notification.RunListener;
import server.FishServer;

/** Starts the server stand-in once for the whole test run, outside Robolectric's sandbox. */
public class ServerListener extends RunListener {
    @Override
    public void testRunStarted(Description description) throws Exception {
        FishServer.startOnce(Path.of(System.getProperty("server.data")), Path.of(System.getProperty("server.keystore")));
    }
}
