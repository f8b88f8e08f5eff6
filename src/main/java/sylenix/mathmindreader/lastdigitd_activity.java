/*
 * Displays the outcome of either routine, selected by the int extra "casevalue". Mode 0 prints the
 * answer number sent from activity_play, and mode 1 turns the digital root sent from
 * activity_solve into the guessed digit. Three buttons follow: one forwards the same mode to
 * video_ad so the matching explanation can be unlocked, one opens the app's store page, and one
 * shares a text message through a chooser.
 */
package sylenix.mathmindreader;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public class lastdigitd_activity extends AppCompatActivity {
    int answerValue;
    String lastDigit;
    int mode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lastdigitd_activity);
        Bundle extras = getIntent().getExtras();
        mode = extras.getInt("casevalue");
        final TextView last = findViewById(R.id.main);
        switch (mode) {
            case 0:
                // Mode 0 shows the number unchanged; for an addend of 46 the screen reads 23.
                answerValue = extras.getInt("answerv");
                last.setText(String.valueOf(answerValue));
                break;
            case 1:
                lastDigit = extras.getString("lastdigit");
                // Map the digit sum of the entered number to the hidden digit
                switch (Integer.parseInt(lastDigit)) {
                    case 0: {
                        last.setText("9 or 0");
                        break;
                    }
                    case 1: {
                        last.setText("8");
                        break;
                    }
                    case 2: {
                        last.setText("7");
                        break;
                    }
                    case 3: {
                        last.setText("6");
                        break;
                    }
                    case 4: {
                        last.setText("5");
                        break;
                    }
                    case 5: {
                        last.setText("4");
                        break;
                    }
                    case 6: {
                        last.setText("3");
                        break;
                    }
                    case 7: {
                        last.setText("2");
                        break;
                    }
                    case 8: {
                        last.setText("1");
                        break;
                    }
                    case 9: {
                        last.setText("0 or 9");
                        break;
                    }
                }
                break;
        }
        final Button rate = findViewById(R.id.btnrate);
        final Button share = findViewById(R.id.btnshare);
        Button trick = findViewById(R.id.btntrick);
        trick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(lastdigitd_activity.this,video_ad.class);
                // The current mode travels on, so the open_trick screen reached through video_ad
                // explains the same routine that was just played.
                intent.putExtra("casevalue",mode);
                startActivity(intent);
            }
        });
        rate.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("InlinedApi")
            @Override
            public void onClick(View v) {
                Uri uri = Uri.parse("market://details?id=sylenix.mathmindreader");
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);

                // The flags open the store page in its own new task and keep it out of the history
                // once the user leaves it.
                goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);

                try {
                    startActivity(goToMarket);
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse("https://play.google.com/store/apps/details?id=sylenix.mathmindreader")));
                }
            }
        });
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_SEND with text/plain, wrapped in a chooser, lets the user pick any app
                // that accepts plain text; the subject is left empty.
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, "");
                shareIntent.putExtra(Intent.EXTRA_TEXT, "Hey have a look at this amazing math trick app." +
                        "You will be shocked to get the last digit of your number." +
                        "Download now: https://play.google.com/store/apps/details?id=sylenix.mathmindreader");
                startActivity(Intent.createChooser(shareIntent, "Share via"));
            }
        });
    }
}
