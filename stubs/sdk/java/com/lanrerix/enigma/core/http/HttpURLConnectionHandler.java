// Stand-in for the client SDK's HTTP handler implementation: written for this app from its callers.
package com.lanrerix.enigma.core.http;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Performs each request with HttpURLConnection on a daemon thread of its own executor, never on
 * the calling thread. The body is read completely before the response handler is called.
 */
public class HttpURLConnectionHandler implements IHttpHandler {
    private static final AtomicInteger THREAD_COUNT = new AtomicInteger();
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable runnable) {
            Thread thread = new Thread(runnable, "enigma-http-" + THREAD_COUNT.incrementAndGet());
            thread.setDaemon(true);
            return thread;
        }
    });

    @Override
    public void doHttp(final URL url, final IHttpCall httpCall, final IHttpResponseHandler responseHandler) {
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                perform(url, httpCall, responseHandler);
            }
        });
    }

    private static void perform(URL url, IHttpCall httpCall, IHttpResponseHandler responseHandler) {
        HttpStatus status;
        byte[] body;
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) url.openConnection();
            final HttpURLConnection finalConnection = connection;
            String method = httpCall.getRequestMethod();
            connection.setRequestMethod(method);
            httpCall.prepare(new IHttpConnection() {
                @Override
                public void setHeader(String name, String value) {
                    finalConnection.setRequestProperty(name, value);
                }
            });
            if ("POST".equals(method) || "PUT".equals(method)) {
                connection.setDoOutput(true);
                OutputStream out = connection.getOutputStream();
                try {
                    httpCall.writeBodyTo(out);
                } finally {
                    out.close();
                }
            }
            int code = connection.getResponseCode();
            status = new HttpStatus(code, connection.getResponseMessage());
            InputStream in = code >= 200 && code < 300 ? connection.getInputStream() : connection.getErrorStream();
            body = in == null ? null : readFully(in);
        } catch (Exception e) {
            responseHandler.onException(e);
            return;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
        if (body == null || body.length == 0) {
            responseHandler.onResponse(status);
        } else {
            responseHandler.onResponse(status, new ByteArrayInputStream(body));
        }
    }

    private static byte[] readFully(InputStream in) throws IOException {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            return out.toByteArray();
        } finally {
            in.close();
        }
    }
}
