/*
 * HttpMethod's enum name() fulfils this, so an enum constant can serve as the tag.
 */
package plugin;

/**
 * Tag type under which a request carries its method, for interceptors to read back.
 */
public interface HttpMethodTag {

    String name();
}
