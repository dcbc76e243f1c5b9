/*
 * Stand-in for a network ad SDK under the mediation SDK (not served by any registry here): its
 * permission request asks for nothing.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdSdk
{
    public static TTAdSdk getAdManager()
    {
        return new TTAdSdk();
    }

    public void requestPermissionIfNecessary(Context context)
    {
    }
}
