/*
 * The self type P lets addAll return the subclass, so chained calls keep subclass methods.
 */
package rxhttp.request;

import java.util.LinkedHashMap;
import java.util.Map;

import http.HttpMethod;

/**
 * A param whose body is a key/value map, in insertion order; created on first add.
 */
@SuppressWarnings("unchecked")
public abstract class MapParam<P extends MapParam<P>> extends ParamRequest implements RequestParam<P> {

    public Map<String, Object> bodyParams;

    protected MapParam(String url, HttpMethod method) {
        super(url, method);
    }

    public P addAll(Map<String, ?> map) {
        if (bodyParams == null) {
            bodyParams = new LinkedHashMap<>();
        }
        // putAll replaces the values of keys already present but keeps their original position.
        bodyParams.putAll(map);
        return (P) this;
    }
}
