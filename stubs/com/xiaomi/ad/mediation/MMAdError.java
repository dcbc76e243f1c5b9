/*
 * Stand-in for the mediation ad SDK (not served by any registry here): an error code with its
 * message.
 */
package com.xiaomi.ad.mediation;

public class MMAdError
{
    public int errorCode;
    public String errorMessage;
    public int externalErrorCode;

    public MMAdError(int errorCode)
    {
        this.errorCode = errorCode;
    }

    @Override
    public String toString()
    {
        return "MMAdError{errorCode=" + errorCode + ", errorMessage=" + errorMessage + "}";
    }
}
