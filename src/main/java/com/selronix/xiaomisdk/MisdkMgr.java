/*
 * Wraps the Xiaomi mediation ad SDK for rewarded video behind a lazily created singleton. Calls
 * must follow an order: Init stores the Activity and debug flag and starts SDK initialization;
 * CreateRewardVideo builds the loader and fresh LiveData holders; RequestRewardVideo loads an ad
 * into mAd; ShwoRewardVideo attaches a playback listener and shows mAd's ad on the UI thread. The
 * debug flag picks the dev or release app ID in Init and the dev or release ad tag ID in
 * CreateRewardVideo. Results reach callers through the three listener interfaces and are also kept
 * in mAd and mAdError.
 */
package com.selronix.xiaomisdk;

import android.app.Activity;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.internal.config.IMediationConfigInitListener;
import com.xiaomi.ad.mediation.mimonew.MIMOAdSdkConfig;
import com.xiaomi.ad.mediation.mimonew.MiMoNewSdk;
import com.xiaomi.ad.mediation.rewardvideoad.MMAdReward;
import com.xiaomi.ad.mediation.rewardvideoad.MMAdRewardVideo;
import com.xiaomi.ad.mediation.rewardvideoad.MMRewardVideoAd;

public class MisdkMgr
{
    /**
     * Release IDs; the Dev pair below replaces them when Init was called with isDebug true.
     */
    private static String AppId = "YOUR_MI_APP_ID";
    private static String AD_TAG_ID = "YOUR_REWARD_AD_TAG_ID";
    private static String AppIdDev = "YOUR_MI_APP_ID_DEV";
    private static String AD_TAG_ID_Dev = "YOUR_REWARD_AD_TAG_ID_DEV";

    private static MisdkMgr _instance;

    /**
     * Set by Init; every other public method reads it, so Init must run first.
     */
    private Activity mActivity;

    private Boolean debugAble=false;

    private MMAdRewardVideo mAdRewardVideo;

    /**
     * Holds the last loaded ad; the holder is null until CreateRewardVideo, and its value stays
     * null until a load succeeds.
     */
    private MutableLiveData<MMRewardVideoAd> mAd;
    private MutableLiveData<MMAdError> mAdError;


    /**
     * Creates the instance on the first call and returns that same instance afterwards.
     */
    public static MisdkMgr GetInstance()
    {
        if(_instance==null)
        {
            _instance=new MisdkMgr();
        }
        return _instance;
    }

    //打印日志的方法
    private void Log(String msg)
    {
        Log.d("## MisdkMgr==>",msg);
    }

    private MisdkMgr()
    {

    }

    /**
     * The debug flag also switches the SDK's debug and staging modes, and the listener is called
     * from the SDK's init callback, not before Init returns.
     */
    public void  Init(Activity activity,boolean isDebug,IMiRewardInitListener listener)
    {
        mActivity=activity;

        debugAble=isDebug;


        // Must come after the mActivity assignment, because RequestPermission reads mActivity.
        RequestPermission();


        String appId=AppId;

        if(debugAble)
        {
            appId=AppIdDev;
        }
        Log("初始化！！ appid:"+appId+";appName:"+activity.getString(R.string.app_name)+";isDebug:"+isDebug+";Activity:"+activity);
        MiMoNewSdk.init(
                activity,
                appId,
                activity.getString(R.string.app_name),
                new MIMOAdSdkConfig.Builder()
                        .setDebug(debugAble)
                        .setStaging(debugAble)

                        .build(),
                new IMediationConfigInitListener()
                {
                    @Override
                    public void onSuccess()
                    {
                        Log("初始化成功！！");
                        listener.onSuccess();
                    }

                    @Override
                    public void onFailed(int i)
                    {
                        Log("初始化失败");
                        listener.onFailed(i);
                    }
                });
    }

//    请求权限
    public void RequestPermission()
    {
        Log("开始请求权限！");
        TTAdSdk.getAdManager().requestPermissionIfNecessary(mActivity.getApplicationContext());
    }

    //创建新的广告
    public void CreateRewardVideo()
    {
        // Uses debugAble as set by Init, so Init must be called first.
        String rewardId=AD_TAG_ID;

        if(debugAble)
        {
            rewardId=AD_TAG_ID_Dev;
        }
        Log("开始创建新的广告对象！rewardId:"+rewardId);


        // Destroys the previously loaded ad, if any, before the holders are replaced; otherwise
        // the old ad would be dropped without being released.
        if(mAd!=null&&mAd.getValue()!=null)
        {
            Log("清理释放广告对象");
            mAd.getValue().destroy();
        }

        mAdRewardVideo=new MMAdRewardVideo(mActivity.getApplication(),rewardId);

        // onCreate runs right after construction, before any load is issued.
        mAdRewardVideo.onCreate();

        // Fresh holders mean a previous ad or error is no longer visible after this call.
        mAd=new MutableLiveData<MMRewardVideoAd>();
        mAdError=new MutableLiveData<MMAdError>();
    }

    //请求广告的方法
    public void RequestRewardVideo(IMiRewardLoadListener listener)
    {
        // Needs CreateRewardVideo first, since mAdRewardVideo, mAd and mAdError are created there.
        Log("开始请求广告！！！");
        MMAdConfig adConfig = new MMAdConfig();

        // 是否支持使用deeplink
        adConfig.supportDeeplink = true;
        // Image and view sizes are both 1080 wide by 1920 high, a portrait layout.
        adConfig.imageHeight=1920;
        adConfig.imageWidth=1080;
        adConfig.viewWidth=1080;
        adConfig.viewHeight=1920;

        // 激励视频奖励个数
        adConfig.rewardCount = 5;
        // 激励视频奖励名称
        adConfig.rewardName = "金币";

        // The same fixed user ID is sent with every request.
        adConfig.userId = "test1234";

        // 激励视频广告的Activity
        adConfig.setRewardVideoActivity(mActivity);

        mAdRewardVideo.load(adConfig, new MMAdRewardVideo.RewardVideoAdListener()
        {
            @Override
            public void onRewardVideoAdLoaded(final MMRewardVideoAd ad)
            {
                // A null ad in the success callback counts as no fill: an MMAdError with code -100
                // is stored and onRewardVideoNoFill receives that null ad.
                if(ad!=null)
                {
                    Log("广告加载成功！！！");

                    // Stored so ShwoRewardVideo can show it later.
                    mAd.setValue(ad);

                    listener.onRewardVideoAdLoaded(ad);
                }
                else
                {
                    Log("广告请求成功，但是没有填充");
                    mAdError.setValue(new MMAdError(-100));
                    listener.onRewardVideoNoFill(ad);
                }
            }

            @Override
            public void onRewardVideoAdLoadError(MMAdError e)
            {
                Log("广告请求失败！！ code:"+e.errorCode+"; msg:"+e.errorMessage+";externalErrorCode:"+e.externalErrorCode);
                // The error is kept in mAdError as well as forwarded to the listener.
                mAdError.setValue(e);
                listener.onRewardVideoAdLoadError(e);
            }

        });
    }

    //显示广告的方法
    public void ShwoRewardVideo(IMiRewardVideoListener listener)
    {
        // Requires a successful load: mAd is null before CreateRewardVideo, and its value is null
        // until RequestRewardVideo delivers an ad.
        Log("准备播放广告！");
        // Read once, so the posted show reaches the ad that gets the listener even if
        // CreateRewardVideo replaces the holders before it runs.
        final MMRewardVideoAd rewardVideoAd=mAd.getValue();
        rewardVideoAd.setInteractionListener(new MMRewardVideoAd.RewardVideoAdInteractionListener()
        {
            @Override
            public void onAdShown(MMRewardVideoAd ad)
            {
                Log("onAdShown！");
                listener.onAdShown(ad);
            }

            @Override
            public void onAdClicked(MMRewardVideoAd ad)
            {
                Log("onAdClicked！");
                listener.onAdClicked(ad);
            }

            @Override
            public void onAdError(MMRewardVideoAd ad,MMAdError e)
            {
                Log("onAdError！"+e.toString());
                listener.onAdError(ad,e);
            }

            @Override
            public void onAdVideoComplete(MMRewardVideoAd ad)
            {
                Log("onAdVideoComplete！");
                listener.onAdVideoComplete(ad);
            }
            @Override
            public void onAdClosed(MMRewardVideoAd ad)
            {
                Log("onAdClosed！");
                listener.onAdClosed(ad);
            }
            @Override
            public void onAdReward(MMRewardVideoAd ad,MMAdReward reward)
            {
                Log("onAdReward！");
                listener.onAdReward(ad,reward);
            }
            @Override
            public void onAdVideoSkipped(MMRewardVideoAd ad)
            {
                Log("onAdVideoSkipped！");
                listener.onAdVideoSkipped(ad);
            }
        });

        // The listener is attached on the calling thread before the show is posted to the UI
        // thread.
        mActivity.runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                rewardVideoAd.showAd(mActivity);
            }
        });
    }
}
