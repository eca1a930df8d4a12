/*
 * Every createSocket overload ignores the requested host, port and local binding and yields a
 * LocalTunnelSocket built on the single Android local socket address fixed at construction. The
 * overloads that return connected sockets all go through openLocalSocket.
 */
package unnamed;

import android.net.LocalSocketAddress;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;

import javax.net.SocketFactory;

public final class LocalSocketFactory extends SocketFactory {
    public final LocalSocketAddress localAddress;

    public LocalSocketFactory(String name, LocalSocketAddress.Namespace namespace) {
        // The name and namespace are bound once, so every socket this factory creates shares the
        // same address.
        localAddress = new LocalSocketAddress(name,
               namespace);
    }

    @Override
    public final Socket createSocket(String host, int port) throws IOException {
        return openLocalSocket();
    }

    public final LocalTunnelSocket openLocalSocket()
            throws IOException {
        LocalTunnelSocket socket = new LocalTunnelSocket(localAddress);
        // The InetSocketAddress(0) argument has port 0 and the wildcard address, so nothing from
        // the caller's host or port reaches the connect call.
        socket.connect(new InetSocketAddress(0));
        return socket;
    }

    @Override
    public final Socket createSocket(String host, int port, InetAddress address, int localPort) throws IOException {
        return openLocalSocket();
    }

    @Override
    public final Socket createSocket(InetAddress address, int port) throws IOException {
        return openLocalSocket();
    }

    @Override
    public final Socket createSocket(InetAddress address, int port, InetAddress localHost, int localPort) throws IOException {
        return openLocalSocket();
    }

    @Override
    public final Socket createSocket() {
        // Unlike the other overloads, this returns the socket unconnected, so the caller must
        // connect it before use.
        return new LocalTunnelSocket(localAddress);
    }
}
