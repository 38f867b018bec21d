package rxhttp.request;

import okhttp3.RequestBody;

/**
 * A param that can build its own request body and take headers.
 */
public interface RequestParam<P extends RequestParam<P>> extends AssembledParam {

    RequestBody buildRequestBody();

    P addHeader(String key, String value);
}
