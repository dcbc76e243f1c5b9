/*
 * Stand-in for the mediation ad SDK (not served by any registry here): init checks the app ID and
 * name and reports later on the main thread; until its success is delivered the SDK is not
 * initialized. No ad service is reached.
 */
package com.xiaomi.ad.mediation.mimonew;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.xiaomi.ad.mediation.internal.config.IMediationConfigInitListener;

public class MiMoNewSdk
{
    public static final int ERROR_INVALID_APP = 1;

    private static MIMOAdSdkConfig sConfig;

    public static void init(Context context, String appId, String appName, MIMOAdSdkConfig config,
            IMediationConfigInitListener listener)
    {
        sConfig = null;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(appName))
            {
                listener.onFailed(ERROR_INVALID_APP);
                return;
            }
            sConfig = config;
            listener.onSuccess();
        });
    }

    public static boolean isInitialized()
    {
        return sConfig != null;
    }

    public static boolean isStaging()
    {
        return sConfig != null && sConfig.staging;
    }
}
