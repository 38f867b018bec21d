/*
 * Every param builds on this state: public fields that assembly and WrapperHttpParam read or copy,
 * plus a header builder made on the first setHeader.
 */
package rxhttp.request;

import cache.CacheConfig;
import http.HttpMethod;
import okhttp3.Headers;
import okhttp3.Request;
import rxhttp.wrapper.cahce.ResponseCache;

/**
 * Url, method, headers and cache settings shared by every param.
 */
public abstract class ParamRequest implements AssembledParam {

    public final Request.Builder requestBuilder = new Request.Builder();

    public String url;

    public HttpMethod method;

    // When false, the configured ParamAssembly is skipped for this request.
    public boolean assemblyEnabled = true;

    /**
     * Each param starts with its own CacheConfig.
     */
    public CacheConfig cacheConfig = new CacheConfig();

    private Headers.Builder headersBuilder;

    protected ParamRequest(String url, HttpMethod method) {
        this.url = url;
        this.method = method;
    }

    /** Null while no header was added. */
    @Override
    public Headers getHeaders() {
        // Each call builds a fresh Headers, so later setHeader calls do not change one already
        // returned.
        return headersBuilder == null ? null : headersBuilder.build();
    }

    /** Replaces a header of the same name. */
    public void setHeader(String key, String value) {
        if (headersBuilder == null) {
            headersBuilder = new Headers.Builder();
        }
        headersBuilder.set(key, value);
    }

    public ResponseCache createCache() {
        // Makes a new ResponseCache on every call.
        return new ResponseCache();
    }
}
