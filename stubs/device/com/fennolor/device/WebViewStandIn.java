// Stand-in for the outside pages a WebView shows (no web engine or network here): Robolectric's WebView shadow whose
// evaluateJavascript answers a read of an element's text as the engine does, on the main thread, with the text as a
// JSON string, or null where the page has no such element. The page holds the elements Device's `page` command gives it.
// Registered in robolectric.properties.
package com.fennolor.device;

import android.os.Handler;
import android.os.Looper;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import com.google.gson.JsonPrimitive;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowWebView;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@Implements(WebView.class)
public class WebViewStandIn extends ShadowWebView {
    private static final Pattern TEXT_OF = Pattern.compile("document\\.getElementsByClassName\\('([^']*)'\\)\\[0\\]\\.innerText");
    /** The shown page's element texts, by class. */
    private final Map<String, String> elements = new HashMap<>();

    /** The speed-test page once its test is done: the result tiles (ping ms, download and upload Mbps) and the share button's AGAIN. */
    void speedTestDone(String ping, String download, String upload) {
        elements.put("result-tile result-tile-ping", "PING\n" + ping + "\nms");
        elements.put("result-tile result-tile-download", "DOWNLOAD\n" + download + "\nMbps");
        elements.put("result-tile result-tile-upload", "UPLOAD\n" + upload + "\nMbps");
        elements.put("pure-button share-button share-button--go", "AGAIN");
    }

    @Implementation
    @Override
    protected void evaluateJavascript(String script, ValueCallback<String> callback) {
        super.evaluateJavascript(script, callback);
        Matcher read = TEXT_OF.matcher(script);
        String text = read.matches() ? elements.get(read.group(1)) : null;
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(() -> callback.onReceiveValue(text == null ? "null" : new JsonPrimitive(text).toString()));
        }
    }
}
