/*
 * Types into activity_solve's input and presses its button. A digit string must go on to
 * lastdigitd_activity as its digit sum with case 1. An empty or non-digit entry must show a
 * message on the same screen and start nothing.
 */
package sylenix.mathmindreader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class activity_solveTest {
    /**
     * A field initialiser, so JUnit builds a fresh activity for every test method.
     */
    private final activity_solve solve = Robolectric.buildActivity(activity_solve.class).setup().get();

    @Test
    public void digitSumGoesToTheResult() {
        ((EditText) solve.findViewById(R.id.maininput)).setText("987");
        // The expected "6" is the single-digit sum of 987: 9 + 8 + 7 = 24, then 2 + 4 = 6.
        solve.findViewById(R.id.mainbtn).performClick();
        Intent result = shadowOf(solve).getNextStartedActivity();
        assertEquals(lastdigitd_activity.class.getName(), result.getComponent().getClassName());
        assertEquals("6", result.getStringExtra("lastdigit"));
        assertEquals(1, result.getIntExtra("casevalue", -1));
    }

    @Test
    public void emptyFieldAsksForANumber() {
        solve.findViewById(R.id.mainbtn).performClick();
        assertEquals(solve.getString(R.string.plz_enter_number),
                ((TextView) solve.findViewById(R.id.textavoid)).getText().toString());
        assertNull(shadowOf(solve).getNextStartedActivity());
    }

    @Test
    public void nonDigitsShowAnErrorInsteadOfCrashing() {
        // A minus sign between digits and a lone minus must each give the error text rather than a
        // crash, with no activity started.
        for (String typed : new String[] {"12-3", "-"}) {
            ((EditText) solve.findViewById(R.id.maininput)).setText(typed);
            solve.findViewById(R.id.mainbtn).performClick();
            assertEquals(solve.getString(R.string.s_404_error),
                    ((TextView) solve.findViewById(R.id.textavoid)).getText().toString());
            assertNull(shadowOf(solve).getNextStartedActivity());
        }
    }
}
