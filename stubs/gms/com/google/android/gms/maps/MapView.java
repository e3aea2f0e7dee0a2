// Stand-in for Google Play services' MapView (the map renderer is not available here): an empty
// FrameLayout that owns one GoogleMap and hands it out once onCreate has run.
package com.google.android.gms.maps;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class MapView extends FrameLayout {

    private final GoogleMap map = new GoogleMap(this);
    private final List<OnMapReadyCallback> waitingCallbacks = new ArrayList<>();
    private boolean created;

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void onCreate(Bundle savedInstanceState) {
        created = true;
        List<OnMapReadyCallback> callbacks = new ArrayList<>(waitingCallbacks);
        waitingCallbacks.clear();
        for (OnMapReadyCallback callback : callbacks) {
            callback.onMapReady(map);
        }
    }

    public void onResume() {
        // Nothing is rendered, so there is no drawing to resume.
    }

    // Nothing is rendered, so the other lifecycle calls have nothing to start, pause or release.
    public void onStart() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }

    public void onLowMemory() {
    }

    /**
     * Calls back on the main thread after the caller returns, as the SDK does, once onCreate has run; otherwise when it runs.
     * The call goes ahead of what is already queued: on a phone the map is ready before a network reply can arrive.
     */
    public void getMapAsync(OnMapReadyCallback callback) {
        if (callback == null) {
            throw new NullPointerException("callback must not be null.");
        }
        if (created) {
            new Handler(Looper.getMainLooper()).postAtFrontOfQueue(() -> callback.onMapReady(map));
        } else {
            waitingCallbacks.add(callback);
        }
    }

    /** The map of this view, for a device stand-in or a test. */
    public GoogleMap getMap() {
        return map;
    }
}
