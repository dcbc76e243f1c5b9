/*
 * Stand-in for the mediation ad SDK (not served by any registry here): the flags handed to init;
 * only staging changes what the stand-in does.
 */
package com.xiaomi.ad.mediation.mimonew;

public class MIMOAdSdkConfig
{
    final boolean staging;

    private MIMOAdSdkConfig(Builder builder)
    {
        staging = builder.staging;
    }

    public static class Builder
    {
        private boolean staging;

        public Builder setDebug(boolean debug)
        {
            return this;
        }

        public Builder setStaging(boolean staging)
        {
            this.staging = staging;
            return this;
        }

        public MIMOAdSdkConfig build()
        {
            return new MIMOAdSdkConfig(this);
        }
    }
}
