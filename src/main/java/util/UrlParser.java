package util;

import java.util.Map;

import okhttp3.HttpUrl;

/**
 * Parses an absolute url, adding the given query parameters (may be null).
 */
public final class UrlParser {

    private UrlParser() {
    }

    public static HttpUrl parse(String url, Map<String, ?> query) {
        HttpUrl httpUrl = HttpUrl.get(url);
        if (query == null || query.isEmpty()) {
            return httpUrl;
        }
        HttpUrl.Builder builder = httpUrl.newBuilder();
        for (Map.Entry<String, ?> entry : query.entrySet()) {
            builder.addQueryParameter(entry.getKey(), entry.getValue() == null ? null : String.valueOf(entry.getValue()));
        }
        return builder.build();
    }
}
