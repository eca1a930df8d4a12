/*
 * Stand-in for v2rayNG's V2RayVpnService (another product's engine, which cannot run here): a
 * service that registers itself with V2RayServiceManager while it runs and stops when told; the
 * members that the glue calls have plain bodies.
 */
package com.v2ray.ang.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.v2ray.ang.handler.V2RayServiceManager;

import java.lang.ref.SoftReference;

public class V2RayVpnService extends Service implements ServiceControl {
    @Override
    public void onCreate() {
        super.onCreate();
        V2RayServiceManager.INSTANCE.setServiceControl(new SoftReference<>(this));
    }

    @Override
    public void onDestroy() {
        V2RayServiceManager.INSTANCE.setServiceControl(null);
        super.onDestroy();
    }

    @Override
    public void stopService() {
        stopSelf();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public static Object tag(V2RayVpnService service) {
        return null;
    }

    public static Object lazyProperty(V2RayVpnService service) {
        return null;
    }

    public static Object lazyDelegate(V2RayVpnService service) {
        return null;
    }

    public static Object selector(V2RayVpnService service) {
        return null;
    }

    public static Object lazyComponent(V2RayVpnService service) {
        return null;
    }

    public static Object lazyHandle(V2RayVpnService service) {
        return null;
    }
}
