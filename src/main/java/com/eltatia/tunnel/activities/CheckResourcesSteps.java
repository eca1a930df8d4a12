/*
 * The two steps of ActivityUi's config check that ActivityUiTextTask runs: saving the config
 * version, and a text from the check (nothing of the screen takes it).
 */
package com.eltatia.tunnel.activities;

public final class CheckResourcesSteps {
    private CheckResourcesSteps() {
    }

    public static void saveConfigVersion(ActivityUi activity, String version) {
        activity.getConfig().setConfigVersion(version);
    }

    public static void onResourceText(ActivityUi activity, String text) {
    }
}
