// Stand-in for Google Play services' CameraUpdate: a change of the camera that GoogleMap applies to
// its current camera position.
package com.google.android.gms.maps;

import android.view.View;

import com.google.android.gms.maps.model.CameraPosition;

public abstract class CameraUpdate {

    CameraUpdate() {
    }

    /** The camera position this update leads to from current, on a map shown in mapView. */
    abstract CameraPosition apply(CameraPosition current, View mapView);
}
