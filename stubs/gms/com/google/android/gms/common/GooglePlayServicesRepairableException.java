// Stand-in for Google Play services' GooglePlayServicesRepairableException: the services need an
// action of the user (the Intent) before they can be used.
package com.google.android.gms.common;

import android.content.Intent;

public class GooglePlayServicesRepairableException extends Exception {

    private final Intent intent;

    public GooglePlayServicesRepairableException(int connectionStatusCode, String message, Intent intent) {
        super(message);
        this.intent = intent;
    }

    public Intent getIntent() {
        return new Intent(intent);
    }
}
