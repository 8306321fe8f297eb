// Stand-in for OkGo: the url, tag and parameters a request carries.
package com.lzy.okgo.request.base;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** T: the type the response body is converted to; R: the concrete request, returned for chaining. */
public abstract class Request<T, R extends Request> {

    protected final String url;
    protected Object tag;
    /** Each value is a String or a File. */
    protected final Map<String, List<Object>> params = new LinkedHashMap<>();

    protected Request(String url) {
        this.url = url;
    }

    @SuppressWarnings("unchecked")
    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    /** isReplace (default true): whether the value replaces earlier ones under the key instead of joining them. */
    public R params(String key, String value, boolean... isReplace) {
        return put(key, value, isReplace.length == 0 || isReplace[0]);
    }

    public R params(String key, java.io.File file) {
        return put(key, file, true);
    }

    public Map<String, List<Object>> getParams() {
        return params;
    }

    @SuppressWarnings("unchecked")
    private R put(String key, Object value, boolean replace) {
        if (replace || !params.containsKey(key)) params.put(key, new ArrayList<>());
        params.get(key).add(value);
        return (R) this;
    }
}
