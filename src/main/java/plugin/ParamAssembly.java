/*
 * CommonParams installs one that sets the stored headers and returns the same param.
 */
package plugin;

import rxhttp.request.ParamRequest;

/**
 * Runs on every request's param before its call is built (common headers etc.); must return the param to use.
 */
public interface ParamAssembly {

    Object apply(ParamRequest param) throws Exception;
}
