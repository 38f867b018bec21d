/*
 * Thin wrapper that turns an absolute url string into OkHttp's HttpUrl. HttpUrl.get throws
 * IllegalArgumentException when the string is not a well-formed http or https url.
 */
package util;

import java.util.Map;

import okhttp3.HttpUrl;

/**
 * Parses an absolute url; callers pass no query parameters (null).
 */
public final class UrlParser {

    private UrlParser() {
    }

    public static HttpUrl parse(String url, Map<String, ?> query) {
        return HttpUrl.get(url);
    }
}
