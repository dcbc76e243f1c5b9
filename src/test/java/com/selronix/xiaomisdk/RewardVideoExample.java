/*
 * Plays the game's part under Robolectric: init, create, request and show one reward video,
 * printing every callback. Run with: mvn -q test -Dtest=RewardVideoExample
 */
package com.selronix.xiaomisdk;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.rewardvideoad.MMAdReward;
import com.xiaomi.ad.mediation.rewardvideoad.MMRewardVideoAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RewardVideoExample
        implements IMiRewardInitListener, IMiRewardLoadListener, IMiRewardVideoListener
{
    private final MisdkMgr mgr = MisdkMgr.GetInstance();
    /**
     * Set by init failure, load error, no fill, show error and close, which are the callbacks that
     * end a run.
     */
    private boolean done;

    private void print(String msg)
    {
        System.out.println(msg);
    }

    @Test
    public void run()
    {
        // isDebug is true here, and passing this as the listener makes onSuccess the next step,
        // chaining init into create and request.
        mgr.Init(Robolectric.buildActivity(Activity.class).setup().get(), true, this);
        // Runs the main Looper, where the SDK answers, until the ad is closed or a load or init fails.
        while (!done)
        {
            // Runs one queued main-Looper task per pass, so work that a callback posts is picked
            // up on a later pass.
            shadowOf(getMainLooper()).runOneTask();
        }
    }

    @Override
    public void onSuccess()
    {
        print("init onSuccess");
        // CreateRewardVideo comes before RequestRewardVideo, the same order the tests use.
        mgr.CreateRewardVideo();
        mgr.RequestRewardVideo(this);
    }

    @Override
    public void onRewardVideoAdLoaded(MMRewardVideoAd ad)
    {
        print("onRewardVideoAdLoaded " + ad);
        // Called from within the load callback on the main thread; the playback callbacks arrive
        // in later runOneTask passes.
        mgr.ShwoRewardVideo(this);
    }

    @Override public void onFailed(int errorCode) { print("init onFailed " + errorCode); done = true; }
    @Override public void onRewardVideoAdLoadError(MMAdError error) { print("onRewardVideoAdLoadError " + error); done = true; }
    @Override public void onRewardVideoNoFill(MMRewardVideoAd ad) { print("onRewardVideoNoFill " + ad); done = true; }
    /**
     * Shown, clicked, complete, reward and skipped only print and leave the loop running.
     */
    @Override public void onAdShown(MMRewardVideoAd ad) { print("onAdShown " + ad); }
    @Override public void onAdClicked(MMRewardVideoAd ad) { print("onAdClicked " + ad); }
    /**
     * A show error ends the run just as close does, so the loop stops however the ad finishes.
     */
    @Override public void onAdError(MMRewardVideoAd ad, MMAdError error) { print("onAdError " + ad + " " + error); done = true; }
    @Override public void onAdVideoComplete(MMRewardVideoAd ad) { print("onAdVideoComplete " + ad); }
    @Override public void onAdClosed(MMRewardVideoAd ad) { print("onAdClosed " + ad); done = true; }
    @Override public void onAdReward(MMRewardVideoAd ad, MMAdReward reward) { print("onAdReward " + ad + " " + reward); }
    @Override public void onAdVideoSkipped(MMRewardVideoAd ad) { print("onAdVideoSkipped " + ad); }
}
