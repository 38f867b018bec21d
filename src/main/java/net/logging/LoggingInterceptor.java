/*
 * Passes each request on unchanged and returns the real response, logging one entry before the
 * call and one after it.
 */
package net.logging;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okio.Buffer;
import util.HttpLogUtils;

/**
 * Logs each request (method, url, headers, body) and its reply (code, time, body) through HttpLogUtils.
 */
public final class LoggingInterceptor implements Interceptor {

    private final OkHttpClient client;

    public LoggingInterceptor(OkHttpClient client) {
        this.client = client;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // The body is written into a separate buffer so that it can be shown as UTF-8 text.
        Buffer buffer = new Buffer();
        if (request.body() != null) {
            request.body().writeTo(buffer);
        }
        // The timeout shown is the read timeout of the client given to the constructor.
        HttpLogUtils.log("--> " + request.method() + " " + request.url() + " (timeout " + client.readTimeoutMillis()
                + " ms)\n" + request.headers() + buffer.readUtf8());
        long start = System.nanoTime();
        Response response;
        try {
            response = chain.proceed(request);
        } catch (IOException e) {
            HttpLogUtils.log("<-- FAILED " + request.url() + ": " + e);
            // Rethrown after logging, so the caller still sees the failure.
            throw e;
        }
        // Converts nanoseconds to whole milliseconds: 1,234,567,890 ns gives 1234 ms.
        long ms = (System.nanoTime() - start) / 1_000_000;
        HttpLogUtils.log("<-- " + response.code() + " " + request.url() + " (" + ms + " ms)\n"
                + response.peekBody(64 * 1024).string());
        return response;
    }
}
