/*
 * Explains how each routine works, using two text views per screen, with the routine picked by the
 * int extra "casevalue" that video_ad passes on. Mode 0 uses hard-coded sentences over three
 * screens and hides the next button on the last one. Mode 1 uses string resources over three
 * screens and then opens open_trick_4. As in activity_play, a step counter starting at -1 is
 * shared by both listeners: next increments it, previous decrements it, and -2 closes the
 * activity.
 */
package sylenix.mathmindreader;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public class open_trick extends AppCompatActivity{
    int step = -1;
    int mode;
    /**
     * Held in a field rather than a local so showNextButton can reach it; it must be assigned in
     * onCreate before either listener or that method runs.
     */
    Button nextTrick;
    public void showNextButton()
    {
        nextTrick.setEnabled(true);
        nextTrick.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.open_trick);
        mode = getIntent().getExtras().getInt("casevalue");
        final TextView textView1 = findViewById(R.id.textView1);
        final TextView textView2 = findViewById(R.id.textView2);

        nextTrick = findViewById(R.id.nextbtn);
        final Button prevTrick = findViewById(R.id.prevbtn);
        final String opentext1 = "Tell the person to think a number";
        final String opentext2 = "Tell them to multiply it by 2";
        // The arithmetic being explained: a number n doubled and increased by an even x gives 2n +
        // x, halving gives n + x/2, and subtracting n leaves x/2. So adding 10 leaves 5, and
        // adding 90 leaves 45.
        final String opentext3 = "Now tell them to add 10,90 or any even number(x)";
        final String opentext4 = "Tell them to divide result by 2";
        final String opentext5 = "Tell them to 'subtract that number by the number you thought of first'";
        final String opentext6 = "Result will be half of number you said them to add  i.e 5,45,etc";

        final String openTrick1 = getString(R.string.open_trick_mtv1);
        final String openTrick2 = getString(R.string.open_trick_mtv2);
        final String openTrick2_1 = getString(R.string.open_trick_2_mtv1);
        final String openTrick2_2 = getString(R.string.open_trick_2_mtv2);
        final String openTrick3_1 = getString(R.string.open_trick_3_mtv1);
        final String openTrick3_2 = getString(R.string.open_trick_3_mtv2);
        // Sets the opening screen, which matches step -1; previous redraws the same pair when the
        // counter returns to -1.
        switch (mode){
            case 0:
                textView1.setText(opentext1);
                textView2.setText(opentext2);
                break;
            case 1:
                textView1.setText(openTrick1);
                textView2.setText(openTrick2);
                break;
        }

        nextTrick.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                switch(mode) {
                    case 0:
                        step++;
                        switch(step) {
                            case 0:
                                textView1.setText(opentext3);
                                textView2.setText(opentext4);
                                showNextButton();
                                break;
                            case 1:
                                textView1.setText(opentext5);
                                textView2.setText(opentext6);
                                // Step 1 is the last mode 0 screen, so the next button is both
                                // disabled and hidden; only previous can move from here, which
                                // keeps step from going past 1.
                                nextTrick.setEnabled(false);
                                nextTrick.setVisibility(View.INVISIBLE);
                                break;
                        }
                        break;
                    case 1:
                        step++;
                        switch(step) {
                            case 0:
                                textView1.setText(openTrick2_1);
                                textView2.setText(openTrick2_2);
                                break;
                            case 1:
                                textView1.setText(openTrick3_1);
                                textView2.setText(openTrick3_2);
                                break;
                            case 2:
                                // Rolling back leaves step at 1, so after returning from
                                // open_trick_4 another next press opens it again, and previous
                                // goes to step 0.
                                step--;
                                Intent intent = new Intent(v.getContext(),open_trick_4.class);
                                startActivity(intent);
                                break;
                        }
                        break;
                }

            }
        });

        prevTrick.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                switch(mode) {
                    case 0:
                        step--;
                        switch(step) {
                            case -2:
                                showNextButton();
                                finish();
                                break;
                            case -1:
                                textView1.setText(opentext1);
                                textView2.setText(opentext2);
                                showNextButton();
                                break;
                            case 0:
                                textView1.setText(opentext3);
                                textView2.setText(opentext4);
                                showNextButton();
                                break;
                            case 1:
                                textView1.setText(opentext5);
                                textView2.setText(opentext6);
                                nextTrick.setEnabled(false);
                                nextTrick.setVisibility(View.INVISIBLE);
                                break;
                        }
                        break;
                    // Mode 1 never hides the next button, so this branch only swaps the two texts.
                    case 1:
                        step--;
                        switch(step) {
                            case -2:
                                finish();
                                break;
                            case -1:
                                textView1.setText(openTrick1);
                                textView2.setText(openTrick2);
                                break;
                            case 0:
                                textView1.setText(openTrick2_1);
                                textView2.setText(openTrick2_2);
                                break;
                            case 1:
                                textView1.setText(openTrick3_1);
                                textView2.setText(openTrick3_2);
                                break;
                        }
                        break;
                }
            }
        });
    }
}
