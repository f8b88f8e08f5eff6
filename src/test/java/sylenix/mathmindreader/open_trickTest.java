/*
 * Pages through open_trick for each case with next and previous, comparing the first text line
 * after each press. Case 0 hides and disables next on its last page and restores it on the way
 * back. Case 1 ends by starting open_trick_4 while its own page stays put, and the test then
 * builds that page to check its text.
 */
package sylenix.mathmindreader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class open_trickTest {
    private open_trick trick;

    private String press(int button) {
        trick.findViewById(button).performClick();
        return firstLine(trick);
    }

    /**
     * Both the open_trick and open_trick_4 layouts must contain textView1 for this to work on
     * either page.
     */
    private static String firstLine(Activity page) {
        return ((TextView) page.findViewById(R.id.textView1)).getText().toString();
    }

    @Test
    public void trickZeroHidesNextOnItsLastPage() {
        trick = Robolectric.buildActivity(open_trick.class, new Intent().putExtra("casevalue", 0)).setup().get();
        View next = trick.findViewById(R.id.nextbtn);
        press(R.id.nextbtn);
        assertEquals("Tell them to 'subtract that number by the number you thought of first'", press(R.id.nextbtn));
        // Next is both invisible and disabled, so on the last page it can neither be seen nor
        // clicked.
        assertEquals(View.INVISIBLE, next.getVisibility());
        assertFalse(next.isEnabled());
        assertEquals("Now tell them to add 10,90 or any even number(x)", press(R.id.prevbtn));
        assertTrue(next.isEnabled() && next.getVisibility() == View.VISIBLE);
        assertEquals("Tell the person to think a number", press(R.id.prevbtn));
        press(R.id.prevbtn);
        assertTrue(trick.isFinishing());
    }

    @Test
    public void trickOneEndsOnItsFourthPage() {
        trick = Robolectric.buildActivity(open_trick.class, new Intent().putExtra("casevalue", 1)).setup().get();
        assertEquals(trick.getString(R.string.open_trick_mtv1), firstLine(trick));
        assertEquals(trick.getString(R.string.open_trick_2_mtv1), press(R.id.nextbtn));
        assertEquals(trick.getString(R.string.open_trick_3_mtv1), press(R.id.nextbtn));
        // The third next press leaves the third page showing and starts open_trick_4 instead.
        assertEquals(trick.getString(R.string.open_trick_3_mtv1), press(R.id.nextbtn));
        Intent last = shadowOf(trick).getNextStartedActivity();
        assertEquals(open_trick_4.class.getName(), last.getComponent().getClassName());
        assertEquals(trick.getString(R.string.open_trick_2_mtv1), press(R.id.prevbtn));
        assertEquals(trick.getString(R.string.open_trick_mtv1), press(R.id.prevbtn));
        press(R.id.prevbtn);
        assertTrue(trick.isFinishing());

        // The started intent is reused, so open_trick_4 is built exactly as the third page
        // launched it.
        Activity page = Robolectric.buildActivity(open_trick_4.class, last).setup().get();
        assertEquals(page.getString(R.string.open_trick_4_mtv1), firstLine(page));
    }
}
