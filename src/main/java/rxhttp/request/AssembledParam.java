package rxhttp.request;

import okhttp3.Headers;

/**
 * What a request needs from its param once assembly has run: the url and the headers to send.
 */
public interface AssembledParam {

    String getUrl();

    Headers getHeaders();
}
