package com.talmetec.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;
import com.talmetec.util.ContextUtil;
import com.valvador.baoerji.AppFixture;
import com.valvador.baoerji.MainPageActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Drives the crash path end to end. A fake default handler sits behind whatever handler the main
 * screen's setup leaves in place, a crash is raised on the test thread, and resuming the screen
 * must post the stored record to a local HTTP server. The server's /ok path records each body and
 * answers 200, while /down answers 503. The first two log URLs are pointed at these paths to
 * choose which attempt succeeds.
 */
public class CrashReportTest extends AppFixture {
    /**
     * pointLogUrlsAt writes into logUrls in place, so this copy is put back after each test.
     */
    private final String[] configuredUrls = ReportConfig.logUrls.clone();
    private final Thread.UncaughtExceptionHandler hostHandler = Thread.getDefaultUncaughtExceptionHandler();
    private final List<String> received = new CopyOnWriteArrayList<String>();
    private HttpServer server;
    private ActivityController<MainPageActivity> main;
    private boolean storedWhenHostHandlerRan;

    @Before
    public void startLogServer() throws Exception {
        // Port 0 lets the system choose a free port, which pointLogUrlsAt reads back.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/ok", exchange -> {
            try (InputStream body = exchange.getRequestBody()) {
                received.add(new String(body.readAllBytes(), StandardCharsets.UTF_8));
            }
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        server.createContext("/down", exchange -> {
            exchange.sendResponseHeaders(503, -1);
            exchange.close();
        });
        server.start();
        // Records whether exactly one error was already on disk when the chained handler reached
        // this one; crash() asserts it.
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> storedWhenHostHandlerRan = errorsStored() == 1);
        main = Robolectric.buildActivity(MainPageActivity.class).setup();
    }

    @After
    public void stopLogServer() {
        server.stop(0);
        System.arraycopy(configuredUrls, 0, ReportConfig.logUrls, 0, configuredUrls.length);
        Thread.setDefaultUncaughtExceptionHandler(hostHandler);
    }

    private void pointLogUrlsAt(String first, String second) {
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        ReportConfig.logUrls[0] = base + first;
        ReportConfig.logUrls[1] = base + second;
    }

    private int errorsStored() {
        // Uses the same key and folder as ReportStorage.
        File stored = app.getFileStreamPath(ContextUtil.getStorageKey(app));
        try {
            JSONArray errors = new JSONObject(new String(Files.readAllBytes(stored.toPath()), StandardCharsets.UTF_8))
                    .optJSONArray("error");
            // A missing file, bad JSON or an absent error kind all count as 0, and a successful
            // upload stores an empty buffer.
            return errors == null ? 0 : errors.length();
        } catch (Exception e) {
            return 0;
        }
    }

    private void crash() {
        main.pause();
        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(),
                new IllegalStateException("boom"));
        assertTrue(storedWhenHostHandlerRan);
    }

    /** Resumes the main screen, whose flush posts from a worker thread, and gives it time. */
    private void resumeAndWait(int requests) throws InterruptedException {
        main.resume();
        // Polls every 50 ms for up to 10 seconds until the expected number of requests arrives;
        // with 0 it moves straight on.
        for (int i = 0; i < 200 && received.size() < requests; i++) {
            Thread.sleep(50);
        }
        // The extra wait lets the worker finish clearing storage after its post, and lets any
        // unexpected request arrive.
        Thread.sleep(300);
    }

    @Test
    public void aCrashIsSavedThenPostedOnResumeAndCleared() throws Exception {
        pointLogUrlsAt("/ok", "/down");
        crash();
        resumeAndWait(1);
        assertEquals(1, received.size());
        JSONObject report = new JSONObject(received.get(0));
        assertEquals("Android", report.getJSONObject("header").getString("os"));
        assertTrue(report.getJSONObject("body").getJSONArray("error").getJSONObject(0).getString("context").contains("boom"));
        assertEquals(0, errorsStored());

        // A second resume must post nothing, since the stored copy was cleared.
        main.pause();
        resumeAndWait(0);
        assertEquals(1, received.size());
    }

    @Test
    public void aFailedPostKeepsTheRecordsAndSendsThemOnce() throws Exception {
        pointLogUrlsAt("/down", "/down");
        crash();
        resumeAndWait(0);
        assertEquals(0, received.size());
        assertEquals(1, errorsStored());

        // /down fails first, so the upload falls through to /ok in the same pass.
        pointLogUrlsAt("/down", "/ok");
        main.pause();
        resumeAndWait(1);
        assertEquals(1, received.size());
        // Memory was cleared after the failed attempt, so exactly the one record came back from
        // storage.
        assertEquals(1, new JSONObject(received.get(0)).getJSONObject("body").getJSONArray("error").length());
        assertEquals(0, errorsStored());
    }
}
