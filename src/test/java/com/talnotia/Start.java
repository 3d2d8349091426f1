package com.talnotia;

import backend.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.nio.file.Paths;

/**
 * The start (README, "Start"): the backend stand-in on this machine, then the app from its launcher until the
 * tab screen shows; prints the screen and saves target/start.png. Run it with: mvn -B test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws Exception {
        BackendServer backend = new BackendServer(BackendServer.PORT, Paths.get("stubs/backend/data")).start();
        try {
            AppHost host = new AppHost().toTabs();
            System.out.println("activity: " + host.current.getClass().getName());
            System.out.println("fragment: " + host.topFragment());
            System.out.println("screen:   " + host.texts());
            File shot = new File("target/start.png");
            host.screenshot(shot);
            System.out.println("screenshot: " + shot.getAbsolutePath());
        } finally {
            backend.stop();
        }
    }
}
