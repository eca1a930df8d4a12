/*
 * Watches the device's network connection and, while a tunnel is running, sends an action intent
 * to the service that matches the configured connection type whenever that connection changes. The
 * base class delivers onAvailable and onLost callbacks, and both re-read the connection state
 * through checkNewState. That method compares the fresh snapshot with the one stored in
 * currentState and calls onStateChange only when they differ. The stored snapshot is the only
 * shared state, and it is replaced after every check, whether or not a change was acted on.
 */
package com.eltatia.tunnel.connectivity;

import android.content.Context;
import android.content.Intent;

import app.openconnect.core.OCService;

import com.panda912.muddy.ObfuscatedString;
import com.eltatia.tunnel.R;
import com.eltatia.tunnel.service.OpenVpnService;
import com.eltatia.tunnel.service.TunnelVPN;
import com.eltatia.tunnel.utils.util;

import config.ConfigUtil;
import config.SettingsConstants;

import de.blinkt.openvpn.core.TkLogStatus;

/**
 * This Receiver will monitor the current Network State and notifies the active tunnel service
 * about changes.
 */

public class DeviceStateReceiver extends ConnectivityReceiverBase implements SettingsConstants {

    /**
     * Snapshot from the previous check. onStateChange reads it as the "before" side of a
     * transition, so it must keep the old value until that call returns.
     */
    private ConnectionState currentState;

    public DeviceStateReceiver(Context context) {
        super(context);
        // Seeded at construction so the first callback has a baseline to compare against; the
        // starting state itself never triggers an action.
        currentState = getConnectionState();
    }

    private void checkNewState() {
        ConnectionState newState = getConnectionState();
        // A new ConnectionState is built on every call, so only hasChanged decides whether
        // anything is sent.
        if (currentState.hasChanged(newState)) {
            onStateChange(newState);
        }
        // Assigned after onStateChange, not before, because onStateChange compares this field with
        // the new state; swapping the two steps would make the old and new sides identical. The
        // field is also replaced when no change was reported or no tunnel is active.
        currentState = newState;
    }

    private ConnectionState getConnectionState() {
        return ConnectionState.getInstance(getManager());
    }

    /**
     * Picks one of three transitions: connected to disconnected sends a pause, disconnected to
     * connected sends a resume, and any other reported change sends a reconnect, but only if
     * util.isNetworkAvailable is true. Within each, selProtocol picks the target service. Two
     * fixed values are matched case-insensitively for OCService and OpenVpnService; any other
     * value, including null (equalsIgnoreCase returns false for it), falls through to TunnelVPN.
     */
    private void onStateChange(ConnectionState state) {
        ConfigUtil configUtils = ConfigUtil.getInstance(context);
        String selProtocol = configUtils.getConnectionType();
        // With no active tunnel nothing is sent, so network changes are ignored here apart from
        // the snapshot update in checkNewState.
        if (TkLogStatus.isTunnelActive()) {
            if (currentState.isConnected() && state.isDisconnected()) {
                // Updates the shown status with the pause text before the matching service is
                // started with its action.
                TkLogStatus.updateStateString(new ObfuscatedString(new long[]{3191853332145692773L, -7342067440491943560L,
                                2436496018933373782L, 4346738658221875201L, 3515185382562571561L}).toString(),
                        context.getResources().getString(R.string.state_pause));
                if (new ObfuscatedString(new long[]{-2639054405745235591L, 3208940562375853834L}).toString()
                        .equalsIgnoreCase(selProtocol)) {
                    context.startService(new Intent(context, OCService.class)
                            .setAction(new ObfuscatedString(new long[]{-3168013333459115265L, 8822058937877782993L,
                                    -7053334662427079751L, 8313703501568439708L, 845963352831923925L}).toString()));
                } else if (new ObfuscatedString(new long[]{110394478046278001L, -8898174346817808063L}).toString()
                        .equalsIgnoreCase(selProtocol)) {
                    context.startService(new Intent(context, OpenVpnService.class).setAction(
                            new ObfuscatedString(new long[]{-2201924253591732198L, -6377028520217613564L,
                                    1045593142257039781L, -3631478219404730131L, 4663119561195222305L,
                                    -107100649055884173L}).toString()));
                } else {
                    // Only TunnelVPN receives the status text as an extra; OCService and
                    // OpenVpnService get the action alone.
                    context.startService(new Intent(context, TunnelVPN.class)
                            .setAction(new ObfuscatedString(new long[]{6361180995704464389L, 288198225537206916L,
                                    -7327981925617832308L, 262705645414054143L, 6231259518211032010L,
                                    938371260520428899L, 6410065898687383664L}).toString())
                            .putExtra(new ObfuscatedString(new long[]{-472619463946407673L, -6158083429124004829L,
                                    -5015133409431487488L}).toString()
                            , context.getResources().getString(R.string.state_pause)));

                }
            } else if (currentState.isDisconnected() && state.isConnected()) {
                // Mirrors the pause branch, using the resume text for both the status line and the
                // TunnelVPN extra.
                TkLogStatus.updateStateString(new ObfuscatedString(new long[]{-3394502691391461925L, -847651772040032694L,
                                7796804875879921367L, -7937990565724907812L}).toString(),
                        context.getResources().getString(R.string.state_resume));
                if (new ObfuscatedString(new long[]{4334020199945246803L, -6625336176513040839L}).toString()
                        .equalsIgnoreCase(selProtocol)) {
                    context.startService(new Intent(context, OCService.class)
                            .setAction(new ObfuscatedString(new long[]{-583828376365164123L, 5284947519738437215L,
                                    -4648255297912102472L, -3150490909728365604L, 2253961835073163422L}).toString()));
                } else if (new ObfuscatedString(new long[]{517040706823297628L, 2109772747702931475L}).toString()
                        .equalsIgnoreCase(selProtocol)) {
                    context.startService(new Intent(context, OpenVpnService.class).setAction(
                            new ObfuscatedString(new long[]{-3405537466694499486L, 2257189097325381000L,
                                    5576507893450001158L, -1282041555675510732L, 5061580973532235746L,
                                    -6658688127360349934L}).toString()));
                } else {
                    context.startService(new Intent(context, TunnelVPN.class)
                            .setAction(new ObfuscatedString(new long[]{4649882385933153942L, -1371089273754907786L,
                                    8424136195933178751L, 6855490779044058764L, -8204307327684097114L,
                                    -5379835814708538800L, -2528369967837062360L}).toString())
                            .putExtra(new ObfuscatedString(new long[]{-2805171333400967359L, 2212018354747454188L,
                                            6667691474416264659L}).toString(),
                                    context.getResources().getString(R.string.state_resume)));
                }
            } else if (util.isNetworkAvailable(context)){
                // Reached when hasChanged reported a change that is neither
                // connected-to-disconnected nor disconnected-to-connected, for instance when both
                // snapshots are connected. No status string is updated here, and TunnelVPN gets
                // the reconnecting text as its extra.
                if (new ObfuscatedString(new long[]{3380619327204057119L, -152197368593658075L}).toString()
                        .equalsIgnoreCase(selProtocol)) {
                    context.startService(new Intent(context, OCService.class)
                            .setAction(new ObfuscatedString(new long[]{6340977277255642166L, 4319436856717741246L,
                                    28594598802310081L, 6467844390986110326L, 5635800596542027374L}).toString()));
                } else if (new ObfuscatedString(new long[]{-5494336774177367541L, -1214170023049165769L}).toString()
                        .equalsIgnoreCase(selProtocol)) {
                    context.startService(new Intent(context, OpenVpnService.class).setAction(
                            new ObfuscatedString(new long[]{-6262218149062573398L, -2321898380171431000L,
                                    -3110206399421050266L, -5308420439593953304L, -5684289192711065685L,
                                    -5097373033849877679L}).toString()));
                } else {
                    context.startService(new Intent(context, TunnelVPN.class)
                            .setAction(new ObfuscatedString(new long[]{-3978221431640024002L, 2456405066402314340L,
                                    7781781541039904030L, -8282679970032650000L, 4597143344858228009L,
                                    4302869540259016879L, -7047047489994657052L}).toString())
                            .putExtra(new ObfuscatedString(new long[]{-2019028520678283436L, -392005279675300269L,
                                            8923612743968505984L}).toString()
                                    , context.getResources().getString(R.string.state_reconnecting)));

                }
            }
        }
    }

    /**
     * Both callbacks ignore the network argument and re-derive the whole state, so a repeated
     * callback does nothing unless the snapshot actually differs.
     */
    @Override
    public void onAvailable(Object network) {
        checkNewState();
    }

    /**
     * A lost network goes through the same check; whether it counts as a pause depends on the
     * fresh snapshot, not on this callback.
     */
    @Override
    public void onLost(Object network) {
        checkNewState();
    }
}
