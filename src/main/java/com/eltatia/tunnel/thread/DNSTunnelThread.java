/*
 * Runs the DNS tunnel's client program (dnstt-client, shipped with the app as libdnstt.so in its
 * native library folder) with the configured resolver, server key and domain, listening on
 * LOCAL_PORT. Every line the program prints goes to TkLogStatus's log. When the program ends, by
 * itself or through close, the thread runs its onExit task.
 */
package com.eltatia.tunnel.thread;

import android.content.Context;

import config.ConfigUtil;

import de.blinkt.openvpn.core.TkLogStatus;

import java.io.File;
import java.io.IOException;

import unnamed.SelectorDispatcher;

public class DNSTunnelThread extends Thread {
    /** The local port where the client takes the connections it carries. */
    public static final int LOCAL_PORT = 2222;

    private final Context context;
    private final Runnable onExit;
    private volatile Process process;

    public DNSTunnelThread(Context context, Runnable onExit) {
        this.context = context;
        this.onExit = onExit;
    }

    @Override
    public void run() {
        ConfigUtil config = ConfigUtil.getInstance(context);
        String program = new File(context.getApplicationInfo().nativeLibraryDir, "libdnstt.so").getPath();
        try {
            process = new ProcessBuilder(program, "-udp", config.getDnsResolver(), "-pubkey", config.getDnsKey(),
                    config.getDnsDomain(), "127.0.0.1:" + LOCAL_PORT).redirectErrorStream(true).start();
            StreamGobbler gobbler = new StreamGobbler(process.getInputStream(), new SelectorDispatcher(this, 0));
            gobbler.start();
            process.waitFor();
            gobbler.join();
        } catch (IOException e) {
            TkLogStatus.logException("dnstt", e);
        } catch (InterruptedException e) {
            process.destroy();
        }
        onExit.run();
    }

    public static void handleOutputLine(DNSTunnelThread thread, String line) {
        TkLogStatus.logInfo(line);
    }

    /** Ends the client program; run then ends as well. */
    public void close() {
        Process p = process;
        if (p != null) {
            p.destroy();
        }
        interrupt();
    }
}
