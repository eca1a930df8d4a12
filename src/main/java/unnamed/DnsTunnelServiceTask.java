/*
 * Wraps one of four DnsTunnelService calls in a Runnable, with the fixed index choosing which call
 * run makes.
 */
package unnamed;

import com.eltatia.tunnel.service.DnsTunnelService;

public final class DnsTunnelServiceTask implements Runnable {
	// Selects which service action this task runs
	public final int index;
	public final DnsTunnelService service;

	public DnsTunnelServiceTask(DnsTunnelService ds, int index) {
		this.index = index;
		this.service = ds;
	}

	@Override
	public final void run() {
		switch (index) {
			case 0:
				service.closeDNSTT();
				break;
			case 1:
				DnsTunnelService.startClient(service);
				break;
			case 2:
				DnsTunnelService.onClientExit(service);
				break;
			// Indexes beyond 2, including negatives, all run the default action.
			default:
				DnsTunnelService.endService(service);
				break;
		}
	}
}
