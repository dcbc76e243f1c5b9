/*
 * Stand-in for the mediation ad SDK (not served by any registry here): the reward of a watched ad.
 */
package com.xiaomi.ad.mediation.rewardvideoad;

public class MMAdReward
{
}
