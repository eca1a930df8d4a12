/*
 * Wraps one of three SSHThread actions as a Runnable so it can be queued and run later against the
 * stored thread.
 */
package unnamed;

import com.eltatia.tunnel.thread.SSHThread;

public final class SshCloseTask implements Runnable {
    // Selects which SSHThread action this task runs.
    public final int index;
    public final SSHThread thread;

    public SshCloseTask(SSHThread thread, int index) {
        this.index = index;
        this.thread = thread;
    }

    @Override
    public final void run() {
        // Index 0 calls closeSSH, 1 calls notifyClientStop, and any other value notifyForwardEnd.
        switch (index) {
            case 0:
                thread.closeSSH();
                return;
            case 1:
                SSHThread.notifyClientStop(thread);
                return;
            default:
                SSHThread.notifyForwardEnd(thread);
                return;
        }
    }
}
