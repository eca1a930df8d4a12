/*
 * Static helpers for the tunnel app's UI and network status: tinting and animating views, toggling
 * visibility, reading the local address, classifying and probing the active connection, formatting
 * byte counts, and swapping a built-in typeface through reflection. A constructed instance stores
 * its Context and a ConfigUtil in static fields. getNetworkType and overrideFont reach that
 * Context through mContext(), which falls back to OpenVPNApplication.getApp() when no instance has
 * been built. The other network checks take a Context argument and use its application context.
 * Failures mostly return constant fallback strings or false rather than throwing.
 */
package com.eltatia.tunnel.utils;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.preference.Preference;

import com.panda912.muddy.ObfuscatedString;
import com.eltatia.tunnel.activities.OpenVPNApplication;
import com.eltatia.tunnel.config.SettingsConstants;

import config.ConfigUtil;

import java.lang.reflect.Field;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;

/**
 * The lint suppression covers mContext, a Context kept in a static field for the life of the
 * process.
 */
@SuppressLint("StaticFieldLeak")
public class util implements SettingsConstants {

    public static String x = new String(new byte[] { 0x50, 0x4c, 0x41, 0x43, 0x45, 0x48, 0x4f, 0x4c, 0x44, 0x45, 0x52, 0x5f, 0x4b, 0x45, 0x59 });

    private static Context mContext;
    private static ConfigUtil mConfig;
    /**
     * Returns p unchanged; o has no effect on the result.
     */
    public static String pw_repl(String o, String p) {
        return p;
    }

    /**
     * Each construction replaces both static fields for every caller, so the most recent Context
     * wins. Passing an application context avoids keeping an activity alive.
     */
    public util(Context context) {
        mContext = context;
        mConfig = ConfigUtil.getInstance(context);
    }

    /**
     * Performs the same concatenation as enc.getAppSignature, but any failure returns a constant
     * string instead of throwing.
     */
    public static String getAppSignature(Context context) {
        try {
            StringBuilder builder = new StringBuilder();
            Signature[] signs = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES).signatures;
            for (Signature s : signs) {
                builder.append(s.toCharsString());
            }
            return builder.toString();
        } catch (Exception exp) {
            return new ObfuscatedString(new long[]{-1128792211782937583L}).toString();
        }
    }

    public static void changeImageViewTint(ImageView imageView, int color) {
        imageView.setColorFilter(color);
    }

    /**
     * ArgbEvaluator interpolates each colour channel separately over 150 ms, and every frame
     * reapplies the filter. The last frame leaves toColor set, as changeImageViewTint would.
     */
    public static void changeImageViewTintWithAnimation(final ImageView imageView, int fromColor, int toColor) {
        ValueAnimator animator = ValueAnimator.ofObject(new ArgbEvaluator(), fromColor, toColor);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
                imageView.setColorFilter((Integer) animator.getAnimatedValue());
            }
        });
        animator.setDuration(150);
        animator.start();
    }

    /**
     * Only switches VISIBLE to GONE; INVISIBLE and null views are left as they are.
     * changeViewVisibilityVisible is the mirror and likewise ignores INVISIBLE.
     */
    public static void changeViewVisibilityGone(View v) {
        if (v != null && v.getVisibility() == View.VISIBLE) {
            v.setVisibility(View.GONE);
        }
    }

    public static void changeViewVisibilityVisible(View v) {
        if (v != null && v.getVisibility() == View.GONE) {
            v.setVisibility(View.VISIBLE);
        }
    }

    // Получение локального IP-адреса
    public static String getLocalIP() {
        // Returns the first non-loopback IPv4 address in enumeration order and skips IPv6
        // addresses. Running out of candidates and a SocketException return two different
        // constants.
        try {
            Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();
            while (interfaces.hasMoreElements()) {
                NetworkInterface networkInterface = interfaces.nextElement();
                Enumeration<InetAddress> addresses = networkInterface.getInetAddresses();
                while (addresses.hasMoreElements()) {
                    InetAddress address = addresses.nextElement();
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
            return new ObfuscatedString(new long[]{-8190311196811995627L, -8918443870893427535L, -417905940282473468L}).toString();
        } catch (SocketException e) {
            return new ObfuscatedString(new long[]{1750619781925376788L, -6018955246006566655L, -7311440965753879272L, -920765214458505939L}).toString();
        }
    }

    /**
     * Maps the active connection to one of several constant labels. Wi-Fi gets one label, mobile
     * gets a label chosen by radio subtype, any other connected transport gets another, and no
     * connection gets a final one. It uses mContext(), so it works even before any instance is
     * built.
     */
    public static String getNetworkType() {
        ConnectivityManager connectivityManager = ((ConnectivityManager)mContext().getSystemService(new ObfuscatedString(new long[]{-5596024998259225460L, -17036342391648308L, 4191354600345894372L}).toString()));
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        if (networkInfo != null && networkInfo.isConnected()) {
            if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                return new ObfuscatedString(new long[]{ -3396584249578498657L, 7884762808132917842L, 7719293885374541300L }).toString();
            } else if (networkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                int subType = networkInfo.getSubtype();
                // Subtypes are grouped into four buckets by radio technology; any subtype not
                // listed falls to default.
                switch (subType) {
                    case TelephonyManager.NETWORK_TYPE_1xRTT:
                    case TelephonyManager.NETWORK_TYPE_CDMA:
                    case TelephonyManager.NETWORK_TYPE_EDGE:
                    case TelephonyManager.NETWORK_TYPE_GSM:
                    case TelephonyManager.NETWORK_TYPE_GPRS:
                    case TelephonyManager.NETWORK_TYPE_IDEN:
                        return new ObfuscatedString(new long[]{-8184345607914408580L, 8445684811244781648L, -1742151997168641359L}).toString();
                    case TelephonyManager.NETWORK_TYPE_EVDO_0:
                    case TelephonyManager.NETWORK_TYPE_EVDO_A:
                    case TelephonyManager.NETWORK_TYPE_EVDO_B:
                    case TelephonyManager.NETWORK_TYPE_EHRPD:
                    case TelephonyManager.NETWORK_TYPE_HSDPA:
                    case TelephonyManager.NETWORK_TYPE_HSPA:
                    case TelephonyManager.NETWORK_TYPE_HSPAP:
                    case TelephonyManager.NETWORK_TYPE_HSUPA:
                    case TelephonyManager.NETWORK_TYPE_UMTS:
                    case TelephonyManager.NETWORK_TYPE_TD_SCDMA:
                    {
                        return new ObfuscatedString(new long[]{-5537590442335644323L, 5309971787340968266L, 4663754626671593982L}).toString();
                    }
                    case TelephonyManager.NETWORK_TYPE_LTE:
                    case TelephonyManager.NETWORK_TYPE_IWLAN:
                    case 19: // LTE_CA
                    {
                        return new ObfuscatedString(new long[]{1668531785879106994L, 7320026061562396229L, -5539316185793187178L, -2227014260874255172L}).toString();
                    }
                    case TelephonyManager.NETWORK_TYPE_NR:
                    {
                        return new ObfuscatedString(new long[]{4498331120490938478L, -6283651571676575092L, -4964519065454880951L}).toString();
                    }
                    default:
                        return new ObfuscatedString(new long[]{4032116105766219530L, 3205606596582456180L, -2193995519843322807L}).toString();
                }
            } else {
                return new ObfuscatedString(new long[]{ -8860577637030431774L, -4563177597873087164L, 5371977334712247765L }).toString();
            }
        }
        return new ObfuscatedString(new long[]{-6970227223434221453L, 6975382144722002643L, -2096818627597291109L}).toString();
    }

    /**
     * Each missing piece (the service, the active network or its capabilities) returns false
     * rather than throwing.
     */
    public static boolean isDataReachable(Context context) {
        ConnectivityManager cm = (ConnectivityManager)context.getApplicationContext().getSystemService(new ObfuscatedString(new long[]{-1348138396939792739L, -3087536205138149567L, 2025485844432410596L}).toString());
        if (cm == null) {
            return false;
        }
        Network activeNetwork = cm.getActiveNetwork();
        if (activeNetwork == null) {
            return false;
        }
        NetworkCapabilities networkCapabilities = cm.getNetworkCapabilities(activeNetwork);
        if (networkCapabilities == null) {
            return false;
        }
        // Reachable when the network has internet capability and is either validated or cellular.
        return networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) && (networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR));
    }

    /**
     * Uses the older NetworkInfo API and requires the active network to be both available and
     * connected. Unlike isDataReachable, it does not check validation.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager)context.getApplicationContext().getSystemService(new ObfuscatedString(new long[]{-8750794400007949495L, -5460400514561818115L, -7118805974556835263L}).toString());
        if (cm == null) {
            return false;
        }
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isAvailable() && activeNetwork.isConnected();

    }

    /**
     * Prefers the stored Context and falls back to the application object only when no instance
     * has been constructed.
     */
    private static Context mContext() {
        if (mContext == null) {
            return OpenVPNApplication.getApp();
        }
        return mContext;
    }

    public static void makeTranslationYAnimation(View view, float x) {
        view.animate().translationY(x).setDuration(150).start();
    }

    /**
     * Picks the unit by decimal thresholds and scales by the same powers of 1000. For example,
     * 1,500,000 bytes passes 1E6 and becomes 1.5 of the 1E6-tier unit. Below 1000, the raw value
     * goes through a separate format with no unit argument.
     */
    public static String render_bandwidth(long bytes) {
        String bw = "";
        float usefulBytes;
        float value = bytes;
        if (value >= 1E12f) {
            usefulBytes = (value / 1000.f / 1000.f / 1000.f / 1000.f);
            bw = new ObfuscatedString(new long[]{-8896508444457585687L, -3083090218958421745L}).toString();
        } else if (value >= 1E9f) {
            usefulBytes = (value / 1000.f / 1000.f / 1000.f);
            bw = new ObfuscatedString(new long[]{-1656548728722128888L, -7677636609748922184L}).toString();
        } else if (value >= 1E6f) {
            usefulBytes = (value / 1000.f / 1000.f);
            bw = new ObfuscatedString(new long[]{7365006241890017329L, 5510595078977845884L}).toString();
        } else if (value >= 1000.f) {
            usefulBytes = (value / 1000.f);
            bw = new ObfuscatedString(new long[]{-6116940364313946629L, 8463759354986276973L}).toString();
        } else {
            return String.format(new ObfuscatedString(new long[]{-654163686882351001L, -7811252864937002669L}).toString(), value);
        }
        return String.format(new ObfuscatedString(new long[]{-5760380603667027599L, 1524325657330785486L}).toString(), usefulBytes, bw);
    }

    /**
     * Loads a font from the app's assets and writes it into the static Typeface field named ffname
     * through reflection; the null target means a static field. Later reads of that field in this
     * process get the custom face. Any failure, such as an unknown asset or field name, shows the
     * exception message in a short toast.
     */
    public void overrideFont(String ffname, String internalfont_name) {
        try {
            Typeface customFontTypeFace = Typeface.createFromAsset(mContext().getAssets(), internalfont_name);
            Field field = Typeface.class.getDeclaredField(ffname);
            field.setAccessible(true);
            field.set(null, customFontTypeFace);
        } catch (Exception err) {
            Toast.makeText(mContext(), err.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Returning false rejects the new value whenever this object is registered as a preference
     * change listener.
     */
    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        return false;
    }
}
