// Stand-in for OkGo: receives a request's start, its response body as a String or its failure, and
// its end, on the main thread.
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

public abstract class StringCallback {

    /** Called before the request is sent. */
    public void onStart(Request<String, ? extends Request> request) {
    }

    /** Called with the body of a response with a 2xx status. */
    public abstract void onSuccess(Response<String> response);

    /** Called when the request fails or the reply's status is not 2xx. */
    public void onError(Response<String> response) {
    }

    /** Called last, after onSuccess or onError. */
    public void onFinish() {
    }
}
