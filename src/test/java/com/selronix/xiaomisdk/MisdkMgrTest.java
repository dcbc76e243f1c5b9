/*
 * Drives MisdkMgr through init, create, request and show under Robolectric, with Mockito mocks as
 * the three listeners. The SDK posts its results to the main Looper, so each test runs
 * shadowOf(getMainLooper()).idle() before verifying which listener methods fired and with which
 * ad. The request helper fixes the order Init, CreateRewardVideo, RequestRewardVideo, and loadedAd
 * captures the ad given to the load listener so later checks can compare against that same object.
 */
package com.selronix.xiaomisdk;

import static android.os.Looper.getMainLooper;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyInt;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.ArgumentMatchers.isNull;
import static org.mockito.ArgumentMatchers.notNull;
import static org.mockito.Mockito.inOrder;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.never;
import static org.mockito.Mockito.verify;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.xiaomi.ad.mediation.rewardvideoad.MMRewardVideoAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.mockito.ArgumentCaptor;
import org.mockito.InOrder;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MisdkMgrTest
{
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final MisdkMgr mgr = MisdkMgr.GetInstance();
    private final IMiRewardInitListener init = mock(IMiRewardInitListener.class);
    private final IMiRewardLoadListener load = mock(IMiRewardLoadListener.class);
    private final IMiRewardVideoListener video = mock(IMiRewardVideoListener.class);

    /**
     * With waitForInit false, init's success is still queued when the request is made;
     * MMAdRewardVideo.load reads the init state at call time, so that load reports not initialized
     * even though init succeeds in the final idle.
     */
    private void request(boolean isDebug, boolean waitForInit)
    {
        mgr.Init(activity, isDebug, init);
        if (waitForInit)
        {
            shadowOf(getMainLooper()).idle();
        }
        mgr.CreateRewardVideo();
        mgr.RequestRewardVideo(load);
        // Init's result was posted first, so when it is still queued it is delivered before the
        // load result.
        shadowOf(getMainLooper()).idle();
    }

    private MMRewardVideoAd loadedAd()
    {
        request(true, true);
        ArgumentCaptor<MMRewardVideoAd> ad = ArgumentCaptor.forClass(MMRewardVideoAd.class);
        // verify fails unless onRewardVideoAdLoaded was called exactly once; the captor keeps the
        // ad passed in that call.
        verify(load).onRewardVideoAdLoaded(ad.capture());
        return ad.getValue();
    }

    @Test
    public void initReportsSuccess()
    {
        mgr.Init(activity, true, init);
        shadowOf(getMainLooper()).idle();
        verify(init).onSuccess();
        verify(init, never()).onFailed(anyInt());
    }

    @Test
    public void requestHandsAnAdToTheLoadListener()
    {
        request(true, true);
        verify(load).onRewardVideoAdLoaded(notNull());
    }

    @Test
    public void showForwardsPlaybackWithTheSameAd()
    {
        MMRewardVideoAd ad = loadedAd();
        mgr.ShwoRewardVideo(video);
        shadowOf(getMainLooper()).idle();
        InOrder order = inOrder(video);
        order.verify(video).onAdShown(ad);
        order.verify(video).onAdVideoComplete(ad);
        // Only the presence of a reward object is checked, not its contents.
        order.verify(video).onAdReward(eq(ad), notNull());
        order.verify(video).onAdClosed(ad);
        verify(video, never()).onAdError(any(), any());
    }

    @Test
    public void createRewardVideoDestroysTheAdWhoseShowIsPosted() throws Exception
    {
        MMRewardVideoAd ad = loadedAd();
        // The show and the new create both happen off the main thread, so the posted show cannot
        // run until after CreateRewardVideo returns. The ad's destroyed flag is then already set,
        // and the earlier ad is expected to report an error.
        Thread game = new Thread(() -> {
            mgr.ShwoRewardVideo(video);
            mgr.CreateRewardVideo();
        });
        game.start();
        game.join();
        shadowOf(getMainLooper()).idle();
        verify(video).onAdError(eq(ad), notNull());
    }

    @Test
    public void requestBeforeInitSucceededReportsLoadError()
    {
        request(true, false);
        verify(load).onRewardVideoAdLoadError(notNull());
        verify(load, never()).onRewardVideoAdLoaded(any());
    }

    @Test
    public void releaseModeReportsNoFill()
    {
        // With isDebug false, the test expects no fill with a null ad, and no loaded ad.
        request(false, true);
        verify(load).onRewardVideoNoFill(isNull());
        verify(load, never()).onRewardVideoAdLoaded(any());
    }
}
