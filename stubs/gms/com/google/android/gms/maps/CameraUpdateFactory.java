// Stand-in for Google Play services' CameraUpdateFactory: builds the camera changes the app asks
// for; fitting bounds uses the Web Mercator scale of 256 dp per world width at zoom 0.
package com.google.android.gms.maps;

import android.view.View;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdateFactory {

    private static final double MAX_MERCATOR_LATITUDE = 85.05112878;

    private CameraUpdateFactory() {
    }

    public static CameraUpdate newLatLng(final LatLng latLng) {
        return new CameraUpdate() {
            @Override
            CameraPosition apply(CameraPosition current, View mapView) {
                return new CameraPosition(latLng, current.zoom);
            }
        };
    }

    public static CameraUpdate newLatLngZoom(final LatLng latLng, final float zoom) {
        return new CameraUpdate() {
            @Override
            CameraPosition apply(CameraPosition current, View mapView) {
                return new CameraPosition(latLng, zoom);
            }
        };
    }

    public static CameraUpdate newCameraPosition(final CameraPosition cameraPosition) {
        return new CameraUpdate() {
            @Override
            CameraPosition apply(CameraPosition current, View mapView) {
                return cameraPosition;
            }
        };
    }

    public static CameraUpdate zoomTo(final float zoom) {
        return new CameraUpdate() {
            @Override
            CameraPosition apply(CameraPosition current, View mapView) {
                return new CameraPosition(current.target, zoom);
            }
        };
    }

    public static CameraUpdate newLatLngBounds(final LatLngBounds bounds, final int padding) {
        return new CameraUpdate() {
            @Override
            CameraPosition apply(CameraPosition current, View mapView) {
                int width = mapView == null ? 0 : mapView.getWidth();
                int height = mapView == null ? 0 : mapView.getHeight();
                if (width <= 0 || height <= 0) {
                    throw new IllegalStateException("Error using newLatLngBounds(LatLngBounds, int): Map size can't be 0. "
                            + "Most likely, layout has not yet occured for the map view.");
                }
                float density = mapView.getResources().getDisplayMetrics().density;
                double availableWidth = Math.max(1, width - 2 * padding) / density;
                double availableHeight = Math.max(1, height - 2 * padding) / density;

                double lngSpan = bounds.northeast.longitude - bounds.southwest.longitude;
                if (lngSpan < 0) {
                    lngSpan += 360.0;
                }
                double northY = mercatorY(bounds.northeast.latitude);
                double southY = mercatorY(bounds.southwest.latitude);
                double latFraction = (northY - southY) / (2 * Math.PI);

                double zoom = Double.MAX_VALUE;
                if (lngSpan > 0) {
                    zoom = Math.min(zoom, log2(availableWidth * 360.0 / (256.0 * lngSpan)));
                }
                if (latFraction > 0) {
                    zoom = Math.min(zoom, log2(availableHeight / (256.0 * latFraction)));
                }
                if (zoom == Double.MAX_VALUE) {
                    zoom = GoogleMap.MAX_ZOOM;
                }
                double centerLatitude = Math.toDegrees(2 * Math.atan(Math.exp((northY + southY) / 2)) - Math.PI / 2);
                LatLng center = new LatLng(centerLatitude, bounds.getCenter().longitude);
                return new CameraPosition(center, (float) zoom);
            }
        };
    }

    private static double mercatorY(double latitude) {
        double clamped = Math.max(-MAX_MERCATOR_LATITUDE, Math.min(MAX_MERCATOR_LATITUDE, latitude));
        return Math.log(Math.tan(Math.PI / 4 + Math.toRadians(clamped) / 2));
    }

    private static double log2(double value) {
        return Math.log(value) / Math.log(2);
    }
}
