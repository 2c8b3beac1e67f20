/*
 * Robolectric tests that drive Home's menu jobs against a local server whose JSON state a test can
 * edit before launching Home. They cover the message bell and its unread dot, the version-update
 * dialog and download, the runtime-permission flow, the favourites list, an expired session and
 * the customer-service page. Each test gets a fresh server in setUp, launches HomeActivity through
 * the shared support helpers with or without a saved account, taps views, and polls with waitFor
 * until asynchronous answers reach the main looper. The private helpers read results back from
 * dialog shadows, the app log and the local message table.
 */
package com.example.nzkjcdz.ui.home;

import static com.example.nzkjcdz.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.example.nzkjcdz.R;
import com.example.nzkjcdz.app.App;
import com.example.nzkjcdz.ui.collect.CollectionActivity;
import com.example.nzkjcdz.ui.home.activity.LoginActivity;
import com.example.nzkjcdz.ui.home.event.AutomaticLoginEvent;
import com.example.nzkjcdz.ui.kf.KfActivity;
import com.example.nzkjcdz.ui.money.activity.MoneyActivity;
import com.example.nzkjcdz.ui.msg.MessageActivity;
import com.example.nzkjcdz.ui.msg.bean.MessageDBInfo;
import com.example.nzkjcdz.ui.scan.activity.GPSNaviActivity;
import com.example.nzkjcdz.ui.site.SiteDetailActivity;
import com.example.nzkjcdz.ui.site.bean.AllSiteInfo;
import com.example.nzkjcdz.utils.SPUtils;
import com.example.nzkjcdz.view.HorizontalProgressBarWithNumber;
import com.google.gson.JsonObject;

import java.io.File;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;


import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import server.StandInServer;

/** H7-H11 from Home: messages, update, permissions, favourites, customer service. */
@RunWith(RobolectricTestRunner.class)
public class HomeMenuJobsTest {
    /**
     * Replaced before every test; tests reach into its state() JSON to change what later requests
     * answer, such as the app version or a member's token.
     */
    private StandInServer server;

    @Before
    public void setUp() {
        server = server();
    }

    /**
     * Polls until the latest alert dialog carries the given title, so an earlier dialog with
     * another title never satisfies it. Because only the latest dialog is checked, a test that
     * expects a second dialog with the same title must call ShadowAlertDialog.reset first, or this
     * returns the old one at once.
     */
    private static AlertDialog dialog(String title) {
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && title.equals(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle())));
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private static void press(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        // Idling the main looper runs whatever the click posted, so the caller can assert on its
        // effects straight after.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** How many answers the app has logged (Utils.out) under this name: answers that change nothing on screen. */
    private static long answers(String name) {
        // Tests take this count before an action and wait for it to grow, which proves a request
        // was answered even when nothing on screen changes. The match needs the name followed by a
        // colon, so a name that is only a prefix of another does not count.
        return ShadowLog.getLogsForTag("nzkj").stream().filter(l -> l.msg.startsWith(name + ":")).count();
    }

    private static List<String> readIds() {
        List<String> ids = new ArrayList<>();
        // Each stored row is one message id already read, collected in the order loadAll returns
        // them; h7 compares this list with M1, M2, M3, so a repeated read would show as a
        // duplicate id.
        for (MessageDBInfo info : App.getInstance().daoSession.getMessageDBInfoDao().loadAll()) {
            ids.add(info.getMsgId());
        }
        return ids;
    }

    @Test
    public void h7_bellOpensMessages_detailShowsOne_readIdsKeepTheDotAway() {
        grantAll();
        HomeActivity home = home(true).get();
        View dot = home.findViewById(R.id.view_read);
        waitFor(() -> dot.getVisibility() == View.VISIBLE);
        home.findViewById(R.id.notice).performClick();
        assertEquals(View.GONE, dot.getVisibility());
        MessageActivity messages = next(home, MessageActivity.class).get();
        RecyclerView list = messages.findViewById(R.id.recyclerView);
        waitFor(() -> list.getChildCount() == 3);
        assertEquals("服务费优惠", text(list.getChildAt(0), R.id.tv_item_message_title));

        list.getChildAt(0).performClick();
        waitFor(() -> messages.findViewById(R.id.tv_message_title) != null);
        View detail = messages.getSupportFragmentManager().findFragmentByTag("MessageDetailFragment").getView();
        assertEquals("服务费优惠", text(detail, R.id.tv_message_title));
        // YearMonth.now() prints as yyyy-MM, so the expected time is the first day of the running
        // month at 09:00:00, and the server's message date must follow the month the test runs in.
        assertEquals(YearMonth.now() + "-01 09:00:00", text(detail, R.id.tv_message_time));
        assertEquals("本周末福田中心充电站服务费八折。", text(detail, R.id.tv_message_content));
        assertEquals(Arrays.asList("M1"), readIds());

        // two of three still unread: the next check shows the dot again
        EventBus.getDefault().post(new AutomaticLoginEvent(true));
        waitFor(() -> dot.getVisibility() == View.VISIBLE);

        // back to the list, read the rest
        for (int row : new int[]{1, 2}) {
            // Each pass closes the open detail with its back button and waits for the back stack
            // to empty so the list is showing again. Only then is the next row tapped, followed by
            // a wait for the detail to be pushed as the single back-stack entry.
            messages.getSupportFragmentManager().findFragmentByTag("MessageDetailFragment")
                    .getView().findViewById(R.id.fanhui).performClick();
            waitFor(() -> messages.getSupportFragmentManager().getBackStackEntryCount() == 0);
            list.getChildAt(row).performClick();
            waitFor(() -> messages.getSupportFragmentManager().getBackStackEntryCount() == 1);
        }
        // a second visit reads the first again: stored once
        home.findViewById(R.id.notice).performClick();
        MessageActivity again = next(home, MessageActivity.class).get();
        RecyclerView list2 = again.findViewById(R.id.recyclerView);
        waitFor(() -> list2.getChildCount() == 3);
        list2.getChildAt(0).performClick();
        waitFor(() -> again.getSupportFragmentManager().getBackStackEntryCount() == 1);
        assertEquals(Arrays.asList("M1", "M2", "M3"), readIds());
        // The count is taken first so the wait passes only after a new message check has finished;
        // without it, the GONE assertion could pass on the state left by the earlier bell tap.
        long checks = answers("获取消息成功");
        EventBus.getDefault().post(new AutomaticLoginEvent(true));
        waitFor(() -> answers("获取消息成功") > checks);
        assertEquals(View.GONE, dot.getVisibility());
    }

    @Test
    public void h7_withoutLoginTheBellAsksForLogin() {
        grantAll();
        HomeActivity home = home(false).get();
        home.findViewById(R.id.notice).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("你还未登录,请先登录!", ShadowToast.getTextOfLatestToast());
        next(home, LoginActivity.class);
    }

    @Test
    public void h8_updateDownloadsTheApkAndTheSignatureCheckRefusesIt() {
        grantAll();
        HomeActivity home = home(false).get();
        AlertDialog update = dialog("版本更新");
        assertEquals("1.修复已知问题 2.优化充电流程", String.valueOf(shadowOf(update).getMessage()));
        assertEquals("取消", update.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        press(update, DialogInterface.BUTTON_POSITIVE);

        // Taken right after the positive press, so this is the dialog that press opened, before
        // any later dialog could replace it.
        Dialog progress = ShadowDialog.getLatestDialog();
        HorizontalProgressBarWithNumber bar = progress.findViewById(R.id.horizontalProgressBar);
        waitFor(() -> "下载出错,请确保网络正常!".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(100, bar.getProgress());
        assertEquals(View.VISIBLE, progress.findViewById(R.id.bt_install).getVisibility());
        assertFalse(new File(Environment.getExternalStorageDirectory(), "nzkj.apk").exists());
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void h8_forcedUpdateToATwoPartVersionHasNoCancel_sameVersionNoDialog() {
        grantAll();
        JsonObject version = server.state().getAsJsonObject("appVersion");
        version.addProperty("toupdate", true);
        version.addProperty("version", "3.0"); // newer than the installed 2.1.0
        home(false);
        AlertDialog update = dialog("版本更新");
        assertEquals(View.GONE, update.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());

        // The first dialog is dismissed and the shadow record reset, so the final null check only
        // sees dialogs from the second launch.
        update.dismiss();
        ShadowAlertDialog.reset();
        version.addProperty("version", "2.1.0");
        // Counting version answers before the second launch lets the wait confirm the check ran;
        // without it, the null assertion could pass only because the answer had not arrived yet.
        long checks = answers("版本更新json");
        home(false);
        waitFor(() -> answers("版本更新json") > checks);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void h9_missingPermissionsAreRequested_aGrantStartsTheUpdateCheck() {
        HomeActivity home = home(false).get();
        ShadowActivity.PermissionsRequest request = shadowOf(home).getLastRequestedPermission();
        assertEquals(666, request.requestCode);
        assertTrue(Arrays.asList(request.requestedPermissions).containsAll(Arrays.asList(PERMS)));
        grantAll();
        home.onRequestPermissionsResult(666, request.requestedPermissions, new int[request.requestedPermissions.length]);
        dialog("版本更新");
    }

    @Test
    public void h9_deniedPermissionsLeadToTheSettingsDialog_cancelLeaves() {
        ActivityController<HomeActivity> controller = home(false);
        HomeActivity home = controller.get();
        String[] asked = shadowOf(home).getLastRequestedPermission().requestedPermissions;
        int[] denied = new int[asked.length];
        Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
        home.onRequestPermissionsResult(666, asked, denied);
        assertEquals("111", SPUtils.getSharedStringData(App.getInstance(), "isPerms"));

        // Clears starts already recorded, so getNextStartedActivity below returns the settings
        // intent that the dialog opened.
        shadowOf(home).clearNextStartedActivities();
        controller.pause().resume();
        press(dialog("必需权限"), DialogInterface.BUTTON_POSITIVE);
        Intent settings = shadowOf(home).getNextStartedActivity();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.getAction());
        assertEquals("package:" + home.getPackageName(), settings.getDataString());

        // Reset so that dialog() waits for the dialog from the second resume, instead of returning
        // the first one, which has the same title.
        ShadowAlertDialog.reset();
        controller.pause().resume();
        press(dialog("必需权限"), DialogInterface.BUTTON_NEGATIVE);
        assertTrue(home.isFinishing());
    }

    @Test
    public void h10_favouritesListTheMembersStations_rowOpensDetail_navNeedsAFix() {
        grantAll();
        HomeActivity home = home(true).get();
        home.findViewById(R.id.ll_menu_collection).performClick();
        CollectionActivity favourites = next(home, CollectionActivity.class).get();
        RecyclerView list = favourites.findViewById(R.id.recyclerView);
        waitFor(() -> list.getChildCount() == 2);
        View row = list.getChildAt(0);
        assertEquals("福田中心充电站", text(row, R.id.tv_item_collection_name));
        assertEquals("地址：深圳市福田区福华路88号", text(row, R.id.tv_item_collection_address));
        assertEquals("罗湖东门充电站", text(list.getChildAt(1), R.id.tv_item_collection_name));

        row.performClick();
        Intent detail = shadowOf(favourites).getNextStartedActivity();
        assertEquals(SiteDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("S1", detail.getStringExtra("siteId"));
        assertEquals("福田中心充电站", detail.getStringExtra("name"));
        // x arrives as the string the server sent, trailing zeros included, so it is compared as
        // text.
        assertEquals("22.543100", ((AllSiteInfo.SiteInfo) detail.getSerializableExtra("siteInfo")).x);

        locate(22.5, 114.0);
        // The nav button reads App.userLocation, so the test waits for the fix to be stored before
        // pressing it.
        waitFor(() -> App.getInstance().userLocation != null);
        row.findViewById(R.id.ll_item_collection_nav).performClick();
        Intent navi = shadowOf(favourites).getNextStartedActivity();
        assertEquals(GPSNaviActivity.class.getName(), navi.getComponent().getClassName());
        assertEquals(22.5, navi.getDoubleExtra("startLa", 0), 0);
        // The start comes from the fix and the end from the station's own coordinates; a delta of
        // 0 makes the doubles match exactly.
        assertEquals(114.0579, navi.getDoubleExtra("endLo", 0), 0);
    }

    @Test
    public void h10_anExpiredSessionLogsOutWithTheLoginDialog() {
        grantAll();
        HomeActivity home = home(true).get();
        // Changing the first member's token on the server after login makes the wallet's next
        // request fail as an expired session. The app then shows the prompt dialog and clears its
        // stored token.
        server.state().getAsJsonArray("members").get(0).getAsJsonObject().addProperty("token", "expired");
        home.findViewById(R.id.ll_menu_money).performClick();
        next(home, MoneyActivity.class);
        dialog("提示");
        assertNull(App.getInstance().getToken());
    }

    @Test
    public void h11_serviceShowsThePhoneAndDials() {
        grantAll();
        HomeActivity home = home(false).get();
        home.findViewById(R.id.ll_menu_kf).performClick();
        KfActivity service = next(home, KfActivity.class).get();
        assertEquals("13800000000", text(service, R.id.tv_kf_phone));
        service.findViewById(R.id.ll_kf_phone).performClick();
        Intent dial = shadowOf(service).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13800000000", dial.getDataString());
    }
}
