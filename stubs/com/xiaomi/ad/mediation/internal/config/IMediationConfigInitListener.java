/*
 * Stand-in for the mediation ad SDK (not served by any registry here): the init result callback.
 */
package com.xiaomi.ad.mediation.internal.config;

public interface IMediationConfigInitListener
{
    void onSuccess();
    void onFailed(int errorCode);
}
