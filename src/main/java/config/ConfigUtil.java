/*
 * The app's configuration: account, connection mode, selected server, config version and the data
 * usage totals, kept in the app's default SharedPreferences so that every instance, and every later
 * run, sees the same values. getInstance shares one instance per application; the traffic and
 * time of the current session come from TrafficData and TkLogStatus.
 */
package config;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import app.tunnel.logger.utils.TrafficData;
import app.tunnel.vpncommons.utils.VpnUtils;

import com.panda912.muddy.ObfuscatedString;
import com.eltatia.tunnel.utils.util;

import de.blinkt.openvpn.core.TkLogStatus;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ConfigUtil {
    private static ConfigUtil instance;

    private final Context context;
    private final SharedPreferences prefs;

    public ConfigUtil(Context context) {
        this.context = context.getApplicationContext();
        this.prefs = PreferenceManager.getDefaultSharedPreferences(this.context);
    }

    public static synchronized ConfigUtil getInstance(Context context) {
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new ConfigUtil(context);
        }
        return instance;
    }

    /**
     * Bytes as text, as util.render_bandwidth writes them; a speed is the bytes of one second.
     */
    public static String render_bandwidth(long bytes, boolean speed) {
        return speed ? util.render_bandwidth(bytes) + "/s" : util.render_bandwidth(bytes);
    }

    /**
     * True when newV is a later version than oldV. Versions compare part by part between the dots,
     * as numbers; a missing or non-numeric part counts as 0, so "1.10" is later than "1.9".
     */
    public boolean getVersionCompare(String newV, String oldV) {
        String[] a = String.valueOf(newV).split("\\.");
        String[] b = String.valueOf(oldV).split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            long x = versionPart(a, i);
            long y = versionPart(b, i);
            if (x != y) {
                return x > y;
            }
        }
        return false;
    }

    private static long versionPart(String[] parts, int i) {
        try {
            return Long.parseLong(parts[i].trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private String getString(String key) {
        return prefs.getString(key, "");
    }

    private void putString(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    private void putBoolean(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    /**
     * The name AddServerDialog saves for the server it adds and selects.
     */
    public String getServerSelectedName() {
        return getString(new ObfuscatedString(new long[]{-7376384315004069400L, 693451086311422805L, -8322368315398177577L}).toString());
    }

    public String getServerName() {
        return getString(new ObfuscatedString(new long[]{1913400706314260746L, 8060864532968307730L, -270730974984389481L}).toString());
    }

    public int getServerSelectedPosition() {
        return prefs.getInt("serverSelectedPosition", 0);
    }

    public void setServerSelectedPosition(int position) {
        prefs.edit().putInt("serverSelectedPosition", position).apply();
    }

    public String getSSHHost() {
        return getString("sshHost");
    }

    /**
     * The DNS tunnel's settings: the resolver its queries go to, the server's public key and the
     * server's domain.
     */
    public String getDnsResolver() {
        return getString("dnsResolver");
    }

    public String getDnsKey() {
        return getString("dnsKey");
    }

    public String getDnsDomain() {
        return getString("dnsDomain");
    }

    public void setDnsResolver(String resolver) {
        putString("dnsResolver", resolver);
    }

    public void setDnsKey(String key) {
        putString("dnsKey", key);
    }

    public void setDnsDomain(String domain) {
        putString("dnsDomain", domain);
    }

    public void setSSHHost(String host) {
        putString("sshHost", host);
    }

    public String getSSHPort() {
        return getString("sshPort");
    }

    public void setSSHPort(String port) {
        putString("sshPort", port);
    }

    /**
     * Which of the SSH screen's four connection modes is on: 0 direct, 1 payload, 2 proxy,
     * 3 SSL proxy.
     */
    public int getSSHMode() {
        return prefs.getInt("sshMode", 0);
    }

    public void setSSHMode(int mode) {
        prefs.edit().putInt("sshMode", mode).apply();
    }

    public String getProxyHost() {
        return getString("proxyHost");
    }

    public void setProxyHost(String host) {
        putString("proxyHost", host);
    }

    public String getProxyPort() {
        return getString("proxyPort");
    }

    public void setProxyPort(String port) {
        putString("proxyPort", port);
    }

    public String getPayload() {
        return getString("payload");
    }

    public void setPayload(String payload) {
        putString("payload", payload);
    }

    /**
     * The selected network (payload) entry as JSON text; empty when none is selected.
     */
    public String getNetwork() {
        return getString("network");
    }

    public void setNetwork(String network) {
        putString("network", network);
    }

    /**
     * The networks added in the app (AddPayloadDialog), as the text of a JSON array.
     */
    public String getNetworks() {
        return prefs.getString("networks", "[]");
    }

    public void setNetworks(String networks) {
        putString("networks", networks);
    }

    public String getUsername() {
        return getString("username");
    }

    public void setUsername(String username) {
        putString("username", username);
    }

    public String getPassword() {
        return getString("password");
    }

    public void setPassword(String password) {
        putString("password", password);
    }

    public boolean getHasAccount() {
        return prefs.getBoolean("hasAccount", false);
    }

    public void setHasAccount(boolean hasAccount) {
        putBoolean("hasAccount", hasAccount);
    }

    public String getConnectionType() {
        return getString("connectionType");
    }

    public void setConnectionType(String connectionType) {
        putString("connectionType", connectionType);
    }

    public void setSSH(boolean ssh) {
        putBoolean("ssh", ssh);
    }

    public void setOVPN(boolean ovpn) {
        putBoolean("ovpn", ovpn);
    }

    public int getTunnelType() {
        return prefs.getInt("tunnelType", 0);
    }

    /**
     * The tunnel of the selected server, set by ServerActivity.applyServer when the main screen
     * marks the server.
     */
    public void setTunnelType(int tunnelType) {
        prefs.edit().putInt("tunnelType", tunnelType).apply();
    }

    public String getWireguard() {
        return getString("wireguard");
    }

    public String getConfigVersion() {
        return getString("configVersion");
    }

    public void setConfigVersion(String configVersion) {
        putString("configVersion", configVersion);
    }

    public boolean getNotice_s() {
        return prefs.getBoolean("notice", false);
    }

    public void setNotice_s(boolean notice) {
        putBoolean("notice", notice);
    }

    public String getSupport() {
        return getString("support");
    }

    public void setSupport(String support) {
        putString("support", support);
    }

    public String getUpdateApi() {
        return getString("updateApi");
    }

    public void setUpdateApi(String updateApi) {
        putString("updateApi", updateApi);
    }

    public String getApi() {
        return getString("api");
    }

    public void setApi(String api) {
        putString("api", api);
    }

    /**
     * Bytes sent in this run of the app, as text.
     */
    public String getout() {
        return util.render_bandwidth(TrafficData.getBytesSend());
    }

    /**
     * Bytes received in this run of the app, as text.
     */
    public String getin() {
        return util.render_bandwidth(TrafficData.getBytesDownload());
    }

    /**
     * Time since the tunnel last connected, as text.
     */
    public String getTime() {
        return VpnUtils.convertToTime(TkLogStatus.connectionTimeMillis);
    }

    /**
     * The day the usage totals were last counted in, as UsageViewModel formats it.
     */
    public String getLastUpdateDate() {
        return getString("lastUpdateDate");
    }

    public void setLastUpdateDate(String date) {
        putString("lastUpdateDate", date);
    }

    public int getLastUpdateWeek() {
        return prefs.getInt("lastUpdateWeek", -1);
    }

    public void setLastUpdateWeek(int week) {
        prefs.edit().putInt("lastUpdateWeek", week).apply();
    }

    public int getLastUpdateMonth() {
        return prefs.getInt("lastUpdateMonth", -1);
    }

    public void setLastUpdateMonth(int month) {
        prefs.edit().putInt("lastUpdateMonth", month).apply();
    }

    public long getDailyUsage() {
        return prefs.getLong("dailyUsage", 0);
    }

    public void setDailyUsage(long bytes) {
        prefs.edit().putLong("dailyUsage", bytes).apply();
    }

    public long getWeeklyUsage() {
        return prefs.getLong("weeklyUsage", 0);
    }

    public void setWeeklyUsage(long bytes) {
        prefs.edit().putLong("weeklyUsage", bytes).apply();
    }

    public long getMonthlyUsage() {
        return prefs.getLong("monthlyUsage", 0);
    }

    public void setMonthlyUsage(long bytes) {
        prefs.edit().putLong("monthlyUsage", bytes).apply();
    }

    public Map<String, Long> getServerUsageMap() {
        return getUsageMap("serverUsage");
    }

    public void setServerUsageMap(Map<String, Long> map) {
        putString("serverUsage", new JSONObject(map).toString());
    }

    public Map<String, Long> getProtocolUsageMap() {
        return getUsageMap("protocolUsage");
    }

    public void setProtocolUsageMap(Map<String, Long> map) {
        putString("protocolUsage", new JSONObject(map).toString());
    }

    /**
     * A map saved as a JSON object of byte counts; empty when nothing was saved.
     */
    private Map<String, Long> getUsageMap(String key) {
        Map<String, Long> map = new LinkedHashMap<>();
        try {
            JSONObject json = new JSONObject(prefs.getString(key, "{}"));
            for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                String name = keys.next();
                map.put(name, json.getLong(name));
            }
        } catch (JSONException e) {
            // A damaged entry starts the map afresh.
        }
        return map;
    }
}
