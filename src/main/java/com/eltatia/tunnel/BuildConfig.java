package com.eltatia.tunnel;

import com.panda912.muddy.ObfuscatedString;

public final class BuildConfig {
    public static final boolean DEBUG = false;

    public static final String APPLICATION_ID = new ObfuscatedString(new long[]{7016131487550943317L, 8869669317970893540L, 8565941623009761118L}).toString();
    public static final String BUILD_TYPE = new ObfuscatedString(new long[]{4574782532467098413L, 2847510641434279787L}).toString();
    public static final int VERSION_CODE = 14;
    public static final String VERSION_NAME = new ObfuscatedString(new long[]{-3569531242854760581L, 8962167055870583629L, 3066351890116573272L, -6351595606735432476L}).toString();
}
