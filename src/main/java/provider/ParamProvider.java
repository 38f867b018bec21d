/*
 * The type parameter lets callers get their own param type without a cast.
 */
package provider;

/**
 * Gives access to a request's param.
 */
public interface ParamProvider<P> {

    P getParam();
}
