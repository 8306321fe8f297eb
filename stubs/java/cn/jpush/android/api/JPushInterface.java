// Stand-in for JPush: there is no push server, so each alias operation only reports its result
// (sequence, alias, error code 0) to the log, where the SDK would call back.
package cn.jpush.android.api;

import android.content.Context;
import android.util.Log;

public class JPushInterface {
    private static final String TAG = "JPushInterface";

    public static void setAlias(Context context, int sequence, String alias) {
        report(sequence, alias);
    }

    public static void deleteAlias(Context context, int sequence) {
        report(sequence, null);
    }

    private static void report(int sequence, String alias) {
        Log.i(TAG, "alias result: sequence=" + sequence + " alias=" + alias + " errorCode=0");
    }
}
