/*
 * Stand-in for v2rayNG's settings screen and its fragment (another product's code): the members
 * that the glue calls, with plain bodies (every preference change is accepted).
 */
package com.v2ray.ang.ui;

import android.app.Activity;
import android.view.View;

import androidx.core.view.WindowInsetsCompat;
import androidx.preference.Preference;

public class SettingsActivity {
    public static WindowInsetsCompat 뎨될듼뒵돸딅딟도딹뒀됩땰둠땐둥돨두뒙땬딸딃땩땣듬땜땫뒤됩땤땃뎹돶뒬도뎻뒵듰됨돼될뎰딎둬딟딅딨땬땧뒉듼되됫딌되딅듻땀뎸도땄돠땠따땄땩둔딄딤두득땔땲딞땰뒾돨뎽딝된땵땭뒉땦딤뒐땵땳듽뒈땻돼딽들땧도뒻둥둡땰딝뒉딸뒛뒝둑듐땤득딝뒘땃따디뎡둥땥되땟땄돛땲둣땰뒋딟땯듟뎡둑뎠(boolean forceSDK35StatusBarColor, Activity activity, int colorResId,
            View view, WindowInsetsCompat insets) {
        return insets;
    }

    public static class SettingsFragment {
        public static boolean onFirstPreferenceChange(SettingsFragment fragment, Preference preference, Object newValue) {
            return true;
        }

        public static boolean onSecondPreferenceChange(SettingsFragment fragment, Preference preference, Object newValue) {
            return true;
        }

        public static boolean onThirdPreferenceChange(SettingsFragment fragment, Preference preference, Object newValue) {
            return true;
        }

        public static boolean onFourthPreferenceChange(SettingsFragment fragment, Preference preference, Object newValue) {
            return true;
        }

        public static boolean onFifthPreferenceChange(SettingsFragment fragment, Preference preference, Object newValue) {
            return true;
        }

        public static boolean onSixthPreferenceChange(SettingsFragment fragment, Preference preference, Object newValue) {
            return true;
        }

        public static boolean onSeventhPreferenceChange(SettingsFragment fragment, Preference preference, Object newValue) {
            return true;
        }

        public static boolean onEighthPreferenceChange(SettingsFragment fragment, Preference preference, Object newValue) {
            return true;
        }

        public static boolean onNinthPreferenceChange(SettingsFragment fragment, Preference preference, Object newValue) {
            return true;
        }

        public static boolean onTenthPreferenceChange(SettingsFragment fragment, Preference preference, Object newValue) {
            return true;
        }

        public static boolean onEleventhPreferenceChange(SettingsFragment fragment, Preference preference, Object newValue) {
            return true;
        }

        public static boolean onTwelfthPreferenceChange(SettingsFragment fragment, Preference preference, Object newValue) {
            return true;
        }

        public static boolean onThirteenthPreferenceChange(SettingsFragment fragment, Preference preference, Object newValue) {
            return true;
        }

        public static boolean onDefaultPreferenceChange(SettingsFragment fragment, Preference preference, Object newValue) {
            return true;
        }

        public static boolean onPreferenceClicked(SettingsFragment fragment, Preference preference) {
            return true;
        }

        public static Object initLazyValue0(SettingsFragment fragment) {
            return null;
        }

        public static Object initLazyValue1(SettingsFragment fragment) {
            return null;
        }

        public static Object initLazyValue2(SettingsFragment fragment) {
            return null;
        }

        public static Object initLazyValue3(SettingsFragment fragment) {
            return null;
        }

        public static Object initLazyValue4(SettingsFragment fragment) {
            return null;
        }

        public static Object initLazyValue5(SettingsFragment fragment) {
            return null;
        }

        public static Object initLazyValue6(SettingsFragment fragment) {
            return null;
        }

        public static Object initLazyValue7(SettingsFragment fragment) {
            return null;
        }

        public static Object initLazyValue8(SettingsFragment fragment) {
            return null;
        }

        public static Object initLazyValue9(SettingsFragment fragment) {
            return null;
        }

        public static Object initLazyValue10(SettingsFragment fragment) {
            return null;
        }

        public static Object initLazyValue11(SettingsFragment fragment) {
            return null;
        }

        public static Object initLazyValue12(SettingsFragment fragment) {
            return null;
        }

        public static Object initLazyValue13(SettingsFragment fragment) {
            return null;
        }

        public static Object initLazyValue14(SettingsFragment fragment) {
            return null;
        }

        public static Object initLazyValue15(SettingsFragment fragment) {
            return null;
        }

        public static Object initLazyValue16(SettingsFragment fragment) {
            return null;
        }

        public static Object initLazyValue17(SettingsFragment fragment) {
            return null;
        }

        public static Object initLazyValue18(SettingsFragment fragment) {
            return null;
        }
    }
}
