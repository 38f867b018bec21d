/*
 * ParamRequest implements it, so every param in this package supplies its headers here.
 */
package rxhttp.request;

import okhttp3.Headers;

/**
 * What a request needs from its param once assembly has run: the headers to send.
 */
public interface AssembledParam {

    Headers getHeaders();
}
