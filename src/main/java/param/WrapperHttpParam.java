/*
 * Fields are copied once. bodyParams and cacheConfig are the same objects, so changes inside them
 * show in both, while headers are not copied.
 */
package param;

import rxhttp.request.HttpParam;

/**
 * A view on another HttpParam: same url, method, body map, assembly flag and cache settings.
 */
public class WrapperHttpParam extends HttpParam {

    public WrapperHttpParam(HttpParam wrapped) {
        super(wrapped.url, wrapped.method);
        bodyParams = wrapped.bodyParams;
        assemblyEnabled = wrapped.assemblyEnabled;
        cacheConfig = wrapped.cacheConfig;
    }
}
