// Stand-in for Google Play services' BitmapDescriptor (no marker images are drawn here): records
// what the image was made from, a drawable resource, a default-marker hue or a Bitmap.
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptor {

    private final int resourceId;
    private final float hue;
    private final Bitmap bitmap;

    BitmapDescriptor(int resourceId, float hue, Bitmap bitmap) {
        this.resourceId = resourceId;
        this.hue = hue;
        this.bitmap = bitmap;
    }

    @Override
    public String toString() {
        if (resourceId != 0) {
            return "BitmapDescriptor{resource=0x" + Integer.toHexString(resourceId) + "}";
        }
        if (!Float.isNaN(hue)) {
            return "BitmapDescriptor{defaultMarker hue=" + hue + "}";
        }
        return "BitmapDescriptor{bitmap=" + bitmap + "}";
    }
}
