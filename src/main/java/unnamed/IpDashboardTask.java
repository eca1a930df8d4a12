/*
 * Packages a deferred call into IpDashboardAdapter so it can go to any executor or handler; when
 * run, the chosen static task receives the adapter and string together.
 */
package unnamed;

import com.eltatia.tunnel.adapter.IpDashboardAdapter;

/**
 * Runnable that hands the adapter and a string to one of three IpDashboardAdapter
 * tasks, chosen by the selector.
 */
public final class IpDashboardTask implements Runnable {
    public final int selector;
    public final IpDashboardAdapter adapter;
    public final String ip;

    /**
     * This two-argument form always sets selector 1, so run performs the refresh.
     */
    public IpDashboardTask(IpDashboardAdapter adapter, String ip) {
        this.selector = 1;
        this.adapter = adapter;
        this.ip = ip;
    }

    @Override
    public final void run() {
        // Selector 0 pings and 1 refreshes; any other value, such as 2 or -1, falls to the country
        // lookup.
        switch (selector) {
            case 0:
                IpDashboardAdapter.runPingLookup(adapter, ip);
                return;
            case 1:
                IpDashboardAdapter.runRefresh(adapter, ip);
                return;
            default:
                IpDashboardAdapter.runCountryLookup(adapter, ip);
        }
    }

    public IpDashboardTask(String ip, IpDashboardAdapter adapter, int selector) {
        this.selector = selector;
        this.ip = ip;
        this.adapter = adapter;
    }
}
