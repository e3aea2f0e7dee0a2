package com.fennolor.network.utils;

import android.content.Context;

/**
 * Remembers the signed-in user in the app's preferences, under the same "user_id" key the rest
 * of the app reads through CommonTask.
 */
public class SharedPreferencesHelper {

    public static void setUser(Context context, String userId) {
        CommonTask.saveDataIntoPreference(context, CommonConstant.USER_ID, userId);
    }
}
