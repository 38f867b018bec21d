package rxhttp.request;

import java.util.LinkedHashMap;

import param.StringFormParam;

public final class FormRequest extends ParserRequestBase {

    public FormRequest(StringFormParam param) {
        super(param);
    }

    /**
     * Argument order is value then key. The map is created on first add and keeps insertion order.
     * A repeated key replaces its value but keeps its first position. Returns this for chaining.
     */
    public final FormRequest addParam(Object value, String key) {
        MapParam mapParam = (MapParam) param;
        if (mapParam.bodyParams == null) {
            mapParam.bodyParams = new LinkedHashMap<>();
        }
        mapParam.bodyParams.put(key, value);
        return this;
    }
}
