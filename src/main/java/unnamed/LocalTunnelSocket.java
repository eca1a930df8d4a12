/*
 * A Socket carried over an Android local (Unix-domain) socket at a fixed address: connecting opens
 * the local socket, and the streams and close are the local socket's (LocalSocketFactory).
 */
package unnamed;

import android.net.LocalSocket;
import android.net.LocalSocketAddress;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.net.SocketAddress;

public final class LocalTunnelSocket extends Socket {
    private final LocalSocketAddress address;
    private final LocalSocket socket = new LocalSocket();

    public LocalTunnelSocket(LocalSocketAddress address) {
        this.address = address;
    }

    @Override
    public void connect(SocketAddress ignored) throws IOException {
        socket.connect(address);
    }

    @Override
    public void connect(SocketAddress ignored, int timeout) throws IOException {
        socket.connect(address, timeout);
    }

    @Override
    public boolean isConnected() {
        return socket.isConnected();
    }

    @Override
    public InputStream getInputStream() throws IOException {
        return socket.getInputStream();
    }

    @Override
    public OutputStream getOutputStream() throws IOException {
        return socket.getOutputStream();
    }

    @Override
    public synchronized void close() throws IOException {
        socket.close();
    }
}
