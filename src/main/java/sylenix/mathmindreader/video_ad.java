/*
 * Keeps a coin balance that pays for unlocking a trick explanation. Watching a rewarded video ad
 * from the Mobile Ads library adds 100 coins, and spending 100 opens open_trick with the mode
 * received in "casevalue". The balance is stored as a string in private shared preferences and
 * mirrored in a text view; both the credit and the debit read the view's text, change it and write
 * it back. An ad is requested once in onCreate and again on demand, with a progress dialog
 * covering the wait and alert dialogs offering a retry after a failure or when offline.
 */
package sylenix.mathmindreader;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

public class video_ad extends AppCompatActivity {

    ProgressDialog progressDialog;
    RewardedVideoAd rewardedAd;
    TextView money;
    int caseValue;
    /**
     * Stores the balance as text under the key "name"; apply writes asynchronously, and during
     * this screen the balance is read back from the view, not from storage.
     */
    private void saveCoins(String coins){
        SharedPreferences.Editor editor = getSharedPreferences("filename",MODE_PRIVATE).edit();
        editor.putString("name",coins);
        editor.apply();
    }
    private void loadCoins(){
        SharedPreferences pref = getSharedPreferences("filename",MODE_PRIVATE);
        // With no saved value the balance starts at "0".
        money.setText(pref.getString("name","0"));
    }
    protected boolean isNetworkAvailable(){
        ConnectivityManager connectivityManager = (ConnectivityManager)getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo info = connectivityManager.getActiveNetworkInfo();
        // True only when an active network exists and is connected or connecting; a null result
        // means there is no active network at all.
        return info != null && info.isConnectedOrConnecting();
    }

    private void  showAlert(String title, String message, String button){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(title);
        builder.setMessage(message);
        // Not cancelable, so the dialog closes only through its two buttons: the positive one
        // tries the video again, and the negative one just dismisses it.
        builder.setCancelable(false);
        builder.setPositiveButton(button,new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
                showRewardedVideo();
            }
        } );

        builder.setNegativeButton("Watch Later", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        AlertDialog alert = builder.create();
        alert.show();
    }
    private void showRewardedVideo(){
        if(isNetworkAvailable()) {
            // If the ad requested in onCreate or earlier has not arrived, a new request starts,
            // and the progress dialog waits for the listener's load or failure callback to dismiss
            // it.
            if (!rewardedAd.isLoaded()) {
                rewardedAd.loadAd(getString(R.string.rewardedAdunitId),
                        new AdRequest.Builder().build());
                progressDialog.setTitle("Rewarded Video");
                progressDialog.setMessage("Please wait,video is being loaded");
                progressDialog.setCanceledOnTouchOutside(false);
                progressDialog.show();

            } else {
                rewardedAd.show();
            }

            // The listener is set on every call, replacing the previous one, so each press
            // installs the same handlers.
            rewardedAd.setRewardedVideoAdListener(new RewardedVideoAdListener() {
                @Override
                public void onRewardedVideoAdFailedToLoad(int errorCode) {
                    progressDialog.dismiss();
                    // This alert's Try Again button calls showRewardedVideo again, so each failure
                    // can start a new request.
                    showAlert("Error", "No videos available,please try again", "Try Again");
                }

                @Override
                public void onRewardedVideoAdLoaded() {
                    progressDialog.dismiss();
                    rewardedAd.show();
                }

                @Override
                public void onRewardedVideoAdOpened() {
                }

                @Override
                public void onRewardedVideoStarted() {
                }

                @Override
                public void onRewardedVideoAdClosed() {
                }


                @Override
                public void onRewardedVideoAdLeftApplication() {
                }

                @Override
                public void onRewarded(RewardItem rewardItem) {
                    Toast.makeText(getApplicationContext(), "100 coins credited.", Toast.LENGTH_SHORT).show();
                    // Example: a balance of 40 becomes 140, which is both shown and saved.
                    int val = Integer.parseInt(money.getText().toString());
                    money.setText(String.valueOf(val + 100));
                    saveCoins(String.valueOf(val + 100));
                }
            });
        } else {progressDialog.dismiss(); showAlert("No Internet Connection","Please connect to Wifi/Mobile Data","Try Again");}
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_ad);

        caseValue = getIntent().getExtras().getInt("casevalue");
        progressDialog = new ProgressDialog(this);
        money = findViewById(R.id.coinstext);
        final Button watchVideo = findViewById(R.id.watchvideo);
        final Button getTrick = findViewById(R.id.gettrick);
        loadCoins();
        rewardedAd = MobileAds.getRewardedVideoAdInstance(this);
        rewardedAd.loadAd(getString(R.string.rewardedAdunitId), new AdRequest.Builder().build());
        watchVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showRewardedVideo();
            }
        });
        getTrick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label is parsed because it holds the current balance. With 250 coins a press
                // leaves 150 and opens the trick, while with 60 it shows the alert whose Watch Now
                // button starts a video.
                int val = Integer.parseInt(money.getText().toString());
                if (val>=100){
                    money.setText(String.valueOf(val-100));
                    saveCoins(String.valueOf(val - 100));
                    Toast.makeText(getApplicationContext(), "100 Coins Debited, Trick Shown", Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(video_ad.this,open_trick.class);
                    intent.putExtra("casevalue",caseValue);
                    startActivity(intent);
                } else {showAlert("Get Free coins", "Minium 100 coins requuired, watch video to get 100 coins.", "Watch Now");}
            }
        });
    }
}
