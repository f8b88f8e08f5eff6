package sylenix.mathmindreader;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * The last page of the explanation of trick 1: how the hidden digit follows from the digit sum.
 */
public class open_trick_4 extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.open_trick_4);
    }
}
