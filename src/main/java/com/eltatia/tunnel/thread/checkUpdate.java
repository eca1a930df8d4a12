/*
 * Fetches the remote config once: start hands the download to a single-thread executor, and the
 * body (or the failure) goes back to the Listener on the main thread. An answer other than HTTP 200
 * counts as a failure.
 */
package com.eltatia.tunnel.thread;

import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import unnamed.BackgroundTaskRunner;

public class checkUpdate {
    public interface Listener {
        void onCompleted(String configResult);

        void onError(String errorMsg);
    }

    private final String url;
    private final Listener listener;

    public checkUpdate(String url, Listener listener) {
        this.url = url;
        this.listener = listener;
    }

    /**
     * Each call makes a new single-thread executor and submits one task to it, handing over the
     * executor as well so that it can be shut down once the work ends.
     */
    public void start() {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(new BackgroundTaskRunner(this, 2, new Handler(Looper.getMainLooper()), executor));
    }

    /**
     * Runs on the executor's thread. Both outcomes are posted to the handler, so the listener runs
     * on the handler's thread. RuntimeException is caught too: a non-HTTP URL such as a file: one
     * makes the cast in fetch throw ClassCastException, which still reaches onError.
     */
    public static void runFetchTask(checkUpdate task, Handler handler, ExecutorService executor) {
        try {
            String body = fetch(task.url);
            handler.post(() -> task.listener.onCompleted(body));
        } catch (IOException | RuntimeException e) {
            // The message is the exception's toString, e.g. a 404 answer gives
            // "java.io.IOException: HTTP 404".
            handler.post(() -> task.listener.onError(String.valueOf(e)));
        } finally {
            // The shutdown runs after success and failure alike; the posts already made do not
            // depend on the executor.
            executor.shutdown();
        }
    }

    private static String fetch(String url) throws IOException {
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        // Both limits are ten seconds, so a stalled server ends in a timeout IOException and
        // reaches onError.
        conn.setConnectTimeout(10000);
        conn.setReadTimeout(10000);
        try {
            if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + conn.getResponseCode());
            }
            try (InputStream in = conn.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                // The whole body is buffered in memory, then decoded as UTF-8.
                in.transferTo(out);
                return out.toString(StandardCharsets.UTF_8);
            }
        } finally {
            conn.disconnect();
        }
    }
}
