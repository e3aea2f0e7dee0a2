package com.fennolor.network.base;

import android.app.Application;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.Volley;
import com.fennolor.network.R;
import com.fennolor.network.utils.CommonConstant;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.Charset;

/**
 * The application object. It keeps the one Volley queue every screen sends its requests through.
 */
public class App extends Application {

    private static App instance;

    private RequestQueue requestQueue;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        CommonConstant.WEBSERVICE_URL = getString(R.string.server_url);
    }

    public static synchronized App getInstance() {
        return instance;
    }

    public RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(getApplicationContext(), new HurlStack() {
                @Override
                protected HttpURLConnection createConnection(URL url) throws IOException {
                    // Callers put values into URLs as they are (spaces, quotes, Bangla text); the
                    // device's HTTP stack escapes such characters, so do the same here.
                    return super.createConnection(new URL(escapeUrl(url.toString())));
                }
            });
        }
        return requestQueue;
    }

    public <T> void addToRequestQueue(Request<T> request) {
        getRequestQueue().add(request);
    }

    /**
     * Percent-encodes every character a URI may not hold as it is, leaving valid escapes ("%20")
     * and the URL's own delimiters alone.
     */
    static String escapeUrl(String url) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] bytes = url.getBytes(Charset.forName("UTF-8"));
        for (int i = 0; i < bytes.length; i++) {
            int b = bytes[i] & 0xff;
            if (b == '%' && i + 2 < bytes.length && isHex(bytes[i + 1]) && isHex(bytes[i + 2])) {
                out.write(b);
            } else if (b <= 0x20 || b >= 0x7f || "\"<>\\^`{|}[]%".indexOf(b) >= 0 && !isHostBracket(url, i)) {
                out.write('%');
                out.write(Character.toUpperCase(Character.forDigit(b >> 4, 16)));
                out.write(Character.toUpperCase(Character.forDigit(b & 0xf, 16)));
            } else {
                out.write(b);
            }
        }
        try {
            return out.toString("UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            return url;
        }
    }

    private static boolean isHex(byte b) {
        return (b >= '0' && b <= '9') || (b >= 'a' && b <= 'f') || (b >= 'A' && b <= 'F');
    }

    /**
     * Square brackets are legal around an IPv6 host ("http://[::1]:8080/"), so they stay as they
     * are before the path starts.
     */
    private static boolean isHostBracket(String url, int index) {
        int scheme = url.indexOf("://");
        if (scheme < 0) {
            return false;
        }
        int pathStart = url.indexOf('/', scheme + 3);
        return index > scheme && (pathStart < 0 || index < pathStart);
    }
}
