/*
 * Reaches video_ad as a user does, through the trick 1 result screen's trick button, with coins
 * optionally preset in the "filename" preferences under "name". It checks that the explanation
 * costs 100 coins, that a watched video credits 100 and saves them, and which alert shows for no
 * coins, no video or no network. RewardedVideoAd answers on the main looper, so each step idles it
 * before reading the coin text.
 */
package sylenix.mathmindreader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.TextView;

import com.google.android.gms.ads.reward.RewardedVideoAd;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class video_adTest {
    private video_ad shop;

    /** Starts video_ad as the result screen of trick 1 does, with the coins saved beforehand. */
    private void start(String coins) {
        Context app = RuntimeEnvironment.getApplication();
        if (coins != null) {
            // commit writes synchronously, so the coins are stored before video_ad reads them.
            app.getSharedPreferences("filename", Context.MODE_PRIVATE).edit().putString("name", coins).commit();
        }
        Activity result = Robolectric.buildActivity(lastdigitd_activity.class,
                new Intent().putExtra("casevalue", 1).putExtra("lastdigit", "6")).setup().get();
        result.findViewById(R.id.btntrick).performClick();
        shop = Robolectric.buildActivity(video_ad.class, shadowOf(result).getNextStartedActivity()).setup().get();
        // Runs whatever setup posted to the main looper, such as an ad load answer, before any
        // press.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String press(int button) {
        shop.findViewById(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return ((TextView) shop.findViewById(R.id.coinstext)).getText().toString();
    }

    private static String alertTitle() {
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString();
    }

    @After
    public void takeTheVideoAway() {
        // videoAvailable is static, so it would carry into later tests unless reset here.
        RewardedVideoAd.setVideoAvailable(false);
    }

    @Test
    public void withoutCoinsTheTrickAsksForAVideo() {
        start(null);
        // With 0 coins the trick is refused, the count stays 0 and a free-coins alert opens
        // instead.
        assertEquals("0", press(R.id.gettrick));
        assertEquals("Get Free coins", alertTitle());
        assertNull(shadowOf(shop).getNextStartedActivity());
    }

    @Test
    public void watchedVideoCreditsAndSavesCoins() {
        start(null);
        RewardedVideoAd.setVideoAvailable(true);
        assertEquals("100", press(R.id.watchvideo));
        assertEquals("100", shop.getSharedPreferences("filename", Context.MODE_PRIVATE).getString("name", null));
    }

    @Test
    public void coinsBuyTheTricksExplanation() {
        start("150");
        // 150 - 100 leaves 50, which is saved before open_trick starts with case 1.
        assertEquals("50", press(R.id.gettrick));
        assertEquals("50", shop.getSharedPreferences("filename", Context.MODE_PRIVATE).getString("name", null));
        Intent explanation = shadowOf(shop).getNextStartedActivity();
        assertEquals(open_trick.class.getName(), explanation.getComponent().getClassName());
        assertEquals(1, explanation.getIntExtra("casevalue", -1));
    }

    @Test
    public void videoWithoutNetworkOrFillShowsAnAlert() {
        start(null);
        // With no video the load fails and a generic error alert shows; once the active network is
        // cleared, the press gives the no-connection alert instead.
        assertEquals("0", press(R.id.watchvideo));
        assertEquals("Error", alertTitle());
        shadowOf((ConnectivityManager) shop.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        press(R.id.watchvideo);
        assertEquals("No Internet Connection", alertTitle());
    }
}
