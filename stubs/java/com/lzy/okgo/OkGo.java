// Stand-in for OkGo: starts the requests the app makes (a form or multipart POST over OkHttp).
package com.lzy.okgo;

import com.lzy.okgo.request.PostRequest;

public final class OkGo {

    private OkGo() {
    }

    public static <T> PostRequest<T> post(String url) {
        return new PostRequest<>(url);
    }
}
