package com.bs.rider.jpush;

import android.content.Context;
import android.text.TextUtils;

import com.bs.rider.constant.Constant;
import com.bs.rider.model.UserDataModel;

import cn.jpush.android.api.JPushInterface;

/**
 * Binds this device's pushes to the logged-in rider: the JPush alias is the rider's uid. Both
 * operations go out under Constant.SEQUENCE_ALIAS.
 */
public class JpushUtil {

    public static void deleteAlias(Context context) {
        JPushInterface.deleteAlias(context.getApplicationContext(), Constant.SEQUENCE_ALIAS);
    }

    /**
     * Without user data or uid no alias is set.
     */
    public static void setAlias(Context context, UserDataModel.DataBean data) {
        if (data == null || TextUtils.isEmpty(data.getUid())) {
            return;
        }
        JPushInterface.setAlias(context.getApplicationContext(), Constant.SEQUENCE_ALIAS, data.getUid());
    }
}
