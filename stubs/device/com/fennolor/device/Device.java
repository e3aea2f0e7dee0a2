// Stand-in for the phone (there is no device here): runs the app under Robolectric from its launcher,
// with its permissions granted, and carries out a person's commands one line at a time (see DeviceShell).
package com.fennolor.device;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.app.Service;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.os.BatteryManager;
import android.telephony.CellInfo;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Filterable;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.CellIdentityGsmBuilder;
import org.robolectric.shadows.CellIdentityLteBuilder;
import org.robolectric.shadows.CellInfoGsmBuilder;
import org.robolectric.shadows.CellInfoLteBuilder;
import org.robolectric.shadows.CellSignalStrengthGsmBuilder;
import org.robolectric.shadows.CellSignalStrengthLteBuilder;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowTelephonyManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadow.api.Shadow;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class Device {
    private static final long PHONE_TIME_PER_COMMAND = 5 * 60 * 1000;
    private static final ComponentName CAMERA = new ComponentName("com.android.camera", "com.android.camera.Camera");
    private final Application app = RuntimeEnvironment.getApplication();
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    /** The request code each pushed screen was started with (-1: an ordinary start), to hand its result back. */
    private final Map<ActivityController<? extends Activity>, Integer> requestCodes = new HashMap<>();
    private final List<ServiceController<? extends Service>> services = new ArrayList<>();
    private final StringBuilder out = new StringBuilder();
    private int toastsSeen;
    private Dialog dialogSeen;

    /** Grants the manifest's permissions, puts a fix and a network on the phone and starts the launcher. */
    public Device start() throws Exception {
        // A spinner's choice reaches its listener as on a phone, with the laid-out row (Robolectric's default hands a null view).
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        ShadowInstrumentation.getInstrumentation().setInTouchMode(true); // a finger drives the phone: no field takes focus by itself
        PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS);
        if (info.requestedPermissions != null) {
            shadowOf(app).grantPermissions(info.requestedPermissions);
        }
        setSim(true);
        setNetwork(true);
        setCell("LTE Operator-A 47002 10213 1021 1650 -95".split(" "));
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, 76)
                .putExtra(BatteryManager.EXTRA_SCALE, 100).putExtra(BatteryManager.EXTRA_VOLTAGE, 3950).putExtra(BatteryManager.EXTRA_TEMPERATURE, 312));
        setGps(23.7808, 90.4067);
        IntentFilter camera = new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE);
        camera.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(CAMERA);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(CAMERA, camera);
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        push(launcher);
        settle();
        return this;
    }

    public Activity current() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    /** Carries out one command line and answers what the phone then shows, as text. */
    public String command(String line) throws Exception {
        out.setLength(0);
        String[] words = line.trim().split("\\s+", 3);
        String verb = words[0];
        String arg = words.length > 1 ? words[1] : "";
        String rest = words.length > 2 ? words[2] : "";
        switch (verb) {
            case "screen":
                break;
            case "tap":
                tap(line.trim().substring(3).trim());
                break;
            case "type":
                EditText field = (EditText) find(arg);
                field.requestFocus(); // the finger focuses the field (a search field's suggestions drop down only then)
                field.setText(rest);
                break;
            case "pick":
                pick(find(arg), Integer.parseInt(rest.trim()));
                break;
            case "menu":
                menu(arg);
                break;
            case "back":
                if (dialog() != null) {
                    dialog().dismiss();
                } else {
                    current().onBackPressed();
                }
                break;
            case "start":
                start(arg);
                break;
            case "marker":
                marker(Integer.parseInt(arg));
                break;
            case "maptap":
                map().clickMap(new LatLng(Double.parseDouble(arg), Double.parseDouble(rest.trim())));
                break;
            case "gps":
                if (arg.equals("off")) {
                    LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
                    shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
                    shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
                } else {
                    setGps(Double.parseDouble(arg), Double.parseDouble(rest.trim()));
                }
                break;
            case "net":
                setNetwork(arg.equals("on"));
                break;
            case "sim":
                setSim(arg.equals("on"));
                break;
            case "wait":
                for (long end = System.currentTimeMillis() + (long) (Double.parseDouble(arg) * 1000); System.currentTimeMillis() < end; ) {
                    sleep(100);
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                    followIntents();
                }
                break;
            case "page":
                WebView web = (WebView) find(arg);
                WebViewClient client = shadowOf(web).getWebViewClient();
                String url = shadowOf(web).getLastLoadedUrl();
                String[] shown = rest.trim().split("\\s+");
                client.onPageStarted(web, url, null);
                sleep((long) (Double.parseDouble(shown[0]) * 1000));
                if (shown.length == 4) {
                    ((WebViewStandIn) shadowOf(web)).speedTestDone(shown[1], shown[2], shown[3]);
                }
                client.onPageFinished(web, url);
                break;
            case "cell":
                setCell(line.trim().substring(4).trim().split("\\s+"));
                break;
            case "shot":
                shot(arg);
                break;
            case "camera":
                Bitmap picture = Bitmap.createBitmap(160, 120, Bitmap.Config.ARGB_8888);
                picture.eraseColor(Color.rgb(90, 140, 200));
                shadowOf(current()).receiveResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), Activity.RESULT_OK,
                        new Intent().putExtra("data", picture));
                break;
            default:
                return "unknown command: " + verb + "\n";
        }
        settle();
        screen();
        return out.toString();
    }

    private void setGps(double lat, double lng) {
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            shadowOf(lm).setProviderEnabled(provider, true);
            Location location = new Location(provider);
            location.setLatitude(lat);
            location.setLongitude(lng);
            location.setAccuracy(12f);
            location.setTime(System.currentTimeMillis());
            location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
            shadowOf(lm).setLastKnownLocation(provider, location);
            shadowOf(lm).simulateLocation(location);
        }
    }

    private void setNetwork(boolean on) {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(on ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_MOBILE, TelephonyManager.NETWORK_TYPE_LTE, true, NetworkInfo.State.CONNECTED) : null);
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE))
                .setDataNetworkType(on ? TelephonyManager.NETWORK_TYPE_LTE : TelephonyManager.NETWORK_TYPE_UNKNOWN);
    }

    /** The serving cell: LTE|GSM, operator name, MCC+MNC, cell id, LAC/TAC, (E)ARFCN, signal in dBm. */
    private void setCell(String[] a) {
        ShadowTelephonyManager tm = shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE));
        boolean lte = a[0].equalsIgnoreCase("LTE");
        String mcc = a[2].substring(0, 3);
        String mnc = a[2].substring(3);
        int cid = Integer.parseInt(a[3]);
        int lac = Integer.parseInt(a[4]);
        int arfcn = Integer.parseInt(a[5]);
        int dbm = Integer.parseInt(a[6]);
        tm.setNetworkOperatorName(a[1]);
        tm.setSimOperatorName(a[1]);
        tm.setNetworkOperator(a[2]);
        tm.setSimOperator(a[2]);
        tm.setDataNetworkType(lte ? TelephonyManager.NETWORK_TYPE_LTE : TelephonyManager.NETWORK_TYPE_EDGE);
        tm.setVoiceNetworkType(lte ? TelephonyManager.NETWORK_TYPE_LTE : TelephonyManager.NETWORK_TYPE_GSM);
        CellInfo cell = lte
                ? CellInfoLteBuilder.newBuilder().setRegistered(true)
                        .setCellIdentity(CellIdentityLteBuilder.newBuilder().setMcc(mcc).setMnc(mnc).setCi(cid).setTac(lac).setEarfcn(arfcn).build())
                        .setCellSignalStrength(CellSignalStrengthLteBuilder.newBuilder().setRsrp(dbm).build()).build()
                : CellInfoGsmBuilder.newBuilder().setRegistered(true)
                        .setCellIdentity(CellIdentityGsmBuilder.newBuilder().setMcc(mcc).setMnc(mnc).setCid(cid).setLac(lac).setArfcn(arfcn).build())
                        .setCellSignalStrength(CellSignalStrengthGsmBuilder.newBuilder().setRssi(dbm).build()).build();
        tm.setAllCellInfo(Collections.singletonList(cell));
    }

    private void setSim(boolean present) {
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setSimState(
                present ? TelephonyManager.SIM_STATE_READY : TelephonyManager.SIM_STATE_ABSENT);
    }

    private void push(Intent intent) {
        ActivityController<? extends Activity> controller;
        try {
            controller = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        if (!stack.isEmpty()) {
            stack.get(stack.size() - 1).pause();
            // A translucent screen (the Places widget) leaves the one below it started, as the host does.
            if (!translucent(intent.getComponent())) {
                stack.get(stack.size() - 1).stop();
            }
        }
        stack.add(controller);
        controller.setup();
    }

    private boolean translucent(ComponentName screen) {
        try {
            Resources.Theme theme = app.getResources().newTheme();
            theme.applyStyle(app.getPackageManager().getActivityInfo(screen, 0).getThemeResource(), true);
            TypedArray window = theme.obtainStyledAttributes(new int[]{android.R.attr.windowIsTranslucent});
            boolean translucent = window.getBoolean(0, false);
            window.recycle();
            return translucent;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    private void start(String name) throws Exception {
        String className = name.contains(".") ? name : app.getPackageName() + ".activities." + name;
        Class<?> cls = Class.forName(className);
        Intent intent = new Intent(app, cls);
        if (Service.class.isAssignableFrom(cls)) {
            // A service the host finds by an intent filter gets the filter's action, as the host sends it.
            for (IntentFilter filter : shadowOf(app.getPackageManager()).getIntentFiltersForService(intent.getComponent())) {
                intent.setAction(filter.countActions() > 0 ? filter.getAction(0) : null);
            }
            ServiceController<? extends Service> controller = Robolectric.buildService(cls.asSubclass(Service.class), intent);
            services.add(controller);
            controller.create().startCommand(0, 1);
        } else {
            push(intent);
        }
    }

    /**
     * Runs the main looper until the app is idle: nothing due, no request in flight; bounded in time.
     * At most PHONE_TIME_PER_COMMAND (5 min) of the phone's time passes, so a countdown (a route being
     * recorded) runs on across the next commands; `wait S` lets S seconds pass as on a clock.
     */
    public void settle() {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        long deadline = System.currentTimeMillis() + 15000;
        long phoneTimeEnd = SystemClock.uptimeMillis() + PHONE_TIME_PER_COMMAND;
        while (System.currentTimeMillis() < deadline) {
            looper.idle();
            followIntents();
            if (RequestQueueWatch.inFlight.get() > 0) {
                sleep(20);
                continue;
            }
            Duration next = looper.getNextScheduledTaskTime();
            long wait = next.toMillis() - SystemClock.uptimeMillis();
            if (next.isZero() || wait > 3000) {
                sleep(30);
                looper.idle();
                followIntents();
                if (RequestQueueWatch.inFlight.get() == 0 && looper.isIdle()) {
                    break;
                }
            } else if (SystemClock.uptimeMillis() + wait > phoneTimeEnd) {
                break;
            } else {
                looper.idleFor(Duration.ofMillis(Math.max(wait, 1)));
            }
        }
    }

    private static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** Starts what the app asked the host to start, and drops the screens that finished. */
    private void followIntents() {
        Intent intent;
        while ((intent = shadowOf(app).getNextStartedActivity()) != null) {
            // The host logs each start twice, in step: the intent, and the intent with its request code.
            int requestCode = shadowOf(current()).getNextStartedActivityForResult().requestCode;
            if (intent.getComponent() == null) {
                out.append("(host asked for ").append(intent.getAction()).append(' ').append(intent.getData()).append(")\n");
                continue;
            }
            if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
                for (ActivityController<? extends Activity> c : stack) {
                    c.get().finish();
                }
            }
            push(intent);
            requestCodes.put(stack.get(stack.size() - 1), requestCode);
        }
        while ((intent = shadowOf(app).getNextStartedService()) != null) {
            try {
                ServiceController<? extends Service> controller = Robolectric.buildService(
                        Class.forName(intent.getComponent().getClassName()).asSubclass(Service.class), intent);
                services.add(controller);
                controller.create().startCommand(0, services.size());
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }
        for (int i = stack.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> c = stack.get(i);
            if (c.get().isFinishing()) {
                c.pause().stop().destroy();
                stack.remove(i);
                if (i == stack.size() && i > 0) {
                    ActivityController<? extends Activity> below = stack.get(i - 1);
                    Integer requestCode = requestCodes.remove(c);
                    if (requestCode != null && requestCode >= 0) {
                        shadowOf(below.get()).callOnActivityResult(requestCode, shadowOf(c.get()).getResultCode(), shadowOf(c.get()).getResultIntent());
                    }
                    if (!translucent(c.get().getComponentName())) {
                        below.restart();
                    }
                    below.resume();
                }
            }
        }
    }

    /** The last dialog still open on the current screen (a progress dialog closed after it does not hide it), else the last one if open. */
    private Dialog dialog() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            Context c = shown.get(i).getContext();
            while (c instanceof ContextWrapper && c != current()) {
                c = ((ContextWrapper) c).getBaseContext();
            }
            if (c == current() && shown.get(i).isShowing()) {
                return shown.get(i);
            }
        }
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() ? d : null;
    }

    private View root() {
        Dialog d = dialog();
        return d != null ? d.getWindow().getDecorView() : current().getWindow().getDecorView();
    }

    private String idName(View v) {
        if (v.getId() == View.NO_ID || v.getId() < 0) {
            return "";
        }
        try {
            return v.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException e) {
            return "";
        }
    }

    private View find(String key) {
        List<View> shown = new ArrayList<>();
        collect(root(), shown);
        View offScreen = null;
        for (View v : shown) {
            if (key.equals(idName(v))) {
                if (v.getGlobalVisibleRect(new Rect())) {
                    return v;
                }
                offScreen = offScreen == null ? v : offScreen;
            }
        }
        if (offScreen != null) {
            return offScreen;
        }
        for (View v : shown) {
            if (v instanceof TextView && key.equalsIgnoreCase(((TextView) v).getText().toString().trim())) {
                return v;
            }
        }
        throw new IllegalArgumentException("no shown view " + key);
    }

    private void collect(View v, List<View> into) {
        if (!v.isShown() && !(v.getParent() == null && v.getVisibility() == View.VISIBLE)) {
            return;
        }
        into.add(v);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                collect(g.getChildAt(i), into);
            }
        }
    }

    private void tap(String key) {
        Dialog d = dialog();
        if (d instanceof AlertDialog) {
            for (int which : new int[]{AlertDialog.BUTTON_POSITIVE, AlertDialog.BUTTON_NEGATIVE, AlertDialog.BUTTON_NEUTRAL}) {
                TextView b = ((AlertDialog) d).getButton(which);
                if (b != null && b.isShown() && key.equalsIgnoreCase(b.getText().toString())) {
                    b.performClick();
                    return;
                }
            }
        }
        if (d instanceof androidx.appcompat.app.AlertDialog) {
            for (int which : new int[]{AlertDialog.BUTTON_POSITIVE, AlertDialog.BUTTON_NEGATIVE, AlertDialog.BUTTON_NEUTRAL}) {
                TextView b = ((androidx.appcompat.app.AlertDialog) d).getButton(which);
                if (b != null && b.isShown() && key.equalsIgnoreCase(b.getText().toString())) {
                    b.performClick();
                    return;
                }
            }
        }
        View v = find(key);
        while (!v.isClickable() && v.getParent() instanceof View && !v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        if (v instanceof CompoundButton || v.hasOnClickListeners() || v.isClickable()) {
            v.performClick();
        } else {
            throw new IllegalArgumentException("not clickable: " + key);
        }
    }

    private void pick(View v, int n) {
        if (v instanceof Spinner) {
            ((Spinner) v).setSelection(n);
        } else if (v instanceof RatingBar) {
            ((RatingBar) v).setRating(n);
        } else if (v instanceof SeekBar) {
            ((SeekBar) v).setProgress(n);
        } else if (v instanceof RecyclerView) {
            RecyclerView rv = (RecyclerView) v;
            rv.scrollToPosition(n);
            rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
            rv.layout(0, 0, 1080, rv.getMeasuredHeight());
            RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(n);
            if (holder == null) {
                throw new IllegalArgumentException("no row " + n);
            }
            View row = holder.itemView;
            if (!row.hasOnClickListeners()) {
                List<View> inside = new ArrayList<>();
                collect(row, inside);
                for (View c : inside) {
                    if (c.hasOnClickListeners()) {
                        row = c;
                        break;
                    }
                }
            }
            row.performClick();
        } else if (v instanceof AutoCompleteTextView) {
            AutoCompleteTextView field = (AutoCompleteTextView) v;
            field.setText(suggestion(field, n), false);
            field.dismissDropDown();
            field.clearFocus();
            field.getOnItemClickListener().onItemClick(null, null, n, field.getAdapter().getItemId(n));
        } else if (v instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) v;
            list.performItemClick(list.getChildAt(n - list.getFirstVisiblePosition()), n, list.getItemIdAtPosition(n));
        } else if (v instanceof ViewPager) {
            ((ViewPager) v).setCurrentItem(n, false);
        } else {
            throw new IllegalArgumentException("not a list, spinner or rating bar");
        }
    }

    private void menu(String key) {
        int id = app.getResources().getIdentifier(key, "id", app.getPackageName());
        List<View> shown = new ArrayList<>();
        collect(current().getWindow().getDecorView(), shown);
        for (View v : shown) {
            if (v instanceof BottomNavigationView && ((BottomNavigationView) v).getMenu().findItem(id) != null) {
                ((BottomNavigationView) v).setSelectedItemId(id);
                return;
            }
        }
        if (!shadowOf(current()).clickMenuItem(id)) {
            throw new IllegalArgumentException("no menu item " + key);
        }
    }

    private GoogleMap map() {
        List<View> shown = new ArrayList<>();
        collect(current().getWindow().getDecorView(), shown);
        for (View v : shown) {
            if (v instanceof MapView) {
                return ((MapView) v).getMap();
            }
        }
        return null;
    }

    private void marker(int n) {
        GoogleMap map = map();
        Marker marker = map.getMarkers().get(n);
        map.clickMarker(marker);
        if (map.getInfoWindowView() != null) {
            out.append("info window:\n");
            window(map.getInfoWindowView());
        }
        map.clickInfoWindow(marker);
    }

    /** The texts of an info window, which is drawn apart from the screen. */
    private void window(View v) {
        if (v.getVisibility() == View.VISIBLE && v instanceof TextView && ((TextView) v).length() > 0) {
            out.append("  ").append(idName(v)).append(" \"").append(((TextView) v).getText()).append("\"\n");
        }
        for (int i = 0; v.getVisibility() == View.VISIBLE && v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            window(((ViewGroup) v).getChildAt(i));
        }
    }

    private void shot(String file) throws Exception {
        View root = root();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream stream = new FileOutputStream(new File(file))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        out.append("saved ").append(file).append('\n');
    }

    /** What the phone shows: the screen, its views, list rows, map markers, the dialog and new toasts. */
    private void screen() {
        Activity a = current();
        out.append("== ").append(a == null ? "(no screen)" : a.getClass().getSimpleName())
                .append(a != null && a.getTitle() != null ? "  [" + a.getTitle() + "]" : "").append('\n');
        if (a != null) {
            describe(a.getWindow().getDecorView(), "  ");
            GoogleMap map = map();
            if (map != null) {
                LatLng centre = map.getCameraPosition().target;
                out.append(String.format(Locale.ROOT, "  map centre: %.4f, %.4f%n", centre.latitude, centre.longitude));
                int i = 0;
                for (Marker m : map.getMarkers()) {
                    out.append("  marker ").append(i++).append(": ").append(m.getTitle()).append(" | ").append(m.getSnippet()).append('\n');
                }
                for (Polyline line : map.getPolylines()) {
                    out.append("  route: ").append(line.getPoints()).append('\n');
                }
            }
        }
        Dialog d = dialog();
        if (d != null) {
            out.append("dialog:\n");
            if (d instanceof AlertDialog) {
                out.append("  ").append(shadowOf((AlertDialog) d).getTitle()).append(" / ")
                        .append(shadowOf((AlertDialog) d).getMessage()).append('\n');
            }
            describe(d.getWindow().getDecorView(), "  ");
        }
        List<Toast> toasts = shadowOf(app).getShownToasts();
        for (int i = toastsSeen; i < toasts.size(); i++) {
            out.append("toast: ").append(toastText(toasts.get(i))).append('\n');
        }
        toastsSeen = toasts.size();
    }

    private static String toastText(Toast toast) {
        try {
            java.lang.reflect.Field text = ShadowToast.class.getDeclaredField("text");
            text.setAccessible(true);
            return String.valueOf(text.get(Shadow.extract(toast)));
        } catch (ReflectiveOperationException e) {
            return ShadowToast.getTextOfLatestToast();
        }
    }

    /** Suggestion N of a search field, as the field writes it when chosen. */
    private static CharSequence suggestion(AutoCompleteTextView field, int n) {
        return ((Filterable) field.getAdapter()).getFilter().convertResultToString(field.getAdapter().getItem(n));
    }

    /** The shown texts of a list row or a spinner's selected row, joined by " | ". */
    private String texts(View row) {
        List<View> inside = new ArrayList<>();
        collect(row, inside);
        StringBuilder line = new StringBuilder();
        for (View c : inside) {
            if (c instanceof TextView && ((TextView) c).getText().length() > 0) {
                line.append(line.length() > 0 ? " | " : "").append(((TextView) c).getText().toString().replace('\n', ' '));
            }
        }
        return line.toString();
    }

    private void describe(View v, String indent) {
        if (!v.isShown()) {
            return;
        }
        String id = idName(v);
        StringBuilder line = new StringBuilder();
        if (v instanceof TextView) {
            TextView t = (TextView) v;
            CharSequence text = t.getText();
            if (text != null && text.length() > 0) {
                line.append(" \"").append(text.toString().replace('\n', ' ')).append('"');
            } else if (t.getHint() != null && v instanceof EditText) {
                line.append(" hint=\"").append(t.getHint()).append('"');
            }
            if (t.getError() != null) {
                line.append(" error=\"").append(t.getError()).append('"');
            }
            if (v instanceof CompoundButton) {
                line.append(((CompoundButton) v).isChecked() ? " [x]" : " [ ]");
            }
        }
        if (v instanceof RatingBar) {
            line.append(" rating=").append(((RatingBar) v).getRating());
        }
        if (v instanceof Spinner) {
            View row = ((Spinner) v).getSelectedView();
            Object item = row != null ? texts(row) : ((Spinner) v).getSelectedItem();
            line.append(" selected=").append(((Spinner) v).getSelectedItemPosition()).append(" \"").append(item).append('"')
                    .append(" of ").append(((Spinner) v).getCount());
        }
        if (!id.isEmpty() || line.length() > 0) {
            out.append(indent).append(id.isEmpty() ? "-" : id).append(' ').append(v.getClass().getSimpleName()).append(line).append('\n');
        }
        if (v instanceof AutoCompleteTextView && v.hasFocus() && ((AutoCompleteTextView) v).getAdapter() != null) {
            for (int i = 0; i < ((AutoCompleteTextView) v).getAdapter().getCount(); i++) {
                out.append(indent).append("  suggestion ").append(i).append(": ").append(suggestion((AutoCompleteTextView) v, i)).append('\n');
            }
        }
        if (v instanceof RecyclerView || v instanceof ListView) {
            ViewGroup list = (ViewGroup) v;
            for (int i = 0; i < list.getChildCount(); i++) {
                out.append(indent).append("  row ").append(i).append(": ").append(texts(list.getChildAt(i))).append('\n');
            }
            return;
        }
        if (v instanceof ViewGroup && !(v instanceof Spinner)) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                describe(g.getChildAt(i), indent);
            }
        }
    }
}
