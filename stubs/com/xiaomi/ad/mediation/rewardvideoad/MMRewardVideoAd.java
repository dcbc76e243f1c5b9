/*
 * Stand-in for the mediation ad SDK (not served by any registry here): showAd plays the ad at once
 * on the main thread, shown, complete, rewarded and closed; a destroyed ad reports an error.
 */
package com.xiaomi.ad.mediation.rewardvideoad;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.xiaomi.ad.mediation.MMAdError;

public class MMRewardVideoAd
{
    public static final int ERROR_DESTROYED = 3;

    public interface RewardVideoAdInteractionListener
    {
        void onAdShown(MMRewardVideoAd ad);
        void onAdClicked(MMRewardVideoAd ad);
        void onAdError(MMRewardVideoAd ad, MMAdError error);
        void onAdVideoComplete(MMRewardVideoAd ad);
        void onAdClosed(MMRewardVideoAd ad);
        void onAdReward(MMRewardVideoAd ad, MMAdReward reward);
        void onAdVideoSkipped(MMRewardVideoAd ad);
    }

    private RewardVideoAdInteractionListener mListener;
    private boolean mDestroyed;

    public void setInteractionListener(RewardVideoAdInteractionListener listener)
    {
        mListener = listener;
    }

    public void showAd(Activity activity)
    {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (mDestroyed)
            {
                mListener.onAdError(this, new MMAdError(ERROR_DESTROYED));
                return;
            }
            mListener.onAdShown(this);
            mListener.onAdVideoComplete(this);
            mListener.onAdReward(this, new MMAdReward());
            mListener.onAdClosed(this);
        });
    }

    public void destroy()
    {
        mDestroyed = true;
    }
}
