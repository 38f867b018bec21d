/*
 * RxHttpRequest built from a WrapperHttpParam, adding no behavior.
 */
package rxhttp.request;

import param.WrapperHttpParam;

@SuppressWarnings("unchecked")
public final class RxHttpRequestWrapper extends RxHttpRequest {

    public RxHttpRequestWrapper(WrapperHttpParam param) {
        super(param);
    }
}
