/*
 * HttpParam returns null here for methods that carry no body.
 */
package rxhttp.request;

import okhttp3.RequestBody;

/**
 * A param that can build its own request body.
 */
public interface RequestParam<P extends RequestParam<P>> extends AssembledParam {

    RequestBody buildRequestBody();
}
