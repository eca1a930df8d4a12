/*
 * The proxy service: it shares the device's connection, and the tunnel over it, with other devices
 * (those on its hotspot, say) through an HTTP proxy on PORT of every interface. While it serves it
 * runs in the foreground as a service for connected devices; stopping it closes the port. Each
 * CONNECT host:port request is joined to a connection to that host; other requests are refused.
 */
package com.eltatia.tunnel.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.eltatia.tunnel.R;

import de.blinkt.openvpn.core.TkLogStatus;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

import unnamed.NotificationUtils;
import unnamed.UiHelper;

public class ProxyService extends Service {
    public static final int PORT = 8080;

    private ServerSocket server;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (server == null) {
            NotificationManager manager = getSystemService(NotificationManager.class);
            String channel = getString(R.string.notification_channel_id);
            manager.createNotificationChannel(NotificationUtils.createLowPriorityChannel(getString(R.string.channel_name_status), channel));
            UiHelper.startProxyForegroundConnectedDevice(this, new Notification.Builder(this, channel)
                    .setSmallIcon(R.drawable.ic_launcher_foreground).setContentTitle(getString(R.string.proxy_started)).build());
            try {
                server = new ServerSocket(PORT);
                ServerSocket s = server;
                new Thread(() -> serve(s)).start();
            } catch (IOException e) {
                TkLogStatus.logException("proxy", e);
                stopSelf();
            }
        }
        return START_NOT_STICKY;
    }

    private static void serve(ServerSocket server) {
        try {
            while (true) {
                Socket client = server.accept();
                new Thread(() -> connect(client)).start();
            }
        } catch (IOException e) {
            // the port was closed
        }
    }

    private static void connect(Socket client) {
        try {
            InputStream in = client.getInputStream();
            String[] request = readHead(in).split(" ");
            OutputStream out = client.getOutputStream();
            int colon = request.length < 2 ? -1 : request[1].lastIndexOf(':');
            if (!"CONNECT".equals(request[0]) || colon < 0) {
                out.write("HTTP/1.1 405 Method Not Allowed\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
                client.close();
                return;
            }
            Socket target = new Socket(request[1].substring(0, colon), Integer.parseInt(request[1].substring(colon + 1)));
            out.write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
            new Thread(() -> pipe(in, target)).start();
            pipe(target.getInputStream(), client);
        } catch (IOException | RuntimeException e) {
            pipe(null, client);
        }
    }

    /** The request line, after reading the whole head of the request. */
    private static String readHead(InputStream in) throws IOException {
        StringBuilder head = new StringBuilder();
        while (!head.toString().endsWith("\r\n\r\n")) {
            int c = in.read();
            if (c < 0) {
                throw new IOException("request ended");
            }
            head.append((char) c);
        }
        return head.substring(0, head.indexOf("\r\n"));
    }

    /** Copies in to the socket's output until either ends, then closes the socket. */
    private static void pipe(InputStream in, Socket to) {
        try (Socket socket = to) {
            byte[] buffer = new byte[8192];
            int n;
            while (in != null && (n = in.read(buffer)) > 0) {
                socket.getOutputStream().write(buffer, 0, n);
            }
        } catch (IOException ignored) {
            // one side closed
        }
    }

    @Override
    public void onDestroy() {
        if (server != null) {
            try {
                server.close();
            } catch (IOException ignored) {
            }
        }
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
