package http;

import plugin.HttpMethodTag;

public enum HttpMethod implements HttpMethodTag {
    GET, HEAD, POST, PUT, PATCH, DELETE
}
