package com.fennolor.network.utils;

import android.app.Activity;
import android.app.Application;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks for runtime permissions as soon as it is made. When all are already granted the listener
 * hears onAllow at once. Otherwise the system dialog is shown with requestCode, so the activity's
 * own onRequestPermissionsResult still receives the answer, and when the activity comes back to
 * the front the listener hears onAllow if everything was granted, or onDeny if something was
 * refused that may still be asked for again. A permission refused for good ends the round
 * without a callback, so a listener that asks again in onDeny cannot loop.
 */
public class RuntimePermissionHandler {

    public interface RuntimePermissionListener {
        void onAllow();

        void onDeny();
    }

    private final Activity activity;
    private final String[] permissions;
    private final RuntimePermissionListener listener;

    public RuntimePermissionHandler(Activity activity, String[] permissions, int requestCode, RuntimePermissionListener listener) {
        this.activity = activity;
        this.permissions = permissions;
        this.listener = listener;

        List<String> missing = getMissing();
        if (missing.isEmpty()) {
            if (listener != null) {
                listener.onAllow();
            }
            return;
        }
        watchForAnswer();
        ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), requestCode);
    }

    private List<String> getMissing() {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        return missing;
    }

    /**
     * The permission dialog pauses the activity; its next resume means the user has answered.
     */
    private void watchForAnswer() {
        final Application application = activity.getApplication();
        if (application == null) {
            return;
        }
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            private boolean paused;

            @Override
            public void onActivityPaused(Activity a) {
                if (a == activity) {
                    paused = true;
                }
            }

            @Override
            public void onActivityResumed(Activity a) {
                if (a != activity || !paused) {
                    return;
                }
                application.unregisterActivityLifecycleCallbacks(this);
                report();
            }

            @Override
            public void onActivityDestroyed(Activity a) {
                if (a == activity) {
                    application.unregisterActivityLifecycleCallbacks(this);
                }
            }

            @Override
            public void onActivityCreated(Activity a, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity a) {
            }

            @Override
            public void onActivityStopped(Activity a) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity a, Bundle outState) {
            }
        });
    }

    private void report() {
        if (listener == null) {
            return;
        }
        List<String> missing = getMissing();
        if (missing.isEmpty()) {
            listener.onAllow();
            return;
        }
        for (String permission : missing) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                listener.onDeny();
                return;
            }
        }
        CommonTask.showLog("Permission refused for good: " + missing);
    }
}
