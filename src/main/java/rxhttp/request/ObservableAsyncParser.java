/*
 * Returns the call at once so the caller can cancel it; the callback runs later on OkHttp's
 * dispatcher threads.
 */
package rxhttp.request;

import okhttp3.Call;
import okhttp3.Callback;

/**
 * Enqueues the call on OkHttp's dispatcher.
 */
public final class ObservableAsyncParser extends ObservableConverter {

    public ObservableAsyncParser(RxHttpBase request, boolean callbackUploadProgress) {
        super(request);
    }

    @Override
    public Call subscribe(Callback callback) {
        Call call = request.buildCall();
        call.enqueue(callback);
        return call;
    }
}
