/*
 * Saves each refreshed Firebase instance token into app preferences under the key "fcm_key".
 */
package com.fennolor.network.base;

import com.fennolor.network.utils.CommonTask;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

public class FCMInstanceIDService extends FirebaseInstanceIdService {
    @Override
    public void onTokenRefresh() {
        String token = FirebaseInstanceId.getInstance().getToken();
        CommonTask.saveDataIntoPreference(this, "fcm_key", token);
    }
}
