/*
 * Parser-capable request type bound to HttpParam parameters.
 */
package rxhttp.request;

public class RxHttpRequest extends ParserRequestBase<HttpParam, RxHttpRequest> {

    public RxHttpRequest(HttpParam param) {
        super(param);
    }
}
