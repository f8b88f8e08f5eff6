/*
 * Builds lastdigitd_activity from hand-made extras and checks what it shows and what its rate and
 * share buttons start. Case 0 shows answerv as it is. Case 1 turns the lastdigit string into the
 * hidden digit.
 */
package sylenix.mathmindreader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class lastdigitd_activityTest {
    private static final String STORE = "https://play.google.com/store/apps/details?id=sylenix.mathmindreader";

    private static lastdigitd_activity start(Intent extras) {
        return Robolectric.buildActivity(lastdigitd_activity.class, extras).setup().get();
    }

    private static String shown(lastdigitd_activity result) {
        return ((TextView) result.findViewById(R.id.main)).getText().toString();
    }

    @Test
    public void showsTheAnswerOfEachTrick() {
        assertEquals("18", shown(start(new Intent().putExtra("casevalue", 0).putExtra("answerv", 18))));
        // Each pair is the digit sum passed in and the text expected. 6 gives 3, since they add up
        // to 9. 0 and 9 are ambiguous and give both choices, in opposite orders.
        String[][] digits = {{"6", "3"}, {"0", "9 or 0"}, {"9", "0 or 9"}};
        for (String[] digit : digits) {
            Intent intent = new Intent().putExtra("casevalue", 1).putExtra("lastdigit", digit[0]);
            assertEquals(digit[1], shown(start(intent)));
        }
    }

    @Test
    public void rateOpensTheMarketOrElseTheWebPage() {
        lastdigitd_activity result = start(new Intent().putExtra("casevalue", 0));
        result.findViewById(R.id.btnrate).performClick();
        // By default Robolectric records every start without resolving it, so the first press
        // records the market URI.
        assertEquals(Uri.parse("market://details?id=sylenix.mathmindreader"),
                shadowOf(result).getNextStartedActivity().getData());

        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse(STORE));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(result.getPackageManager()).addResolveInfoForIntent(web, browser);
        // With activity checks on, an intent that no activity resolves makes startActivity throw.
        // The market intent then fails and the web fallback runs, and the browser entry lets that
        // web intent resolve.
        shadowOf(result.getApplication()).checkActivities(true);
        result.findViewById(R.id.btnrate).performClick();
        assertEquals(Uri.parse(STORE), shadowOf(result).getNextStartedActivity().getData());
    }

    @Test
    public void shareOpensAChooserWithTheAppsText() {
        lastdigitd_activity result = start(new Intent().putExtra("casevalue", 0));
        result.findViewById(R.id.btnshare).performClick();
        Intent chooser = shadowOf(result).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share via", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        // Only the end of the shared text is fixed: it must close with the store link.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith(STORE));
    }
}
