/*
 * Turns MapParam's bodyParams into an OkHttp form body, always under POST.
 */
package param;

import java.util.Map;

import http.HttpMethod;
import okhttp3.FormBody;
import okhttp3.RequestBody;
import rxhttp.request.MapParam;

/**
 * A form POST param: each non-null value is sent as its string form.
 */
public class StringFormParam extends MapParam<StringFormParam> {

    public StringFormParam(String url) {
        super(url, HttpMethod.POST);
    }

    @Override
    public RequestBody buildRequestBody() {
        FormBody.Builder builder = new FormBody.Builder();
        // With no params added, the form is sent empty.
        if (bodyParams != null) {
            for (Map.Entry<String, Object> entry : bodyParams.entrySet()) {
                // Null values are skipped instead of being sent as the text null. Others go
                // through String.valueOf, so the number 3 is sent as "3".
                if (entry.getValue() != null) {
                    builder.add(entry.getKey(), String.valueOf(entry.getValue()));
                }
            }
        }
        return builder.build();
    }
}
