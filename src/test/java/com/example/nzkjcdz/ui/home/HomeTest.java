/*
 * Robolectric tests for the splash countdown and for Home's map, drawer and login, run against the
 * local server that setUp obtains. Activities are launched through the support helpers or
 * Robolectric.buildActivity. Where timers are involved, the tests advance the main looper by
 * explicit durations; otherwise they poll with waitFor for answers that arrive asynchronously. Two
 * private helpers read map state back: dotFromCentre turns the location dot's view position into
 * an offset from the map's centre, and image reports which drawable resource a marker shows. Some
 * tests edit the server's stations or members before launching Home to shape what the app
 * receives.
 */
package com.example.nzkjcdz.ui.home;

import static com.example.nzkjcdz.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.example.nzkjcdz.R;
import com.example.nzkjcdz.app.App;
import com.example.nzkjcdz.ui.home.activity.LoginActivity;
import com.example.nzkjcdz.utils.Md5Security;
import com.example.nzkjcdz.utils.SPUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import android.support.v4.widget.DrawerLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * Replaced before every test; kept so tests can read or edit the server's stations and count
     * its open sockets.
     */
    private StandInServer server;

    @Before
    public void setUp() {
        server = server();
    }

    /** Where the map shows the location dot's point, from the map's centre, in pixels. */
    private static Point dotFromCentre(HomeActivity home) {
        View map = home.findViewById(R.id.mapView);
        // Measuring and laying out the map again at its current size positions its child views,
        // the dot included, before their bounds are read.
        map.measure(View.MeasureSpec.makeMeasureSpec(map.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(map.getHeight(), View.MeasureSpec.EXACTLY));
        map.layout(map.getLeft(), map.getTop(), map.getRight(), map.getBottom());
        View dot = dot(home);
        // x uses the dot's horizontal centre and y its bottom edge. When the camera sits on the
        // fix, both are zero. A fix further north and east gives positive x and negative y,
        // because screen y grows downward.
        return new Point(dot.getLeft() + dot.getWidth() / 2 - map.getWidth() / 2, dot.getBottom() - map.getHeight() / 2);
    }

    /** The image resource a marker view shows. */
    private static int image(View marker) {
        // Robolectric records the resource id a bitmap was decoded from, so the bitmap identifies
        // the marker image. The casts assume the marker is an ImageView holding a BitmapDrawable
        // and throw ClassCastException otherwise.
        return shadowOf(((BitmapDrawable) ((ImageView) marker).getDrawable()).getBitmap()).getCreatedFromResId();
    }

    @Test
    public void splashCountsDownThenOpensHome_skipOpensAtOnce() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Button skip = splash.findViewById(R.id.btn_splash_skip);
        // After 1.1 s of looper time the skip label reads 3 s. Five more seconds bring it to 0, by
        // which point Home has been started and the splash is finishing. A second splash opens
        // Home as soon as skip is tapped.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        assertEquals("跳过3s", skip.getText().toString());
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals("跳过0s", skip.getText().toString());
        next(splash, HomeActivity.class);
        assertTrue(splash.isFinishing());

        SplashActivity again = Robolectric.buildActivity(SplashActivity.class).setup().get();
        click(again.findViewById(R.id.btn_splash_skip));
        next(again, HomeActivity.class);

        // left before the end: nothing opens; back on it, the countdown runs anew and opens Home once
        ActivityController<SplashActivity> left = Robolectric.buildActivity(SplashActivity.class).setup();
        shadowOf(left.get()).clearNextStartedActivities(); // Home's permission request
        // Six seconds idle while stopped start nothing. After restart the countdown runs again,
        // and the final null check proves only one Home start was recorded, not one each from the
        // old run and the new one.
        left.pause().stop();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertNull(shadowOf(left.get()).getNextStartedActivity());
        left.restart().resume();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals(HomeActivity.class.getName(), shadowOf(left.get()).getNextStartedActivity().getComponent().getClassName());
        assertNull("Home opens once", shadowOf(left.get()).getNextStartedActivity());
    }

    @Test
    public void savedAccountLogsInAndFillsHeader_teamIconRule_webSocketOpens() {
        HomeActivity home = home(true).get();
        waitFor(() -> "张小明".equals(text(home, R.id.tv_menu_nick_name)));
        assertEquals("黄金会员", text(home, R.id.tv_memberLevel));
        assertEquals(View.GONE, home.findViewById(R.id.iv_menu_team).getVisibility());
        waitFor(() -> server.openSockets("tk13800138000") > 0);

        // a team member shows the team icon
        HomeActivity team = home("13900139000", "654321").get();
        waitFor(() -> "李华".equals(text(team, R.id.tv_menu_nick_name)));
        assertEquals(View.VISIBLE, team.findViewById(R.id.iv_menu_team).getVisibility());
    }

    @Test
    public void withoutAccountHeaderSaysNotLoggedInAndStationsStillLoad() {
        HomeActivity home = home(false).get();
        assertEquals("未登录", text(home, R.id.tv_menu_nick_name));
        // Markers are expected for every station in the server state even without a login.
        int stations = server.state().getAsJsonArray("stations").size();
        waitFor(() -> markers(home).size() == stations);
    }

    @Test
    public void mapShowsStationMarkersAndMovesCameraToFirstFix() {
        grantAll();
        HomeActivity home = home(false).get();
        waitFor(() -> !markers(home).isEmpty());
        locate(22.55, 114.05);
        waitFor(() -> dot(home).getVisibility() == View.VISIBLE);
        // A zero offset means the map centred on the dot when the first fix arrived.
        assertEquals("the camera moves to the first fix", new Point(0, 0), dotFromCentre(home));
        assertEquals(114.05, App.getInstance().userLocation.getLongitude(), 1e-9);
        // Ten idle seconds let the first camera move finish before the second fix arrives, so any
        // camera follow would have had time to show up in the offset.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        locate(22.60, 114.10);
        waitFor(() -> App.getInstance().userLocation.getLatitude() == 22.60);
        Point moved = dotFromCentre(home);
        assertTrue("the camera follows only the first fix: the dot moves up and right", moved.x > 0 && moved.y < 0);
    }

    @Test
    public void aStationWithAnEmptyCoordinateGetsNoMarker_theOthersOpenTheirOwnStation() {
        JsonArray stations = server.state().getAsJsonArray("stations");
        stations.get(1).getAsJsonObject().addProperty("x", "");
        HomeActivity home = home(false).get();
        waitFor(() -> markers(home).size() == stations.size() - 1);
        click(markers(home).get(1));
        View content = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals(stations.get(2).getAsJsonObject().get("name").getAsString(), text(content, R.id.tv_pop_site));
    }

    @Test
    public void tappingAMarkerHighlightsItAndShowsThePopUp() {
        grantAll();
        HomeActivity home = home(false).get();
        locate(22.54, 114.05);
        waitFor(() -> !markers(home).isEmpty() && dot(home).getVisibility() == View.VISIBLE);
        click(markers(home).get(0));
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(pop.isShowing());
        View content = pop.getContentView();
        JsonObject station = server.state().getAsJsonArray("stations").get(0).getAsJsonObject();
        assertEquals(station.get("name").getAsString(), text(content, R.id.tv_pop_site));
        // The distance must be digits, a point, exactly two decimals and the kilometre unit,
        // computed against the fix set by locate.
        assertTrue(text(content, R.id.tv_pop_distance).matches("\\d+\\.\\d\\d 公里"));
        assertEquals("地址：" + station.get("stationAddress").getAsString(), text(content, R.id.tv_pop_address));
        assertTrue(text(content, R.id.tv_pop_fast_number).contains("/"));
        assertTrue(text(content, R.id.tv_pop_price).endsWith(" 元"));
        assertTrue(text(content, R.id.tv_pop_time).startsWith("AM: "));
        // Only the tapped marker switches to the pressed image while the others keep the normal
        // one; dismissing the pop-up switches it back.
        assertEquals("the tapped marker shows the selected image", R.mipmap.near_site_press1, image(markers(home).get(0)));
        assertEquals(R.mipmap.near_site_yes, image(markers(home).get(1)));
        pop.dismiss();
        assertEquals("closing the pop-up restores it", R.mipmap.near_site_yes, image(markers(home).get(0)));
    }

    @Test
    public void drawerOpensFromTitleBar_gatedItemsAskForLogin_orderNotOpen_backTwiceLeaves() {
        HomeActivity home = home(false).get();
        DrawerLayout drawer = home.findViewById(R.id.drawer_layout);
        click(home.findViewById(R.id.fanhui));
        for (int i = 0; i < 20; i++) { // the slide runs on draw passes
            // Twenty 50 ms steps give the slide one second; computeScroll is called by hand after
            // each step to advance the drawer's animation.
            shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            drawer.computeScroll();
        }
        assertTrue(drawer.isDrawerOpen(Gravity.START));

        // Without a login the wallet item opens login, while the order item only toasts that it is
        // not available.
        click(home.findViewById(R.id.ll_menu_money));
        next(home, LoginActivity.class);
        click(home.findViewById(R.id.ll_menu_order));
        assertEquals("该功能暂未开放", ShadowToast.getTextOfLatestToast());

        assertFalse("other keys go on to the system", home.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP,
                new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
        // The first back press only toasts and leaves Home open; the second one finishes it.
        home.onKeyDown(KeyEvent.KEYCODE_BACK, null);
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast());
        assertFalse(home.isFinishing());
        home.onKeyDown(KeyEvent.KEYCODE_BACK, null);
        assertTrue(home.isFinishing());
    }

    @Test
    public void loginFromTheDrawerRefusesEmptyAndWrong_thenFillsTheHeader() {
        ActivityController<HomeActivity> controller = home(false);
        HomeActivity home = controller.get();
        click(home.findViewById(R.id.ll_menu_me));
        LoginActivity login = next(home, LoginActivity.class).get();
        // Empty fields are refused locally with a toast. A wrong password gets the server's error
        // toast and leaves no token. The right password finishes login, and Home's header fills on
        // resume.
        click(login.findViewById(R.id.btn_login));
        assertEquals("账号和密码不能为空", ShadowToast.getTextOfLatestToast());

        ((EditText) login.findViewById(R.id.et_account)).setText(ACCOUNT);
        ((EditText) login.findViewById(R.id.et_password)).setText("wrong");
        click(login.findViewById(R.id.btn_login));
        // The previous toast is the empty-field one, so waiting for it to change means the
        // server's answer has arrived before the wrong-password toast is checked.
        waitFor(() -> !"账号和密码不能为空".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
        assertNull(App.getInstance().getToken());

        ((EditText) login.findViewById(R.id.et_password)).setText(PASSWORD);
        click(login.findViewById(R.id.btn_login));
        waitFor(login::isFinishing);
        // The saved passWord preference equals Md5Security.getMD5 of the password, not the typed
        // text.
        assertEquals("no plain password is kept", Md5Security.getMD5(PASSWORD), SPUtils.getSharedStringData(App.getInstance(), "passWord"));
        controller.pause().resume(); // back on Home
        assertEquals("张小明", text(home, R.id.tv_menu_nick_name));
        assertEquals("黄金会员", text(home, R.id.tv_memberLevel));

        // the next start logs in with what was saved
        App.getInstance().personInfo = null;
        // personInfo was cleared first, so its return proves the new Home logged in again from the
        // saved account and hashed password.
        HomeActivity next = Robolectric.buildActivity(HomeActivity.class).setup().get();
        waitFor(() -> App.getInstance().personInfo != null);
        assertEquals("张小明", text(next, R.id.tv_menu_nick_name));
    }
}
