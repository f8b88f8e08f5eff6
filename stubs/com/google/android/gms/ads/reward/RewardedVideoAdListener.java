// A stand-in for the ad network's SDK, which is not served.
package com.google.android.gms.ads.reward;

public interface RewardedVideoAdListener {
    void onRewardedVideoAdFailedToLoad(int errorCode);

    /** The video is loaded. */
    void onRewardedVideoAdLoaded();

    /** The video is opened. */
    void onRewardedVideoAdOpened();

    /** The video is started. */
    void onRewardedVideoStarted();

    /** The video is closed. */
    void onRewardedVideoAdClosed();

    /** The user left the app from the video. */
    void onRewardedVideoAdLeftApplication();

    void onRewarded(RewardItem rewardItem);
}
