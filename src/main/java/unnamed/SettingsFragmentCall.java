/*
 * Wraps the settings fragment's static lazy-value initializers in Kotlin's no-argument Function0,
 * so one class can supply any of nineteen values. Each instance binds a fragment and an integer
 * selector when it is built. invoke() later passes that fragment to the initializer the selector
 * names and returns the result unchanged. Nothing is cached here, so each invoke call runs the
 * initializer again.
 */
package unnamed;

import com.v2ray.ang.ui.SettingsActivity;

import kotlin.jvm.functions.Function0;

public final class SettingsFragmentCall implements Function0 {
    /**
     * Set once in the constructor. Values 0 to 17 map to the initializer with the same number, and
     * every other value goes to initLazyValue18.
     */
    public final int selector;
    /**
     * This is the only argument each initializer receives, because those methods are static and
     * take the fragment explicitly.
     */
    public final SettingsActivity.SettingsFragment fragment;

    /**
     * The fragment comes first and the selector second, which is the reverse of the field order.
     */
    public SettingsFragmentCall(SettingsActivity.SettingsFragment fragment, int i) {
        this.selector = i;
        this.fragment = fragment;
    }

    // The selector picks which of the fragment's lazy initializers this callback runs.
    @Override
    public final Object invoke() {
        // For example, selector 3 calls initLazyValue3(fragment), while 18, 19 and -1 all fall
        // through to the default branch.
        switch (selector) {
            case 0:
                return SettingsActivity.SettingsFragment.initLazyValue0(this.fragment);
            case 1:
                return SettingsActivity.SettingsFragment.initLazyValue1(this.fragment);
            case 2:
                return SettingsActivity.SettingsFragment.initLazyValue2(this.fragment);
            case 3:
                return SettingsActivity.SettingsFragment.initLazyValue3(this.fragment);
            case 4:
                return SettingsActivity.SettingsFragment.initLazyValue4(this.fragment);
            case 5:
                return SettingsActivity.SettingsFragment.initLazyValue5(this.fragment);
            case 6:
                return SettingsActivity.SettingsFragment.initLazyValue6(this.fragment);
            case 7:
                return SettingsActivity.SettingsFragment.initLazyValue7(this.fragment);
            case 8:
                return SettingsActivity.SettingsFragment.initLazyValue8(this.fragment);
            case 9:
                return SettingsActivity.SettingsFragment.initLazyValue9(this.fragment);
            case 10:
                return SettingsActivity.SettingsFragment.initLazyValue10(this.fragment);
            case 11:
                return SettingsActivity.SettingsFragment.initLazyValue11(this.fragment);
            case 12:
                return SettingsActivity.SettingsFragment.initLazyValue12(this.fragment);
            case 13:
                return SettingsActivity.SettingsFragment.initLazyValue13(this.fragment);
            case 14:
                return SettingsActivity.SettingsFragment.initLazyValue14(this.fragment);
            case 15:
                return SettingsActivity.SettingsFragment.initLazyValue15(this.fragment);
            case 16:
                return SettingsActivity.SettingsFragment.initLazyValue16(this.fragment);
            case 17:
                return SettingsActivity.SettingsFragment.initLazyValue17(this.fragment);
            // The default branch also serves as case 18, so an out-of-range selector is never
            // rejected and quietly gets this initializer.
            default:
                return SettingsActivity.SettingsFragment.initLazyValue18(this.fragment);
        }
    }
}
