// A stand-in for the ad network's SDK, which is not served: the reward that a watched video gives.
package com.google.android.gms.ads.reward;

public class RewardItem {
}
