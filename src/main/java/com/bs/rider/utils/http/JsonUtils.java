/*
 * Static helpers that read single values out of JSON text with org.json and convert between
 * objects and JSON with Gson. Each reader parses its string afresh on every call. On malformed
 * input or a missing key it returns a fallback value ("", -1024, false or an empty list) rather
 * than throwing. The Gson methods build a new Gson per call and let its exceptions reach the
 * caller.
 */
package com.bs.rider.utils.http;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonUtils {

    /**
     * A null para0 skips parsing, and unparsable text or a missing key is caught, so all three
     * cases return "".
     */
    public static String getSinglePara(String para0, String para1) {
        String result = "";
        try {
            if (para0 != null) {
                JSONObject json = new JSONObject(para0);
                result = json.getString(para1);
            }
        } catch (JSONException e) {
            result = "";
        }
        return result;
    }

    public static int getIntPara(String para0, String para1) {
        // -1024 is the fallback for a null para0, unparsable text, or a key that is missing or not
        // convertible to int; only the last two print a stack trace.
        int nIntPara = -1024;
        try {
            if (para0 != null) {
                JSONObject json = new JSONObject(para0);
                nIntPara = json.getInt(para1);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            nIntPara = -1024;
        }
        return nIntPara;
    }

    public static String toJson(Object obj) {
        Gson gson = new Gson();
        return gson.toJson(obj);
    }

    /**
     * Use this overload for generic targets such as lists, whose element type a plain Class cannot
     * carry.
     */
    public static <T> T fromJson(String json, Type typeOfT) {
        Gson gson = new Gson();
        return gson.fromJson(json, typeOfT);
    }

    public static <T> T fromJson(String json, Class<T> classOfT) {
        Gson gson = new Gson();
        return gson.fromJson(json, classOfT);
    }

    //判断返回的json数据里有没有哪个key
    public static boolean hasJsonKey(String json, String key) {
        // Any exception, including one from null or non-object text, leaves the result false.
        boolean hasKey = false;
        try {
            JSONObject jsonObject = new JSONObject(json);
            if (jsonObject.has(key)) {
                hasKey = true;
            }
        } catch (Exception e) {
            hasKey = false;
        }
        return hasKey;
    }


    /*JSON字符串%根据key获取值的字符串*/
    public static String getJsonStr(String JsonStr, String key) {
        String lString = "";
        try {
            JSONObject jo = new JSONObject(JsonStr);
            // toString means nested values come back as JSON text, e.g. {"a":{"b":1}} with key a
            // gives {"b":1}.
            lString = jo.get(key).toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return lString;
    }


    /**
     * An unparsable array yields an empty list. Elements that are not objects or fail Gson
     * conversion are skipped, so [{"x":1},5] gives one item and later indices shift.
     */
    public static <T> ArrayList<T> getList(String JSONString, Class<T> cls) {
        ArrayList<T> list = new ArrayList<T>();
        JSONArray array = null;
        try {
            array = new JSONArray(JSONString);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (array != null) {
            Gson gson = new Gson();
            for (int i = 0; i < array.length(); i++) {
                try {
                    list.add(gson.fromJson(array.getJSONObject(i).toString(), cls));
                } catch (Exception e) {
                    e.printStackTrace(); // skip items that can't be converted
                }
            }
        }
        return list;
    }


    /**
     * Performs the same array-to-list conversion, with the same skipping, as getList.
     */
    public static <T> ArrayList<T> getTransformList(String JSONString, Class<T> cls) {
        ArrayList<T> list = new ArrayList<>();
        JSONArray array = null;
        try {
            array = new JSONArray(JSONString);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (array != null) {
            Gson gson = new Gson();
            for (int i = 0; i < array.length(); i++) {
                try {
                    list.add(gson.fromJson(array.getJSONObject(i).toString(), cls));
                } catch (Exception e) {
                    e.printStackTrace(); // skip items that can't be converted
                }
            }
        }
        return list;
    }
}
