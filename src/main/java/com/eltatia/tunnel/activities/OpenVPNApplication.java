/*
 * The app's Application. It keeps the running instance so that code without a Context of its own
 * (util, WireGuardService, TkLogStatus) can reach the app's resources through getApp.
 */
package com.eltatia.tunnel.activities;

import android.app.Application;

public class OpenVPNApplication extends Application {
    private static OpenVPNApplication app;

    @Override
    public void onCreate() {
        super.onCreate();
        app = this;
    }

    public static OpenVPNApplication getApp() {
        return app;
    }
}
