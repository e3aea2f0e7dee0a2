// Stand-in for Firebase's FirebaseInstanceId: Firebase's servers can't be reached here, so the token is made
// on this device: one random token, made the first time it is asked for and kept in the app's
// SharedPreferences ("com.google.android.gms.appid"), so it stays the same across runs.
package com.google.firebase.iid;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.security.SecureRandom;

public class FirebaseInstanceId {

    static final String ACTION_TOKEN_REFRESH = "com.google.firebase.INSTANCE_ID_EVENT";

    private static final String PREFERENCES = "com.google.android.gms.appid";
    private static final String KEY_TOKEN = "token";

    private static Context applicationContext;
    private static FirebaseInstanceId instance;

    private final SharedPreferences preferences;

    private FirebaseInstanceId(Context context) {
        preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    /** Called by FirebaseInitProvider at process start and by FirebaseInstanceIdService when it is created. */
    public static synchronized void attach(Context context) {
        if (applicationContext == null) {
            applicationContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }
    }

    public static synchronized FirebaseInstanceId getInstance() {
        if (instance == null) {
            if (applicationContext == null) {
                throw new IllegalStateException("Default FirebaseApp is not initialized in this process. "
                        + "Declare com.google.firebase.provider.FirebaseInitProvider in the manifest.");
            }
            instance = new FirebaseInstanceId(applicationContext);
        }
        return instance;
    }

    /** True when a token was kept from an earlier call. */
    public synchronized boolean hasToken() {
        return preferences.getString(KEY_TOKEN, null) != null;
    }

    public synchronized String getToken() {
        String token = preferences.getString(KEY_TOKEN, null);
        if (token == null) {
            SecureRandom random = new SecureRandom();
            byte[] id = new byte[8];
            random.nextBytes(id);
            byte[] secret = new byte[99];
            random.nextBytes(secret);
            int flags = Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP;
            token = Base64.encodeToString(id, flags) + ":APA91b" + Base64.encodeToString(secret, flags);
            preferences.edit().putString(KEY_TOKEN, token).commit();
        }
        return token;
    }
}
