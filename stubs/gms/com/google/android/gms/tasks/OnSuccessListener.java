// Stand-in for Google Play services' OnSuccessListener: hears the result of a successful Task.
package com.google.android.gms.tasks;

public interface OnSuccessListener<TResult> {

    void onSuccess(TResult result);
}
