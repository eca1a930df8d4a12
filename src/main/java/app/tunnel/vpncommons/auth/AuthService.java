/*
 * The outcome of the account's device check. DeviceMatchListener hands it the answer of the check
 * request through selector: code 2 with the answer when the server matched this device, code 1 with
 * no answer otherwise. The last outcome is kept, and a mismatch is logged.
 */
package app.tunnel.vpncommons.auth;

import de.blinkt.openvpn.core.TkLogStatus;

public class AuthService {
    /** The server's answer when this device matched; null before the check and after a mismatch. */
    String deviceMatch;

    public static void selector(AuthService service, String body, int code) {
        service.deviceMatch = code == 2 ? body : null;
        if (code != 2) {
            TkLogStatus.logError("device check: no match");
        }
    }
}
