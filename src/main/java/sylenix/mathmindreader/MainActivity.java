/*
 * Wires the launcher layout's two trick buttons so each starts activity_play with its trick number
 * as the int extra "value". onCreate must set the content view before calling setTrick, or
 * findViewById finds no button and setTrick throws.
 */
package sylenix.mathmindreader;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

/**
 * The launcher screen: one button for each trick, each opening activity_play with the trick's
 * number as "value".
 */
public class MainActivity extends AppCompatActivity {
    /**
     * value is final so the anonymous listener can capture it; each button's listener keeps its
     * own number.
     */
    private void setTrick(int buttonId, final int value) {
        Button button = findViewById(buttonId);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this,activity_play.class);
                intent.putExtra("value",value);
                startActivity(intent);
            }
        });
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        setTrick(R.id.trick0btn,0);
        setTrick(R.id.trick1btn,1);
    }
}
