/*
 * Maps several callback interfaces onto one object held as target, which is cast to whatever type
 * the invoked callback expects. Stop events end the tunnel service of an SShService target, with
 * the exact call chosen by mode.
 */
package unnamed;

import android.animation.Animator;

import com.google.android.material.animation.AnimatableView;
import com.eltatia.tunnel.service.SShService;
import com.eltatia.tunnel.service.DnsTunnelService;
import com.eltatia.tunnel.thread.SSHThread;

public final class TunnelEventHandler implements SSHThread.OnTun2SocksListener,
        app.tunnel.ssh2.tunnel.SSHThread.OnStopCliente,
        DnsTunnelService.OnTun2SocksListener,
        AnimatableView.Listener{
    /**
     * Mode 1 selects the client-stop handler, while 0 and any other value end the tunnel service
     * directly.
     */
    public final int mode;
    public final Object target;

    public TunnelEventHandler(Object owner,int mode){
        this.mode=mode;
        this.target=owner;
    }

    @Override
    public void onAnimationEnd(){
        ((Animator)target).start();
    }

    @Override
    public void onStop(){
        switch(mode){
            case 0:
                ((SShService)target).endTunnelService();
                return;
            case 1:
                SShService.handleClientStop((SShService)target);
                return;
            default:
                ((SShService)target).endTunnelService();
        }
    }
}
