/*
 * Stand-in for the mediation ad SDK (not served by any registry here): loads a reward video ad
 * and reports later on the main thread. A load made before init's success is delivered fails;
 * only staging (the SDK's test mode) has an ad to give, outside it the stand-in reports no fill.
 */
package com.xiaomi.ad.mediation.rewardvideoad;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.mimonew.MiMoNewSdk;

public class MMAdRewardVideo
{
    public static final int ERROR_NOT_INITIALIZED = 2;

    public interface RewardVideoAdListener
    {
        void onRewardVideoAdLoaded(MMRewardVideoAd ad);
        void onRewardVideoAdLoadError(MMAdError error);
    }

    public MMAdRewardVideo(Context context, String tagId)
    {
    }

    public void onCreate()
    {
    }

    public void load(MMAdConfig config, RewardVideoAdListener listener)
    {
        // The SDK's state is read when load is called, not when the result is delivered.
        final boolean initialized = MiMoNewSdk.isInitialized();
        final MMRewardVideoAd ad = MiMoNewSdk.isStaging() ? new MMRewardVideoAd() : null;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!initialized)
            {
                MMAdError error = new MMAdError(ERROR_NOT_INITIALIZED);
                error.errorMessage = "SDK not initialized";
                listener.onRewardVideoAdLoadError(error);
                return;
            }
            listener.onRewardVideoAdLoaded(ad);
        });
    }
}
