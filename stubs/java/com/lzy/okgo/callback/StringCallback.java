// Stand-in for OkGo: receives a request's start and its response body as a String, on the main thread.
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

public abstract class StringCallback {

    /** Called before the request is sent. */
    public void onStart(Request<String, ? extends Request> request) {
    }

    /** Called with the body of a response with a 2xx status. */
    public abstract void onSuccess(Response<String> response);
}
