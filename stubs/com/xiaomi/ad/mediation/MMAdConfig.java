/*
 * Stand-in for the mediation ad SDK (not served by any registry here): the load request settings
 * that MisdkMgr fills in.
 */
package com.xiaomi.ad.mediation;

import android.app.Activity;

public class MMAdConfig
{
    public boolean supportDeeplink;
    public int imageWidth;
    public int imageHeight;
    public int viewWidth;
    public int viewHeight;
    public int rewardCount;
    public String rewardName;
    public String userId;

    public void setRewardVideoActivity(Activity activity)
    {
    }
}
