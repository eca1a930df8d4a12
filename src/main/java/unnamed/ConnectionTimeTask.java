/*
 * Each run adds 1000 to a TkLogStatus counter and passes the new value on. For example, 5000
 * becomes 6000, and 6000 is sent to updateConnectionTime.
 */
package unnamed;

import de.blinkt.openvpn.core.TkLogStatus;

import java.util.TimerTask;

public final class ConnectionTimeTask extends TimerTask {
    @Override
    public final void run() {
        TkLogStatus.updateConnectionTime(TkLogStatus.뎨됫땔땵땃돳듰땩됐뎰둥된돴딻딟땥딀둥뒤땁뎰땦땦될땮드딎땄뎻땨땣돝땔드뒹딀뎻뎬땫디땦땮땡둥딤딎됴딠뒵땬딸뒷딁둬듌땝땀땄땄딸듐땵둔딸딜뎨뎻뒀딨둥듸뎹됐딹땳땡듰득뎹두딝뒛땹돼뒷땐돤뒾듨둡땀딃땭땀돨뎬딃뎨땝돵딀됩뎰뒹땠뒷딅딝뎨뎠뎹딹딃돴뎡딄돸듬딃둠돶득뒝땔뎽땠딁됨뒬딻 += 1000);
    }
}
