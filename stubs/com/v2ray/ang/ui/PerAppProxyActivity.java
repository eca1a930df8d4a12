/*
 * Stand-in for v2rayNG's per-app proxy screen (another product's code): the members that the glue
 * calls, with plain bodies.
 */
package com.v2ray.ang.ui;

import android.app.Activity;
import android.view.View;

import androidx.core.view.WindowInsetsCompat;

public class PerAppProxyActivity {
    public static Object createLazyValue(PerAppProxyActivity activity) {
        return null;
    }

    public static void onResume$lambda$5(PerAppProxyActivity activity, View view) {
    }

    public static WindowInsetsCompat 뎨딐딁들땠듟땣땝딄둬돨땁땸뒷돵뒝듨뒬딀듨듔딁뒐땯되들돶듰땋듽듸땡둥딹됨돨듼땀땝딀땳땍됨땱뒀땵될됫땪뒼돨땲뎹딨딅딄땜딜땨듌땫둑딜땠뒨땮땸뎡둔됫듐뒾따됐돶둡땦땲땵뒤땄든땃든뒵둑따돶듻드뒋뎸뎸돨뒘듽땧딻땋딸땯뒹딤땤디뒀둡되땯뒾뎹뒷됴뒨딁땰들됨된딜둬땣땀땔딸됩땩돴땡뎨(boolean forceSDK35StatusBarColor, Activity activity, int colorResId,
            View view, WindowInsetsCompat insets) {
        return insets;
    }
}
