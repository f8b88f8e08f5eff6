/*
 * Steps the user through one of two mind-reading routines, chosen by the int extra "value". Mode 0
 * walks through think-of-a-number arithmetic with a random even addend, and mode 1 shows a series
 * of string resources before opening activity_solve. A single step counter, starting at -1 for the
 * opening screen, is shared by both button listeners: next increments it and shows the following
 * instruction, and previous decrements it and redraws the earlier one. Going back past the opening
 * screen (step -2) finishes the activity, and the last next press launches the result screen while
 * leaving the counter where it was.
 */
package sylenix.mathmindreader;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import java.util.Random;

public class activity_play extends AppCompatActivity {
    /**
     * Index of the instruction on screen; -1 is the opening text set in onCreate, so the first
     * next press moves to 0.
     */
    int step = -1;
    int mode;
    /**
     * Even number the user is told to add in mode 0; half of it is the answer passed on to
     * lastdigitd_activity.
     */
    int addend;
    Random random;
    public void chooseRandomAddend()
    {
        // nextInt(50) gives 0 to 49, so the addend is an even value from 0 to 98; being even keeps
        // the later halving exact.
        addend = random.nextInt(50)*2;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play);
        mode = getIntent().getExtras().getInt("value");
        random= new Random();
        chooseRandomAddend();
        final TextView textView = findViewById(R.id.textView);
        final Button nextButton = findViewById(R.id.nextbtn);
        final Button prevButton = findViewById(R.id.prevbtn);

        final String playText = getString(R.string.activity_play_mt);
        final String text2 = getString(R.string.activity2_mt);
        final String text3 = getString(R.string.activity3_mt);
        final String text4 = getString(R.string.activity4_mt);
        // Built once, after the addend is picked, so every screen in this session names the same
        // number, whether it is reached by next or by previous.
        final String addendText = "Add " + addend + " to it";
        switch(mode) {
            case 0:
                textView.setTextSize(40);
                textView.setText("Think of a number");
                break;
            case 1:
                textView.setText(playText);
                break;
        }

        nextButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                switch(mode) {
                    case 0:
                            // Mode 0 arithmetic: think of n, double it to 2n, add the addend a to
                            // get 2n + a, halve it to n + a/2, then subtract n to leave a/2
                            // whatever n was.
                            step++;
                            switch(step) {
                                case 0:
                                    textView.setText("Multiply that number by 2");

                                    break;
                                case 1:
                                    textView.setText(addendText);
                                    break;
                                case 2:
                                    textView.setText("Divide that number by 2");
                                    break;
                                case 3:
                                    textView.setText("Subtract that number by the number you thought of first");
                                    break;
                                case 4:
                                    // Undoing the increment keeps step at 3, so after returning
                                    // from the answer screen another next press relaunches it, and
                                    // previous still shows the halving step.
                                    step--;
                                    Intent intent = new Intent(activity_play.this,lastdigitd_activity.class);
                                    // Worked value: an addend of 46 turns 2n into 2n + 46, halving
                                    // gives n + 23, and subtracting n leaves 23, which is what is
                                    // sent.
                                    intent.putExtra("answerv",addend / 2);
                                    intent.putExtra("casevalue",0);
                                    startActivity(intent);
                                    break;
                            }
                        break;
                    case 1:
                        step++;
                        switch(step) {
                            case 0:
                                textView.setText(text2);
                                break;
                            case 1:
                                textView.setText(text3);
                                break;
                            case 2:
                                // On the last instruction the next button is relabelled; the
                                // previous listener restores the normal label when stepping back
                                // to 1.
                                nextButton.setText(R.string.get_last_digit);
                                textView.setText(text4);
                                break;
                            case 3:
                                // Same rollback as in mode 0, keeping step at 2 so the last
                                // instruction and the relabelled button still match on return.
                                step--;
                                Intent intent = new Intent(v.getContext(), activity_solve.class);
                                startActivity(intent);
                                break;
                        }
                        break;
                }

            }
        });
        prevButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                switch(mode) {
                    case 0:
                        step--;
                        switch (step) {
                            // Reaching -2 means previous was pressed on the opening screen, so the
                            // activity closes instead of drawing text.
                            case -2:
                                finish();
                                break;
                            case -1:
                                textView.setText("Think of a number");
                                break;
                            case 0:
                                textView.setText("Multiply that number by 2");
                                break;
                            case 1:
                                textView.setText(addendText);
                                break;
                            case 2:
                                textView.setText("Divide that number by 2");
                                break;
                        }
                        break;
                    case 1:
                        step--;
                        switch(step)
                        {
                            case -2:
                                finish();
                                break;
                            case -1:
                                textView.setText(playText);
                                break;
                            case 0:
                                textView.setText(text2);
                                break;
                            case 1:
                                nextButton.setText(R.string.next);
                                textView.setText(text3);
                                break;
                        }
                        break;
                }
            }
        });
    }
}
