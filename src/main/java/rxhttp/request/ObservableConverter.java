/*
 * Subclasses share the stored request and differ only in whether its call blocks or is enqueued.
 */
package rxhttp.request;

import rxhttp.wrapper.param.ObservableCall;

/**
 * Runs a request's call and reports it to a callback.
 */
public abstract class ObservableConverter implements ObservableCall {

    protected final RxHttpBase request;

    protected ObservableConverter(RxHttpBase request) {
        this.request = request;
    }
}
