/*
 * Steps activity_play through both tricks with its next and previous buttons, reading the main
 * text after each press. It then checks the screen opened at the end and walks back until the
 * activity finishes. Trick 0 hands a computed answer to lastdigitd_activity; trick 1 relabels next
 * and hands off to activity_solve.
 */
package sylenix.mathmindreader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class activity_playTest {
    private activity_play play;

    private String press(int button) {
        play.findViewById(button).performClick();
        return ((TextView) play.findViewById(R.id.textView)).getText().toString();
    }

    @Test
    public void trickZeroOpensHalfTheAddendAndBacksOut() {
        play = Robolectric.buildActivity(activity_play.class, new Intent().putExtra("value", 0)).setup().get();
        assertEquals("Multiply that number by 2", press(R.id.nextbtn));
        String add = press(R.id.nextbtn);
        // The test does not fix the addend, so its digits are pulled from the text: "Add 18 to it"
        // leaves "18".
        int addend = Integer.parseInt(add.replaceAll("\\D", ""));
        assertEquals("Add " + addend + " to it", add);
        // Even and at most 98, so half of it is a whole number.
        assertTrue(addend % 2 == 0 && addend <= 98);
        press(R.id.nextbtn);
        assertEquals("Subtract that number by the number you thought of first", press(R.id.nextbtn));
        press(R.id.nextbtn);
        Intent result = shadowOf(play).getNextStartedActivity();
        assertEquals(lastdigitd_activity.class.getName(), result.getComponent().getClassName());
        // The steps give (2n + a) / 2 - n = a / 2. For example, n = 5 and a = 18 gives 10, then
        // 28, then 14, then 9, which is 18 / 2.
        assertEquals(addend / 2, result.getIntExtra("answerv", -1));
        assertEquals(0, result.getIntExtra("casevalue", -1));

        // Back from the hand-off lands on the divide step, one before subtract, so the launching
        // press did not move past the last page.
        assertEquals("Divide that number by 2", press(R.id.prevbtn));
        assertEquals(add, press(R.id.prevbtn));
        press(R.id.prevbtn);
        assertEquals("Think of a number", press(R.id.prevbtn));
        // Back from the first page finishes the activity rather than wrapping around.
        press(R.id.prevbtn);
        assertTrue(play.isFinishing());
    }

    @Test
    public void trickOneRelabelsNextAndOpensTheSolver() {
        play = Robolectric.buildActivity(activity_play.class, new Intent().putExtra("value", 1)).setup().get();
        Button next = play.findViewById(R.id.nextbtn);
        assertEquals(play.getString(R.string.activity2_mt), press(R.id.nextbtn));
        assertEquals(play.getString(R.string.activity3_mt), press(R.id.nextbtn));
        assertEquals(play.getString(R.string.activity4_mt), press(R.id.nextbtn));
        // On trick 1's last page next carries the get-last-digit label; going back restores the
        // plain next label.
        assertEquals(play.getString(R.string.get_last_digit), next.getText().toString());
        press(R.id.nextbtn);
        assertEquals(activity_solve.class.getName(),
                shadowOf(play).getNextStartedActivity().getComponent().getClassName());

        assertEquals(play.getString(R.string.activity3_mt), press(R.id.prevbtn));
        assertEquals(play.getString(R.string.next), next.getText().toString());
        press(R.id.prevbtn);
        assertEquals(play.getString(R.string.activity_play_mt), press(R.id.prevbtn));
        press(R.id.prevbtn);
        assertTrue(play.isFinishing());
    }
}
