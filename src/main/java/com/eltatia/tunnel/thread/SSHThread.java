/*
 * The app's SSH tunnel thread. It logs in to the configured SSH server (host, port, user and
 * password from ConfigUtil) through the SSH client, reports the tunnel connected, and then serves a
 * local SOCKS5 port (127.0.0.1:getLocalPort) whose connections are forwarded through the server:
 * this is where the tunnel's traffic enters. A failed login tells the client's OnStopCliente, the
 * end of the forward (closeSSH, or a dropped session) tells the OnTun2SocksListener, both on the
 * main thread through SshCloseTask (steps 1 and 2). Interrupting the thread closes the tunnel
 * through step 0, from another thread, since closing talks to the server.
 */
package com.eltatia.tunnel.thread;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.eltatia.tunnel.R;
import com.eltatia.tunnel.service.TunnelVPN;
import com.jcraft.jsch.JSchException;

import config.ConfigUtil;

import de.blinkt.openvpn.core.TkLogStatus;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

import unnamed.SshCloseTask;

public class SSHThread extends app.tunnel.ssh2.tunnel.SSHThread {
    public interface OnTun2SocksListener {
        void onStop();
    }

    private final Context context;
    private final OnTun2SocksListener onTun2SocksListener;
    private final Handler main = new Handler(Looper.getMainLooper());
    private volatile ServerSocket server;

    public SSHThread(Context context, OnTun2SocksListener onTun2SocksListener, OnStopCliente onStopCliente) {
        this(context, ConfigUtil.getInstance(context), onTun2SocksListener, onStopCliente);
    }

    private SSHThread(Context context, ConfigUtil config, OnTun2SocksListener onTun2SocksListener, OnStopCliente onStopCliente) {
        super(config.getSSHHost(), port(config.getSSHPort()), config.getUsername(), config.getPassword(), onStopCliente);
        this.context = context;
        this.onTun2SocksListener = onTun2SocksListener;
    }

    /** The SSH settings screen stores the port as text; 22 when it holds none. */
    private static int port(String text) {
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return 22;
        }
    }

    /** The local SOCKS5 port, or -1 until the tunnel is connected. */
    public int getLocalPort() {
        ServerSocket s = server;
        return s == null ? -1 : s.getLocalPort();
    }

    @Override
    public void run() {
        if (!connect()) {
            main.post(new SshCloseTask(this, 1));
            return;
        }
        try {
            server = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
            TkLogStatus.logInfo("SOCKS5 127.0.0.1:" + server.getLocalPort());
            TkLogStatus.updateStateString(TunnelVPN.STATE_CONNECTED, context.getString(R.string.state_connected));
            while (!isInterrupted()) {
                Socket client = server.accept();
                new Thread(() -> socks(client)).start();
            }
        } catch (IOException e) {
            // closeSSH closes the server socket, which ends accept.
        }
        closeSSH();
        main.post(new SshCloseTask(this, 2));
    }

    /** Answers one SOCKS5 CONNECT request (no authentication) and forwards it through the server. */
    private void socks(Socket client) {
        try {
            DataInputStream in = new DataInputStream(client.getInputStream());
            OutputStream out = client.getOutputStream();
            if (in.readUnsignedByte() != 5) {
                throw new IOException("not SOCKS5");
            }
            in.readFully(new byte[in.readUnsignedByte()]);
            out.write(new byte[]{5, 0});
            in.readUnsignedByte();
            int command = in.readUnsignedByte();
            in.readUnsignedByte();
            String host;
            int type = in.readUnsignedByte();
            if (type == 3) {
                byte[] name = new byte[in.readUnsignedByte()];
                in.readFully(name);
                host = new String(name, StandardCharsets.US_ASCII);
            } else if (type == 1 || type == 4) {
                byte[] address = new byte[type == 1 ? 4 : 16];
                in.readFully(address);
                host = InetAddress.getByAddress(address).getHostAddress();
            } else {
                throw new IOException("SOCKS address type " + type);
            }
            int port = in.readUnsignedShort();
            // Only CONNECT (1) is served; anything else is answered "command not supported".
            out.write(new byte[]{5, (byte) (command == 1 ? 0 : 7), 0, 1, 0, 0, 0, 0, 0, 0});
            if (command != 1) {
                client.close();
                return;
            }
            forward(host, port, in, out);
        } catch (IOException | JSchException e) {
            try {
                client.close();
            } catch (IOException ignored) {
            }
            if (!isConnected()) {
                closeSSH();
            }
        }
    }

    /** Interrupting the thread closes the tunnel, from another thread. */
    @Override
    public void interrupt() {
        super.interrupt();
        new Thread(new SshCloseTask(this, 0)).start();
    }

    public void closeSSH() {
        ServerSocket s = server;
        if (s != null) {
            try {
                s.close();
            } catch (IOException ignored) {
            }
        }
        disconnect();
    }

    public static void notifyClientStop(SSHThread thread) {
        thread.onStopCliente.onStop();
    }

    public static void notifyForwardEnd(SSHThread thread) {
        thread.onTun2SocksListener.onStop();
    }
}
