// Stand-in for JPush: there is no push server, so the alias is kept in memory; each alias operation
// reports its result (sequence, alias, error code 0) to the log, where the SDK would call back.
package cn.jpush.android.api;

import android.content.Context;
import android.util.Log;

public class JPushInterface {
    private static final String TAG = "JPushInterface";
    private static String alias;

    public static void setAlias(Context context, int sequence, String newAlias) {
        alias = newAlias;
        Log.i(TAG, "alias result: sequence=" + sequence + " alias=" + alias + " errorCode=0");
    }

    public static void deleteAlias(Context context, int sequence) {
        alias = null;
        Log.i(TAG, "alias result: sequence=" + sequence + " alias=" + alias + " errorCode=0");
    }
}
