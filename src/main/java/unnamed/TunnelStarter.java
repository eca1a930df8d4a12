/*
 * Runnable that stops or starts the given service's tunnel when run, depending on the action code
 * fixed at construction.
 */
package unnamed;

import com.eltatia.tunnel.service.SShService;

public final class TunnelStarter implements Runnable {
   public final SShService service;
   // 0 stops the tunnel, any other value starts it.
   public final int action;

   public TunnelStarter(SShService service, int action) {
      this.action = action;
      this.service = service;
   }

   @Override
   public final void run() {
      switch(this.action) {
      case 0:
         // Called statically with the service as its argument, unlike startTunnel.
         SShService.stopTunnel(this.service);
         break;
      default:
         this.service.startTunnel();
      }

   }
}
