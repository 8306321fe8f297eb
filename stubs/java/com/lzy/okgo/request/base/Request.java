// Stand-in for OkGo: the url, tag and parameters a request carries.
package com.lzy.okgo.request.base;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

/** T: the type the response body is converted to; R: the concrete request, returned for chaining. */
public abstract class Request<T, R extends Request> {

    protected final String url;
    protected Object tag;
    /** Each value is a String or a File. */
    protected final Map<String, Object> params = new LinkedHashMap<>();

    protected Request(String url) {
        this.url = url;
    }

    @SuppressWarnings("unchecked")
    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    /** isReplace: the app leaves it out, so the value replaces an earlier one under the key. */
    public R params(String key, String value, boolean... isReplace) {
        return put(key, value);
    }

    public R params(String key, File file) {
        return put(key, file);
    }

    public Map<String, Object> getParams() {
        return params;
    }

    @SuppressWarnings("unchecked")
    private R put(String key, Object value) {
        params.put(key, value);
        return (R) this;
    }
}
