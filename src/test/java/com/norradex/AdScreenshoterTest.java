package com.norradex;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.norradex.uploading.api.StandardApiFactory;
import com.norradex.uploading.repository.DefaultJsonRepository;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdScreenshoterTest {

    private final MockWebServer server = new MockWebServer();
    private AdScreenshoter screenshoter;

    @Before
    public void setUp() throws Exception {
        server.start();
        System.setProperty(StandardApiFactory.API_URL_PROPERTY, server.url("/").toString());
        Robolectric.buildActivity(Activity.class).setup();
        screenshoter = AdScreenshoter.instance();
        StandardApiFactory.recreate();
        screenshoter.setConfigScreenValue(true);
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    // Takes a shot, lets its 2 s pass and returns what the server received, or null.
    private RecordedRequest shoot(String adNetwork) throws InterruptedException {
        server.enqueue(new MockResponse());
        screenshoter.takeNorraDex(adNetwork);
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        return server.takeRequest(3, TimeUnit.SECONDS);
    }

    @Test
    public void uploadsTheScreenshotWithTheAdAndItsResources() throws Exception {
        long now = System.currentTimeMillis() / 1000L;
        screenshoter.addBannerInfo("dfp", "order", "cid", "crid", "bid", "https://click", "<b>ad</b>", 50, 320);
        screenshoter.addBannerRes("https://cdn/a.png");
        screenshoter.addBannerRes("https://cdn/b.png");

        RecordedRequest request = shoot("net");

        assertEquals("POST", request.getMethod());
        Map<String, String> parts = ReceivedParts.of(request);
        assertEquals("net", parts.get("networkName"));
        assertEquals("https://click", parts.get("clickUrl"));
        assertEquals("50x320", parts.get("bannerSize"));
        assertEquals("cid", parts.get("cid"));
        assertEquals("crid", parts.get("crid"));
        assertTrue(parts.get("deviceId").contains(" Android "));
        assertEquals("order", parts.get("dspId"));
        assertEquals("<b>ad</b>", parts.get("bannerHtml"));
        assertEquals("bid", parts.get("bid_cid"));
        assertTrue(parts.get("screenshot").startsWith("\u00ff\u00d8\u00ff"));
        JsonArray resources = JsonParser.parseString(parts.get("sphotos")).getAsJsonArray();
        assertEquals(2, resources.size());
        JsonObject second = resources.get(1).getAsJsonObject();
        assertEquals("https://cdn/b.png", second.get("resource").getAsString());
        assertTrue(second.get("loaded_at").getAsLong() - now <= 1);

        // The answer empties the resources on okhttp's thread.
        Thread.sleep(500);
        assertFalse(ReceivedParts.of(shoot("net")).containsKey("sphotos"));
    }

    @Test
    public void sendsNothingWhenSwitchedOffAndSkipsOneShotAfterClose() throws Exception {
        screenshoter.setConfigScreenValue(false);
        assertNull(shoot("off"));

        screenshoter.setConfigScreenValue(true);
        screenshoter.didClose();
        assertNull(shoot("closed"));

        assertEquals("next", ReceivedParts.of(shoot("next")).get("networkName"));
    }

    @Test
    public void aFailedUploadEmptiesTheResourcesToo() throws Exception {
        screenshoter.addBannerRes("https://cdn/a.png");
        System.setProperty(StandardApiFactory.API_URL_PROPERTY, "http://localhost:1/");
        StandardApiFactory.recreate();
        assertNull(shoot("refused"));

        System.setProperty(StandardApiFactory.API_URL_PROPERTY, server.url("/").toString());
        StandardApiFactory.recreate();
        assertFalse(ReceivedParts.of(shoot("net")).containsKey("sphotos"));
    }

    @Test
    public void sendsOnlyTheScreenshotWithoutAnAd() throws Exception {
        server.enqueue(new MockResponse());
        new DefaultJsonRepository().sendData(null, new byte[] {1, 2, 3}, new ArrayList<>()).execute();

        Map<String, String> parts = ReceivedParts.of(server.takeRequest());
        assertEquals(Collections.singleton("screenshot"), parts.keySet());
        assertEquals("\u0001\u0002\u0003", parts.get("screenshot"));
    }
}
