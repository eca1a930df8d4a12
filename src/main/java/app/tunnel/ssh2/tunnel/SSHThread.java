/*
 * The SSH client of the tunnel (on JSch): connect logs in to the server with a user and password,
 * forward opens a channel from the server to a host and port, joined to a pair of streams, and
 * disconnect closes the session. Run on its own, the thread connects and holds the session until
 * it drops or is disconnected; either way, and when the login fails, the OnStopCliente is told.
 */
package app.tunnel.ssh2.tunnel;

import com.jcraft.jsch.ChannelDirectTCPIP;
import com.jcraft.jsch.JSch;
import com.jcraft.jsch.JSchException;
import com.jcraft.jsch.Session;

import de.blinkt.openvpn.core.TkLogStatus;

import java.io.InputStream;
import java.io.OutputStream;

public class SSHThread extends Thread {
    public interface OnStopCliente {
        void onStop();
    }

    private static final int TIMEOUT = 15000;

    private final String host;
    private final int port;
    private final String user;
    private final String password;
    protected final OnStopCliente onStopCliente;
    private volatile Session session;

    public SSHThread(String host, int port, String user, String password, OnStopCliente onStopCliente) {
        this.host = host;
        this.port = port;
        this.user = user;
        this.password = password;
        this.onStopCliente = onStopCliente;
    }

    /** Logs in; false, with the error logged, when the server cannot be reached or refuses. */
    protected boolean connect() {
        try {
            Session s = new JSch().getSession(user, host, port);
            s.setPassword(password);
            // The servers are the user's own: their host keys are not known beforehand.
            s.setConfig("StrictHostKeyChecking", "no");
            s.setServerAliveInterval(TIMEOUT);
            s.connect(TIMEOUT);
            session = s;
            return true;
        } catch (JSchException e) {
            TkLogStatus.logException("SSH " + host + ":" + port, e);
            return false;
        }
    }

    public boolean isConnected() {
        Session s = session;
        return s != null && s.isConnected();
    }

    /** Opens a channel from the server to host:port that reads from in and writes to out. */
    public void forward(String host, int port, InputStream in, OutputStream out) throws JSchException {
        ChannelDirectTCPIP channel = (ChannelDirectTCPIP) session.openChannel("direct-tcpip");
        channel.setHost(host);
        channel.setPort(port);
        channel.setInputStream(in);
        channel.setOutputStream(out);
        channel.connect(TIMEOUT);
    }

    public void disconnect() {
        Session s = session;
        if (s != null) {
            s.disconnect();
        }
    }

    @Override
    public void run() {
        if (connect()) {
            try {
                while (isConnected()) {
                    Thread.sleep(1000);
                }
            } catch (InterruptedException e) {
                disconnect();
            }
        }
        onStopCliente.onStop();
    }
}
