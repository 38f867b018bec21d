/*
 * Base for requests that end in a caller-supplied ResponseParser: it exposes the held param via
 * getParam and wraps itself in a converter paired with that parser as an ObservableParser.
 */
package rxhttp.request;

import parser.ResponseParser;
import provider.ParamProvider;
import rxhttp.wrapper.param.ObservableParser;

/**
 * 可通过解析器发起请求的基类
 */
@SuppressWarnings("unchecked")
public class ParserRequestBase<P extends RequestParam<P>, R extends ParserRequestBase<P, R>>
        extends RequestBase<P, R>
        implements ParamProvider {

    public ParserRequestBase(P param) {
        super(param);
    }

    @Override
    public final P getParam() {
        return param;
    }

    /**
     * 自定义解析器，该方法是自定义解析器的入口方法
     *
     * @param parser 自定义的解析器
     */
    public final ObservableParser asParser(ResponseParser parser) {
        ObservableConverter converter;
        // async comes from RequestBase, whose constructor fixes it; both converters get this
        // request and the same false flag.
        if (async) {
            converter = new ObservableAsyncParser(this, false);
        } else {
            converter = new ObservableSyncParser(this, false);
        }
        return new ObservableParser(converter, parser);
    }
}
