package rxhttp.request;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import rxhttp.wrapper.param.ObservableCall;

/**
 * Runs a request's call and reports it to a callback, on the Android main thread when observeOnMain.
 */
public abstract class ObservableConverter implements ObservableCall {

    protected final RxHttpBase request;

    protected final boolean observeOnMain;

    protected ObservableConverter(RxHttpBase request, boolean observeOnMain) {
        this.request = request;
        this.observeOnMain = observeOnMain;
    }

    protected final Callback deliver(Callback callback) {
        if (!observeOnMain) {
            return callback;
        }
        Handler main = new Handler(Looper.getMainLooper());
        return new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                main.post(() -> callback.onFailure(call, e));
            }

            @Override
            public void onResponse(Call call, Response response) {
                main.post(() -> {
                    try {
                        callback.onResponse(call, response);
                    } catch (IOException e) {
                        callback.onFailure(call, e);
                    }
                });
            }
        };
    }
}
