/*
 * The only tag here; the enum's own name() fulfils HttpMethodTag.
 */
package http;

import plugin.HttpMethodTag;

public enum HttpMethod implements HttpMethodTag {
    POST
}
