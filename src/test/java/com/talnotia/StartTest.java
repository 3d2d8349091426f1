package com.talnotia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import backend.BackendServer;

import com.talnotia.ui.RootAct;
import com.zenlenix.Constant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherLeadsThroughSplashAndGuideToTheTabsOfTheServersConfig() throws Exception {
        BackendServer backend = new BackendServer(BackendServer.PORT, Paths.get("stubs/backend/data")).start();
        try {
            AppHost host = new AppHost().toTabs();
            assertTrue(host.current instanceof RootAct);
            List<String> texts = host.texts();
            assertEquals(List.of("首页", "发现", "我的"), texts.subList(texts.size() - 3, texts.size()));
            assertTrue(backend.requests.contains("GET /config/ui.json "));
        } finally {
            backend.stop();
        }
    }

    @Test
    public void withoutTheServersConfigTheBundledProfileBuildsTheTabs() throws Exception {
        // As on a new install: no config cached by an earlier run.
        new File(Constant.CACHE_PATH_FILE + "config.json").delete();
        Path empty = Files.createTempDirectory("backend");
        BackendServer backend = new BackendServer(BackendServer.PORT, empty).start();
        try {
            List<String> texts = new AppHost().toTabs().texts();
            assertEquals(List.of("Home", "Discover", "Me"), texts.subList(texts.size() - 3, texts.size()));
        } finally {
            backend.stop();
        }
    }

    @Test
    public void aStartWithoutNetworkAfterAFailedConfigFetchBuildsTheBundledProfile() throws Exception {
        File cache = new File(Constant.CACHE_PATH_FILE + "config.json");
        cache.delete();
        // The version check names the config, whose fetch answers 404.
        Path data = Files.createTempDirectory("backend");
        Files.createDirectories(data.resolve("commonms/appVersion"));
        Files.copy(Paths.get("stubs/backend/data/commonms/appVersion/forUpdateV2.json"), data.resolve("commonms/appVersion/forUpdateV2.json"));
        BackendServer backend = new BackendServer(BackendServer.PORT, data).start();
        try {
            new AppHost().toTabs();
            assertTrue(backend.requests.contains("GET /config/ui.json "));
        } finally {
            backend.stop();
        }
        assertFalse(cache.exists());
        List<String> texts = new AppHost().toTabs().texts(); // no answer at all
        assertEquals(List.of("Home", "Discover", "Me"), texts.subList(texts.size() - 3, texts.size()));
    }
}
