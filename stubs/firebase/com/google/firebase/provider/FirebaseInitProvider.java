// Stand-in for Firebase's FirebaseInitProvider: Firebase's servers can't be reached here; at process start it
// gives FirebaseInstanceId the application context and, when no token exists yet, makes one and sends the
// token-refresh action ("com.google.firebase.INSTANCE_ID_EVENT") to the app's service that handles it.
package com.google.firebase.provider;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.util.Log;

import com.google.firebase.iid.FirebaseInstanceId;

public class FirebaseInitProvider extends ContentProvider {

    private static final String ACTION_TOKEN_REFRESH = "com.google.firebase.INSTANCE_ID_EVENT";

    @Override
    public boolean onCreate() {
        FirebaseInstanceId.attach(getContext());
        FirebaseInstanceId instanceId = FirebaseInstanceId.getInstance();
        if (!instanceId.hasToken()) {
            instanceId.getToken();
            Intent refresh = new Intent(ACTION_TOKEN_REFRESH).setPackage(getContext().getPackageName());
            try {
                getContext().startService(refresh);
            } catch (RuntimeException e) {
                // Not allowed to start services now (app in background); the token is kept and the service can
                // still be started later.
                Log.w("FirebaseInitProvider", "token refresh not delivered", e);
            }
        }
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
