// A stand-in for the ad network's SDK, which is not served.
package com.google.android.gms.ads.reward;

public interface RewardedVideoAdListener {
    void onRewardedVideoAdFailedToLoad(int errorCode);

    /** The video is loaded. */
    void a();

    /** The video is opened. */
    void b();

    /** The video is started. */
    void c();

    /** The video is closed. */
    void d();

    /** The user left the app from the video. */
    void e();

    void onRewarded(RewardItem rewardItem);
}
