/*
 * Blocks the calling thread until the call finishes, reports to the callback, then returns the
 * finished call.
 */
package rxhttp.request;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Executes the call on the calling thread.
 */
public final class ObservableSyncParser extends ObservableConverter {

    public ObservableSyncParser(RxHttpBase request, boolean callbackUploadProgress) {
        super(request);
    }

    @Override
    public Call subscribe(Callback callback) {
        Call call = request.buildCall();
        Response response;
        try {
            response = call.execute();
        } catch (IOException e) {
            // A failed execute reaches onFailure only; onResponse is not called.
            callback.onFailure(call, e);
            return call;
        }
        try {
            callback.onResponse(call, response);
        } catch (IOException e) {
            // An IOException thrown by onResponse is also sent to onFailure, so one call can
            // report both.
            callback.onFailure(call, e);
        }
        return call;
    }
}
