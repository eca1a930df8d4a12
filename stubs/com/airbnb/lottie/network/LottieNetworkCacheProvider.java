/*
 * Stand-in for Lottie (com.airbnb.android:lottie): the provider of the network cache folder; only
 * the members that the glue calls (plain bodies).
 */
package com.airbnb.lottie.network;

import java.io.File;

public interface LottieNetworkCacheProvider {
    File getCacheDir();
}
