/*
 * Stand-in for the package-change receiver of v2rayNG's listenForPackageChanges (another product's
 * code), the type that the glue registers; it ignores what it receives.
 */
package com.v2ray.ang.extension;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class _ExtKt$listenForPackageChanges$1 extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
