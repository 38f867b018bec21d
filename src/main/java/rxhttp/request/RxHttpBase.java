/*
 * The sync and async converters call buildCall once per subscribe and run the Call it returns.
 */
package rxhttp.request;

import okhttp3.Call;
import rxhttp.wrapper.CallFactory;

/**
 * 所有请求的基类：能构建一个 OkHttp Call。
 */
public abstract class RxHttpBase implements CallFactory {

    @Override
    public abstract Call buildCall();
}
