package com.example.nzkjcdz;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.nzkjcdz.app.App;
import com.example.nzkjcdz.ui.home.HomeActivity;
import com.example.nzkjcdz.utils.Md5Security;
import com.example.nzkjcdz.utils.SPUtils;

import butterknife.internal.DebouncingOnClickListener;

import org.greenrobot.eventbus.EventBus;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import server.StandInServer;

/** Shared steps of the tests: the stand-in, waiting on the main looper, a start as the app starts. */
public final class TestSupport {
    public static final String ACCOUNT = "13800138000";
    public static final String PASSWORD = "123456";
    public static final String[] PERMS = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA};

    private TestSupport() {
    }

    /** Starts the stand-in with the data file's state; turns ButterKnife's static click guard back on and
     *  gives the test a new EventBus (the screens of earlier tests stay registered on the old one). */
    public static StandInServer server() {
        StandInServer s = StandInServer.start();
        StandInServer.reset();
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
            Field bus = EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        return s;
    }

    /** Runs the main looper until the condition holds (network answers arrive from other threads). */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    public static void grantAll() {
        shadowOf((android.app.Application) RuntimeEnvironment.getApplication()).grantPermissions(PERMS);
    }

    /** A GPS fix as the location stand-in reads it from Android's LocationManager. */
    public static void locate(double lat, double lng) {
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lng);
        location.setTime(System.currentTimeMillis());
        location.setElapsedRealtimeNanos(android.os.SystemClock.elapsedRealtimeNanos());
        shadowOf(lm).setLocationEnabled(true);
        shadowOf(lm).simulateLocation(location);
    }

    /** HomeActivity as the splash opens it; with saved credentials it logs in and waits for the member. */
    public static ActivityController<HomeActivity> home(boolean loggedIn) {
        return home(loggedIn ? ACCOUNT : null, PASSWORD);
    }

    /** The same with this account saved (none when null). */
    public static ActivityController<HomeActivity> home(String account, String password) {
        saveLogin(account, password);
        App.getInstance().personInfo = null; // a fresh start holds no member yet
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        if (account != null) {
            waitFor(() -> App.getInstance().personInfo != null);
        }
        return home;
    }

    /** Saves the account as LoginActivity saves it, the password as its MD5 (nothing when null). */
    public static void saveLogin(String account, String password) {
        if (account != null) {
            SPUtils.setSharedStringData(App.getInstance(), "account", account);
            SPUtils.setSharedStringData(App.getInstance(), "passWord", Md5Security.getMD5(password));
        }
    }

    /** Builds the activity that the given one started last, as Android would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> ActivityController<T> next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null || !type.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + type.getSimpleName() + " but got " + intent);
        }
        return Robolectric.buildActivity(type, intent).setup();
    }

    /** A tap, then the main looper runs (ButterKnife re-enables its clicks there). */
    public static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The text of the TextView with this id under a view. */
    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    public static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /** The station markers the map shows: the views of the map that take a tap. */
    public static List<View> markers(Activity activity) {
        List<View> out = new ArrayList<>();
        ViewGroup map = activity.findViewById(R.id.mapView);
        for (int i = 0; i < map.getChildCount(); i++) {
            if (map.getChildAt(i).isClickable()) {
                out.add(map.getChildAt(i));
            }
        }
        return out;
    }

    /** The map's location dot: its view that takes no tap, shown once a fix has come. */
    public static View dot(Activity activity) {
        ViewGroup map = activity.findViewById(R.id.mapView);
        for (int i = 0; i < map.getChildCount(); i++) {
            if (!map.getChildAt(i).isClickable()) {
                return map.getChildAt(i);
            }
        }
        return null;
    }

    /** Texts of the visible TextViews under a view. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
