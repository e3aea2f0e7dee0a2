// The phone stand-in's watch on the app's Volley queues: every RequestQueue the app starts (the App's, and those screens
// make with Volley.newRequestQueue) counts its requests in flight, so the Device waits for their answers before it shows
// a screen. A Robolectric shadow of com.android.volley.RequestQueue, registered in robolectric.properties.
package com.fennolor.device;

import static org.robolectric.util.reflector.Reflector.reflector;

import com.android.volley.RequestQueue;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

import java.util.concurrent.atomic.AtomicInteger;

@Implements(RequestQueue.class)
public class RequestQueueWatch {
    /** Requests queued on any of the app's queues and not yet finished. */
    static final AtomicInteger inFlight = new AtomicInteger();
    @RealObject private RequestQueue queue;

    @Implementation
    protected void start() {
        queue.addRequestEventListener((request, event) -> {
            if (event == RequestQueue.RequestEvent.REQUEST_QUEUED) {
                inFlight.incrementAndGet();
            } else if (event == RequestQueue.RequestEvent.REQUEST_FINISHED) {
                inFlight.decrementAndGet();
            }
        });
        reflector(Queue.class, queue).start();
    }

    @ForType(RequestQueue.class)
    interface Queue {
        @Direct
        void start();
    }
}
