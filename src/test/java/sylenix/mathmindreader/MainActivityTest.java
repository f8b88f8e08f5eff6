/*
 * Checks the launcher end to end: it takes the launch intent from the package manager, builds
 * whatever activity that intent names, clicks each trick button in turn, and checks both the
 * intent started and the first text activity_play then shows.
 */
package sylenix.mathmindreader;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Starts the app from its manifest's launcher entry, as Android would, and opens each trick. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void launcherOpensEachTrick() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("sylenix.mathmindreader");
        // Building the class named by the launch intent, rather than MainActivity directly, makes
        // the test fail if the manifest points the launcher at another screen.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName())
                .asSubclass(Activity.class);
        Activity main = Robolectric.buildActivity(launcher, launch).setup().get();
        int[] buttons = {R.id.trick0btn, R.id.trick1btn};
        // The index matches the "value" extra: trick 0's first text is a literal, trick 1's a
        // string resource.
        String[] firstScreens = {"Think of a number", main.getString(R.string.activity_play_mt)};
        for (int value = 0; value < 2; value++) {
            main.findViewById(buttons[value]).performClick();
            // getNextStartedActivity removes the start it returns, so each pass sees only the
            // intent made by its own click.
            Intent started = shadowOf(main).getNextStartedActivity();
            assertEquals(activity_play.class.getName(), started.getComponent().getClassName());
            assertEquals(value, started.getIntExtra("value", -1));
            activity_play play = Robolectric.buildActivity(activity_play.class, started).setup().get();
            assertEquals(firstScreens[value],
                    ((TextView) play.findViewById(R.id.textView)).getText().toString());
        }
    }
}
