/*
 * Reads a process's output line by line on its own thread and hands each line to a listener, until
 * the stream ends (the process exited or was destroyed).
 */
package com.eltatia.tunnel.thread;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

public class StreamGobbler extends Thread {
    public interface OnLineListener {
        void onLine(String line);
    }

    private final InputStream stream;
    private final OnLineListener listener;

    public StreamGobbler(InputStream stream, OnLineListener listener) {
        this.stream = stream;
        this.listener = listener;
    }

    @Override
    public void run() {
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(stream, StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                listener.onLine(line);
            }
        } catch (IOException e) {
            // The stream closes when the process is destroyed: the reading ends there.
        }
    }
}
