/*
 * Receives one reward video load result: the loaded ad, a load error, or no fill (given a null
 * ad).
 */
package com.selronix.xiaomisdk;

import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.rewardvideoad.MMRewardVideoAd;

public interface IMiRewardLoadListener
{
    void onRewardVideoAdLoaded(MMRewardVideoAd ad);
    void onRewardVideoAdLoadError(MMAdError error);
    void onRewardVideoNoFill(MMRewardVideoAd ad);
}
