/*
 * Stand-in for androidx.appcompat (1.6.1 has no such class): the back-invoked callback that
 * AndroidCompat.registerCallback takes, under the name that the caller spells. Plain body: it
 * stands for a library internal that no served artifact exposes.
 */
package androidx.appcompat.app;

import android.window.OnBackInvokedCallback;

public final class \ub3a0\ub50e\ub503\ub4fc\ub489\ub428\ub3b9\ub568\ub4fb\ub540\ub51d\ub566\ub4ac\ub3f0\ub3f7\ub569\ub4dd\ub51e\ub4e0\ub463\ub4fc\ub3f8\ub410\ub543\ub460\ub51c\ub538\ub4b5\ub4e4\ub3f4\ub4f0\ub543\ub4dd\ub54b\ub3a0\ub3f8\ub524\ub540\ub51d\ub3b9\ub528\ub450\ub568\ub4b7\ub50e\ub50e\ub510ub implements OnBackInvokedCallback {
    @Override
    public void onBackInvoked() {
    }
}
