/*
 * Receives playback events of a shown reward video ad, forwarded one-to-one by
 * MisdkMgr.ShwoRewardVideo from the mediation SDK's interaction listener, with the same ad and
 * error or reward objects.
 */
package com.selronix.xiaomisdk;

import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.rewardvideoad.MMAdReward;
import com.xiaomi.ad.mediation.rewardvideoad.MMRewardVideoAd;

public interface IMiRewardVideoListener
{
    void onAdShown(MMRewardVideoAd ad);
    void onAdClicked(MMRewardVideoAd ad);
    void onAdError(MMRewardVideoAd ad, MMAdError error);
    void onAdVideoComplete(MMRewardVideoAd ad);
    void onAdClosed(MMRewardVideoAd ad);
    void onAdReward(MMRewardVideoAd ad,MMAdReward reward);
    void onAdVideoSkipped(MMRewardVideoAd ad);
}
