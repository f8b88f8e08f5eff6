/*
 * Reads a number typed by the user and reduces it to its digital root by summing its digits
 * repeatedly. The resulting single digit is passed as a string to lastdigitd_activity with
 * casevalue 1, while empty or non-digit input only sets an error message.
 */
package sylenix.mathmindreader;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

public class activity_solve extends AppCompatActivity {
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_solve);
        final Button mainbtn = findViewById(R.id.mainbtn);
        final TextView message = findViewById(R.id.textavoid);
        final EditText editText = findViewById(R.id.maininput);
        // The raw input type only changes the keyboard to a phone keypad; any non-digit characters
        // that still arrive are rejected by the digit check below.
        editText.setRawInputType(InputType.TYPE_CLASS_PHONE);
        mainbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String originalnumber = editText.getText().toString();
                // Only digits go on, since any other character, even a single one, can't be parsed.
                if (originalnumber.matches("[0-9]+")){
                    message.setText("");
                    // Sum the digits repeatedly until a single digit is left
                    while(originalnumber.length() > 1){
                        int digitSum = 0;
                        for (int i = 0;i < originalnumber.length();i++){
                            digitSum+=Integer.parseInt(String.valueOf(originalnumber.charAt(i)));
                        }
                        // Example: "4721" sums to 14, which has two digits, so the loop runs again
                        // and leaves "5"; input "000" sums to 0 and gives "0".
                        originalnumber = String.valueOf(digitSum);
                    }
                    Intent intent = new Intent(v.getContext(),lastdigitd_activity.class);
                    intent.putExtra("lastdigit",originalnumber);
                    intent.putExtra("casevalue",1);
                    startActivityForResult(intent,0);
                }
                else if (originalnumber.length() < 1){
                    message.setText(R.string.plz_enter_number);
                }
                else {
                    message.setText(R.string.s_404_error);
                }
            }
        });
    }
}
