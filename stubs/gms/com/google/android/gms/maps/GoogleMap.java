// Stand-in for Google Play services' GoogleMap (the map renderer is not available here): keeps what
// the app puts on the map, moves a camera without animation, and lets a device stand-in or a test
// read it all back and simulate taps on markers, info windows and the map.
package com.google.android.gms.maps;

import android.view.View;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class GoogleMap {

    static final float MIN_ZOOM = 2.0f;
    static final float MAX_ZOOM = 21.0f;

    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    public interface OnCameraMoveListener {
        void onCameraMove();
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    public interface OnInfoWindowClickListener {
        void onInfoWindowClick(Marker marker);
    }

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    public interface CancelableCallback {
        void onFinish();

        void onCancel();
    }

    private final View mapView;
    private final List<Marker> markers = new ArrayList<>();
    private final List<Circle> circles = new ArrayList<>();
    private final List<Polyline> polylines = new ArrayList<>();
    private CameraPosition cameraPosition = new CameraPosition(new LatLng(0, 0), MIN_ZOOM);

    private InfoWindowAdapter infoWindowAdapter;
    private Marker infoWindowMarker;
    private View infoWindowView;

    private OnCameraIdleListener onCameraIdleListener;
    private OnCameraMoveListener onCameraMoveListener;
    private OnMarkerClickListener onMarkerClickListener;
    private OnMapClickListener onMapClickListener;
    private OnInfoWindowClickListener onInfoWindowClickListener;

    GoogleMap(View mapView) {
        this.mapView = mapView;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(this, options);
        markers.add(marker);
        return marker;
    }

    public Circle addCircle(CircleOptions options) {
        Circle circle = new Circle(options);
        circles.add(circle);
        return circle;
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = new Polyline(options);
        polylines.add(polyline);
        return polyline;
    }

    /** Removes every marker, circle and polyline; the camera and the listeners stay. */
    public void clear() {
        hideShownInfoWindow();
        for (Marker marker : markers) {
            marker.remove();
        }
        for (Circle circle : circles) {
            circle.remove();
        }
        for (Polyline polyline : polylines) {
            polyline.remove();
        }
        markers.clear();
        circles.clear();
        polylines.clear();
    }

    public final CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public final void moveCamera(CameraUpdate update) {
        changeCamera(update.apply(cameraPosition, mapView));
    }

    public final void animateCamera(CameraUpdate update) {
        changeCamera(update.apply(cameraPosition, mapView));
    }

    /** The camera jumps to its end position; the callback then hears that the animation finished. */
    public final void animateCamera(CameraUpdate update, int durationMs, CancelableCallback callback) {
        if (durationMs <= 0) {
            throw new IllegalArgumentException("durationMs must be positive");
        }
        changeCamera(update.apply(cameraPosition, mapView));
        if (callback != null) {
            callback.onFinish();
        }
    }

    private void changeCamera(CameraPosition target) {
        float zoom = Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, target.zoom));
        CameraPosition next = zoom == target.zoom ? target : new CameraPosition(target.target, zoom);
        if (next.equals(cameraPosition)) {
            return;
        }
        cameraPosition = next;
        if (onCameraMoveListener != null) {
            onCameraMoveListener.onCameraMove();
        }
        if (onCameraIdleListener != null) {
            onCameraIdleListener.onCameraIdle();
        }
    }

    public final void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        this.infoWindowAdapter = adapter;
    }

    public final void setOnCameraIdleListener(OnCameraIdleListener listener) {
        this.onCameraIdleListener = listener;
    }

    public final void setOnCameraMoveListener(OnCameraMoveListener listener) {
        this.onCameraMoveListener = listener;
    }

    public final void setOnMarkerClickListener(OnMarkerClickListener listener) {
        this.onMarkerClickListener = listener;
    }

    public final void setOnMapClickListener(OnMapClickListener listener) {
        this.onMapClickListener = listener;
    }

    public final void setOnInfoWindowClickListener(OnInfoWindowClickListener listener) {
        this.onInfoWindowClickListener = listener;
    }

    /**
     * Opens the info window of marker (closing any other): the adapter's getInfoWindow view, else
     * its getInfoContents view inside the default frame, else the default title/snippet window,
     * which needs a title.
     */
    public void showInfoWindow(Marker marker) {
        if (marker.isRemoved()) {
            return;
        }
        View view = null;
        if (infoWindowAdapter != null) {
            view = infoWindowAdapter.getInfoWindow(marker);
            if (view == null) {
                view = infoWindowAdapter.getInfoContents(marker);
            }
        }
        if (view == null && marker.getTitle() == null) {
            hideShownInfoWindow();
            return;
        }
        infoWindowMarker = marker;
        infoWindowView = view;
    }

    /** Closes the info window if it is marker's. */
    public void hideInfoWindow(Marker marker) {
        if (infoWindowMarker == marker) {
            hideShownInfoWindow();
        }
    }

    private void hideShownInfoWindow() {
        infoWindowMarker = null;
        infoWindowView = null;
    }

    /** The markers on the map, in the order they were added. */
    public List<Marker> getMarkers() {
        prune();
        return new ArrayList<>(markers);
    }

    public List<Polyline> getPolylines() {
        prune();
        return new ArrayList<>(polylines);
    }

    private void prune() {
        for (Iterator<Marker> it = markers.iterator(); it.hasNext(); ) {
            if (it.next().isRemoved()) {
                it.remove();
            }
        }
        for (Iterator<Circle> it = circles.iterator(); it.hasNext(); ) {
            if (it.next().isRemoved()) {
                it.remove();
            }
        }
        for (Iterator<Polyline> it = polylines.iterator(); it.hasNext(); ) {
            if (it.next().isRemoved()) {
                it.remove();
            }
        }
    }

    /** The adapter's view of the open info window, or null (none open, or the default window). */
    public View getInfoWindowView() {
        return infoWindowView;
    }

    /**
     * A tap on marker: the marker click listener decides first; unless it consumes the tap, the
     * info window opens and the camera centres on the marker.
     */
    public boolean clickMarker(Marker marker) {
        if (marker.isRemoved()) {
            throw new IllegalArgumentException("marker is not on the map");
        }
        boolean consumed = onMarkerClickListener != null && onMarkerClickListener.onMarkerClick(marker);
        if (!consumed && !marker.isRemoved()) {
            showInfoWindow(marker);
            changeCamera(new CameraPosition(marker.getPosition(), cameraPosition.zoom));
        }
        return consumed;
    }

    /** A tap on the open info window of marker. */
    public void clickInfoWindow(Marker marker) {
        if (infoWindowMarker != marker) {
            throw new IllegalStateException("the info window of this marker is not open");
        }
        if (onInfoWindowClickListener != null) {
            onInfoWindowClickListener.onInfoWindowClick(marker);
        }
    }

    /** A tap on the map away from markers: closes the open info window and tells the listener. */
    public void clickMap(LatLng point) {
        hideShownInfoWindow();
        if (onMapClickListener != null) {
            onMapClickListener.onMapClick(point);
        }
    }
}
