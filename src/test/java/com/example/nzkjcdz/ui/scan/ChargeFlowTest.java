/*
 * Robolectric tests that walk the charging screens from the map's btn_map_scan button through pile
 * entry, gun and account selection, starting and stopping a charge, and the low-balance prompts,
 * then check gun states, bills and balances in StandInServer's state. The screens are chained by
 * hand: scanFromMap starts HomeActivity, next takes the intent the app started, and launch builds
 * the activity that intent names. Every controller created through start is recorded and destroyed
 * in reverse in tearDown. settle sleeps briefly and drains the main looper so replies produced off
 * the main thread reach the UI; toastOf, next and waitFor-based steps build on that.
 */
package com.example.nzkjcdz.ui.scan;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.example.nzkjcdz.TestSupport.saveLogin;
import static com.example.nzkjcdz.TestSupport.text;
import static com.example.nzkjcdz.TestSupport.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.example.nzkjcdz.R;
import com.example.nzkjcdz.TestSupport;
import com.example.nzkjcdz.app.App;
import com.example.nzkjcdz.ui.home.HomeActivity;
import com.example.nzkjcdz.ui.home.activity.LoginActivity;
import com.example.nzkjcdz.ui.money.activity.PayActivity;
import com.example.nzkjcdz.ui.scan.activity.ScanActivity;
import com.example.nzkjcdz.ui.scan.activity.SelectActivity;
import com.example.nzkjcdz.ui.scan.fragment.ChargeFragment;
import com.example.nzkjcdz.ui.scan.fragment.ScanFragment;
import com.example.nzkjcdz.ui.scan.fragment.SelectAccountFragment;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import server.StandInServer;

/** Charging jobs C1-C5, each from the map's scan button as the app reaches it. */
@RunWith(RobolectricTestRunner.class)
public class ChargeFlowTest {
    /**
     * Holds every controller created through start, in creation order, so tearDown can shut each
     * activity down.
     */
    private final List<ActivityController<?>> controllers = new ArrayList<>();
    private HomeActivity home;

    @Before
    public void setUp() {
        TestSupport.server();
        TestSupport.grantAll();
    }

    @After
    public void tearDown() {
        // Walks backwards so the last activity started is destroyed first, before the screens that
        // led to it.
        for (int i = controllers.size() - 1; i >= 0; i--) {
            controllers.get(i).pause().stop().destroy();
        }
    }

    @Test
    public void c1_scanButtonAsksLoginThenOpensPileEntry() {
        // With no account saved, the scan button must refuse with a toast and route to
        // LoginActivity instead.
        Intent intent = scanFromMap(null, null);
        assertEquals("您当前未登录,请先登录!", ShadowToast.getTextOfLatestToast());
        assertEquals(LoginActivity.class.getName(), intent.getComponent().getClassName());

        intent = scanFromMap("13800138000", "123456");
        assertEquals(ScanActivity.class.getName(), intent.getComponent().getClassName());
        // getBooleanExtra defaults to true here, so the assertion passes only if the intent
        // explicitly carries false.
        assertFalse(intent.getBooleanExtra("isCharging", true));
        ScanActivity scan = launch(intent);
        assertTrue(fragment(scan, null) instanceof ScanFragment);
    }

    @Test
    public void c2_pileEntryChecksThePileAndGun() {
        ScanActivity scan = launch(scanFromMap("13800138000", "123456"));
        // Each refused case returns the toast the pile check shows: empty pile, unknown pile, busy
        // gun, gun in warning and a pile that cannot connect.
        assertEquals("桩位号不能为空，请输入桩位号", refused(scan, "", ""));
        assertEquals("充电桩不存在!", refused(scan, "99999", ""));
        assertEquals("充电枪不在空闲状态!", refused(scan, "10002", "1"));
        assertEquals("充电枪处于警告状态!", refused(scan, "20001", "2"));
        assertEquals("当前枪不在空闲状态或无法连接", refused(scan, "30001", ""));

        typePile(scan, "10001", "");
        // With no gun typed, the app moves to SelectActivity and passes the pile number in the
        // "bundle" extra.
        Intent select = next(scan);
        assertEquals(SelectActivity.class.getName(), select.getComponent().getClassName());
        assertEquals("10001", select.getBundleExtra("bundle").getString("pileNo"));

        // a typed gun: the account screen is pushed in the scan screen with that gun checked
        typePile(scan, "20001", "1");
        // With a gun typed, the account screen is added by tag inside ScanActivity instead of
        // opening SelectActivity.
        waitFor(() -> fragment(scan, "SelectAccountFragment") != null);
        View page = fragment(scan, "SelectAccountFragment").getView();
        assertEquals("账号：13800138000", text(page, R.id.tv_accountNo));
        // The default account's balance appears as 586.0, the same figure c3's limits and c4's
        // bill arithmetic rely on.
        assertEquals("余额：586.0", text(page, R.id.tv_balance));
        ListView guns = page.findViewById(R.id.recycler_view);
        assertEquals(1, guns.getCount());
        // The row is built straight from the adapter, so its views reflect what the adapter binds
        // for that gun.
        View row = guns.getAdapter().getView(0, null, guns);
        assertEquals("电枪号：1", text(row, R.id.tv_item_select_site_number));
        assertEquals(View.VISIBLE, row.findViewById(R.id.iv_item_select_check).getVisibility());
        // Starting with the gun not plugged in is refused with a toast.
        assertEquals("请插枪后再试!", click(page, R.id.btn_star_charge));
    }

    @Test
    public void c3_startChargeValidatesThenOpensTheChargingScreen() {
        SelectActivity select = selectScreen("13800138000", "123456", "10001");
        View page = fragment(select, null).getView();
        // Starting before any gun row is picked is refused.
        assertEquals("请选择充电枪！", click(page, R.id.btn_star_charge));
        pickGun(page, 0);
        // Switches to the amount mode, so the ed_limitValue field must hold a valid amount before
        // starting.
        page.findViewById(R.id.cb_money).performClick();
        assertEquals("请输入充电金额", click(page, R.id.btn_star_charge));
        // Zero is refused as not positive; 600 exceeds the 586.0 balance; the eleven-digit value
        // is refused the same way rather than failing on its size.
        assertEquals("充电值必须大于0,请重新输入!", limit(page, "0"));
        assertEquals("输入金额已超过账户金额,请重新输入!", limit(page, "600"));
        assertEquals("输入金额已超过账户金额,请重新输入!", limit(page, "60000000000"));
        // Ten is within the balance, so this start is accepted and the charging screen is pushed
        // by tag.
        limit(page, "10");
        waitFor(() -> fragment(select, "ChargeFragment") != null);
        assertEquals("开启充电成功", ShadowToast.getTextOfLatestToast());
        assertEquals("桩号：10001    枪号：1", text(fragment(select, "ChargeFragment").getView(), R.id.tv_charge_gun));
        // Starting must also move the gun to CHARGING on the server.
        assertEquals("CHARGING", gunState("10001", "1"));
    }

    @Test
    public void c4_liveDataThenStopShowsTheBill() {
        SelectActivity select = selectScreen("13800138000", "123456", "10001");
        View page = fragment(select, null).getView();
        // Row 1 is gun 2 of pile 10001, as the charging header below confirms.
        pickGun(page, 1);
        page.findViewById(R.id.btn_star_charge).performClick();
        waitFor(() -> fragment(select, "ChargeFragment") != null);

        // back on the map, the scan button now opens the running charge
        Intent intent = scanFromMap("13800138000", "123456");
        // The default here is false, so this checks the app now marks the scan as charging.
        assertTrue(intent.getBooleanExtra("isCharging", false));
        SelectActivity running = launch(intent);
        View charge = fragment(running, null).getView();
        assertEquals("桩号：10001    枪号：2", text(charge, R.id.tv_charge_gun));
        // Waits for live data: the energy label must move away from its zero value.
        waitFor(() -> !text(charge, R.id.tv_charge_electricity).equals("已充电量：0.00度"));

        click(charge, R.id.btn_stop_charge);
        waitFor(() -> charge.findViewById(R.id.ll_bill).getVisibility() == View.VISIBLE);
        assertEquals("FREE", gunState("10001", "2"));
        JsonObject bill = null;
        for (JsonElement b : StandInServer.start().state().getAsJsonArray("bills")) {
            // Drops the four-character label prefix so the remaining text is the bill number
            // matched against busId.
            if (b.getAsJsonObject().get("busId").getAsString().equals(text(charge, R.id.tv_bill_no).substring(4))) {
                bill = b.getAsJsonObject();
            }
        }
        int spent = bill.get("actualBalance").getAsInt();
        assertTrue(spent > 0);
        // The expected balance is 58600 minus the bill's actualBalance, divided by 100; for
        // example a bill of 120 gives 584.80.
        assertEquals(String.format("账户余额：%.2f元", (58600 - spent) / 100.0), text(charge, R.id.tv_bill_balance));
    }

    @Test
    public void c5_lowBalanceOffersTopUpAndStartIsRefused() {
        // Lowers the account's stored balance before login so the low-balance dialog appears after
        // the pile is entered.
        account("A3001").addProperty("balance", 50);
        ScanActivity scan = launch(scanFromMap("13700137000", "111111"));
        typePile(scan, "10001", "");
        AlertDialog dialog = waitDialog("当前账户余额小于20.0元,建议先充值!");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(PayActivity.class.getName(), next(scan).getComponent().getClassName());

        // Clears the recorded dialogs so waitDialog cannot match the one already answered.
        ShadowAlertDialog.reset();
        typePile(scan, "10001", "");
        // The negative button dismisses the suggestion and lets the flow continue to
        // SelectActivity.
        waitDialog("当前账户余额小于20.0元,建议先充值!").getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        SelectActivity select = launch(next(scan));
        View page = fragment(select, null).getView();
        pickGun(page, 0);
        page.findViewById(R.id.btn_star_charge).performClick();
        waitDialog("当前账户余额不足,请先充值!").getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(PayActivity.class.getName(), next(select).getComponent().getClassName());
        // The refused start leaves the balance unchanged and the gun FREE on the server.
        assertEquals(50, balance("A3001"));
        assertEquals("FREE", gunState("10001", "1"));
    }

    // ------------------------------------------------------------------ steps

    /** Home with the saved account (logged in as HomeActivity does), then the map's scan button. */
    private Intent scanFromMap(String account, String pwd) {
        // Stores the login (or none when account is null) before HomeActivity is built, so Home
        // logs in as the app does.
        saveLogin(account, pwd);
        home = start(Robolectric.buildActivity(HomeActivity.class));
        if (account != null) {
            // Waits for personInfo to be loaded so the scan button sees a logged-in user.
            waitFor(() -> App.getInstance().personInfo != null);
        }
        // Reset so c1 reads only the toast caused by this click.
        ShadowToast.reset();
        home.findViewById(R.id.btn_map_scan).performClick();
        return next(home);
    }

    private SelectActivity selectScreen(String account, String pwd, String pile) {
        ScanActivity scan = launch(scanFromMap(account, pwd));
        // An empty gun number makes the pile screen open SelectActivity, which is launched and
        // returned.
        typePile(scan, pile, "");
        return launch(next(scan));
    }

    /** Types into ScanFragment's input pop-up and confirms. */
    private void typePile(ScanActivity scan, String pile, String gun) {
        ScanFragment f = (ScanFragment) fragment(scan, null);
        scan.findViewById(R.id.ll_capture_qh).performClick();
        // The pile and gun fields live in ScanFragment's pop-up, opened by the ll_capture_qh click
        // above.
        View pop = f.mPopupWindow.getContentView();
        ((EditText) pop.findViewById(R.id.et_pileNo)).setText(pile);
        ((EditText) pop.findViewById(R.id.et_gunNo)).setText(gun);
        pop.findViewById(R.id.btn_sr_ok).performClick();
    }

    /** The toast that a typed pile leads to. */
    private String refused(ScanActivity scan, String pile, String gun) {
        return toastOf(() -> typePile(scan, pile, gun));
    }

    private void pickGun(View page, int row) {
        ListView guns = page.findViewById(R.id.recycler_view);
        // Clicks rl_item_select in a row view built from the adapter, which marks that gun as
        // chosen.
        guns.getAdapter().getView(row, null, guns).findViewById(R.id.rl_item_select).performClick();
    }

    private String limit(View page, String value) {
        ((EditText) page.findViewById(R.id.ed_limitValue)).setText(value);
        // Returns the toast produced by pressing start with this amount.
        return click(page, R.id.btn_star_charge);
    }

    private String click(View page, int id) {
        return toastOf(() -> page.findViewById(id).performClick());
    }

    private String toastOf(Runnable action) {
        ShadowToast.reset();
        action.run();
        // Polls up to 250 times at about 20 ms each, roughly five seconds, then settles once more
        // so work following the toast also runs.
        for (int i = 0; i < 250 && ShadowToast.getTextOfLatestToast() == null; i++) {
            settle();
        }
        settle();
        return ShadowToast.getTextOfLatestToast();
    }

    private AlertDialog waitDialog(String message) {
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && message.equals(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage())));
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private Intent next(Activity from) {
        Intent[] found = new Intent[1];
        // Reads the application-level shadow so a start from any activity is seen; the one-element
        // array lets the lambda hand the intent back.
        waitFor(() -> (found[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        settle();
        return found[0];
    }

    @SuppressWarnings("unchecked")
    private <T extends Activity> T launch(Intent intent) {
        try {
            // The activity class is taken from the intent's component, so the caller receives the
            // screen the app asked for.
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return start(Robolectric.buildActivity(type, intent));
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private <T extends Activity> T start(ActivityController<T> controller) {
        // Recorded before setup so tearDown still reaches the controller if setup fails.
        controllers.add(controller);
        // setup() runs the activity through create, start and resume before it is returned.
        T activity = controller.setup().get();
        settle();
        return activity;
    }

    private static Fragment fragment(FragmentActivity activity, String tag) {
        // A null tag means the fragment filling the R.id.set container; otherwise the fragment
        // added under that tag.
        return tag == null ? activity.getSupportFragmentManager().findFragmentById(R.id.set)
                : activity.getSupportFragmentManager().findFragmentByTag(tag);
    }

    private static String gunState(String pileNo, String gunNo) {
        for (JsonElement st : StandInServer.start().state().getAsJsonArray("stations")) {
            for (JsonElement p : st.getAsJsonObject().getAsJsonArray("piles")) {
                for (JsonElement g : p.getAsJsonObject().getAsJsonArray("guns")) {
                    // The pile and gun numbers must both match; a gun number alone is shared
                    // across piles.
                    if (p.getAsJsonObject().get("pileNo").getAsString().equals(pileNo)
                            && g.getAsJsonObject().get("gunNo").getAsString().equals(gunNo)) {
                        return g.getAsJsonObject().get("gunState").getAsString();
                    }
                }
            }
        }
        // Returns null when no pile and gun pair matches in any station.
        return null;
    }

    private static JsonObject account(String accountId) {
        for (JsonElement a : StandInServer.start().state().getAsJsonArray("accounts")) {
            if (a.getAsJsonObject().get("accountId").getAsString().equals(accountId)) {
                return a.getAsJsonObject();
            }
        }
        // An unknown account id fails the test with an AssertionError naming it.
        throw new AssertionError(accountId);
    }

    private static int balance(String accountId) {
        return account(accountId).get("balance").getAsInt();
    }

    private static void settle() {
        try {
            // The 20 ms pause gives work running off the main thread time to post its results.
            Thread.sleep(20);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        // Then runs everything posted to the main looper, applying those results to the UI.
        shadowOf(getMainLooper()).idle();
    }
}
