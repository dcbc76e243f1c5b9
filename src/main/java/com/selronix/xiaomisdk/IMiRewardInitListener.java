/*
 * Receives the outcome of ad SDK initialization: success, or a failure code.
 */
package com.selronix.xiaomisdk;

public interface IMiRewardInitListener
{
    void onSuccess();
    void onFailed(int errorCode);
}
