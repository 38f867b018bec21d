/*
 * HttpMethodChecker decides from the method name whether a body is sent. When one is, bodyParams
 * is serialized with Gson into JSON.
 */
package rxhttp.request;

import java.util.Collections;

import com.google.gson.Gson;

import app.http.HttpMethodChecker;
import http.HttpMethod;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * A param sent as a JSON object body; GET and HEAD carry no body.
 */
public class HttpParam extends MapParam<HttpParam> {

    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");

    public HttpParam(String url, HttpMethod method) {
        super(url, method);
    }

    @Override
    public RequestBody buildRequestBody() {
        if (!HttpMethodChecker.isMutatingMethod(method.name())) {
            return null;
        }
        // A null map still sends {}. A LinkedHashMap keeps insertion order, so adding a then b
        // gives {"a":1,"b":"x"}.
        Object body = bodyParams == null ? Collections.emptyMap() : bodyParams;
        return RequestBody.create(new Gson().toJson(body), JSON);
    }
}
