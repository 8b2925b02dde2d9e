package example;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;

import com.criteo.publisher.b0.a_2;
import com.criteo.publisher.model.AdUnit;
import com.drasavel.sdk.ConsentDialog;
import com.norradex.AdScreenshoter;
import com.norradex.ReceivedParts;
import com.norradex.uploading.api.StandardApiFactory;

import java.time.Duration;
import java.util.Map;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * What an app does with the library: asks for consent, uploads an ad's screenshot, compares ad units.
 * Run with: mvn -B test -Dtest=Example
 */
@RunWith(RobolectricTestRunner.class)
public class Example {

    static class BannerUnit extends AdUnit {
        BannerUnit(String adUnitId, a_2 adUnitType) {
            super(adUnitId, adUnitType);
        }
    }

    @Test
    public void run() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MockWebServer server = new MockWebServer();
        // One queued response answers the single upload.
        server.enqueue(new MockResponse());
        server.start();
        // Set before the API service is built, since it is read only at that point.
        System.setProperty(StandardApiFactory.API_URL_PROPERTY, server.url("/").toString());

        // A fresh run has no stored answer, so the dialog shows and the listener runs only after
        // the tap.
        new ConsentDialog.Builder().withContext(activity).ifNeeded().withListener(consentGiven -> {
            System.out.println("consent given: " + consentGiven);
            AdScreenshoter screenshoter = AdScreenshoter.instance();
            screenshoter.setConfigScreenValue(true);
            screenshoter.addBannerInfo("dfp-1", "dsp-7", "cid-3", "crid-4", "bid-5",
                    "https://example.com/click", "<div>ad</div>", 50, 320);
            screenshoter.addBannerRes("https://example.com/banner.png");
            screenshoter.addBannerRes("https://example.com/logo.png");
            screenshoter.takeNorraDex("net");
        }).build().show();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The click is handled on the main looper; idle() runs it, which takes the shot.
        shadowOf(getMainLooper()).idle();
        // The upload follows the shot after 2 s of looper time, which idleFor advances.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));

        System.out.println("the server received:");
        // Blocks until the upload arrives.
        for (Map.Entry<String, String> part : ReceivedParts.of(server.takeRequest()).entrySet()) {
            System.out.println("  " + part.getKey() + ": " + (part.getKey().equals("screenshot")
                    ? "a JPEG of " + part.getValue().length() + " bytes" : part.getValue()));
        }
        server.shutdown();

        AlertDialog shown = ShadowAlertDialog.getLatestAlertDialog();
        // Consent is stored now, so this reports it without a new dialog and the second line
        // prints false.
        new ConsentDialog.Builder().withContext(activity).ifNeeded()
                .withListener(consentGiven -> System.out.println("stored consent: " + consentGiven)).build().show();
        System.out.println("a second dialog showed: " + (ShadowAlertDialog.getLatestAlertDialog() != shown));

        BannerUnit unit = new BannerUnit("unit-1", a_2.BANNER);
        System.out.println("same id and type equal: " + unit.equals(new BannerUnit("unit-1", a_2.BANNER)));
        // Prints false, since the type differs while the class and id match.
        System.out.println("another type equal: " + unit.equals(new BannerUnit("unit-1", a_2.INTERSTITIAL)));
    }
}
