/*
 * Robolectric tests for the wallet, top-up, charge history, bill detail and monthly bill screens,
 * each reached by logging in with the saved account and tapping a drawer item on Home. Expected
 * dates come from the current month m0 and the previous month m1, so the server's flow and bill
 * dates follow the calendar month the test runs in. Local helpers simulate user input: drag sends
 * a down, five moves and an up for pull-to-refresh or load-more, and click idles the looper around
 * each tap. settle waits until a list stops growing, while tapRow, top and collectPickers reach
 * list rows, pushed fragments and the date dialog's pickers.
 */
package com.example.nzkjcdz.ui.money;

import static com.example.nzkjcdz.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.example.nzkjcdz.R;
import com.example.nzkjcdz.ui.home.HomeActivity;
import com.example.nzkjcdz.ui.money.activity.MoneyActivity;
import com.example.nzkjcdz.ui.money.activity.PayActivity;
import com.example.nzkjcdz.ui.money.event.PayMoneyEvent;
import com.example.nzkjcdz.ui.record.ChargeHistoryActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Jobs M1, M2 (wallet, top-up) and R1-R3 (charge history, bill detail, monthly bill), each from the drawer. */
@RunWith(RobolectricTestRunner.class)
public class MoneyRecordJobsTest {
    /**
     * Formats dates as yyyy-MM for the expected month titles and date prefixes.
     */
    private static final DateTimeFormatter YM = DateTimeFormatter.ofPattern("yyyy-MM");
    /**
     * The current month and the previous one; they appear as group titles in the history list and
     * as prefixes of flow and bill dates.
     */
    private final String m0 = LocalDate.now().format(YM);
    private final String m1 = LocalDate.now().minusMonths(1).format(YM);

    @Before
    public void setUp() {
        server();
    }

    /** Logs in as the app does (saved account), then taps the drawer item. */
    private static <T extends Activity> T open(int menuId, Class<T> type) {
        // Passing true to home logs in with the saved account; the returned activity is the one
        // started from Home, obtained through next as the given type.
        HomeActivity home = home(true).get();
        home.findViewById(menuId).performClick();
        return next(home, type).get();
    }

    /** A finger drag on the view from y0 to y1 (in the view's own coordinates). */
    private static void drag(View v, float y0, float y1) {
        // All events share the down time t and move in five equal steps 20 ms apart, ending with
        // the up event at t+120. For example, a drag from 400 to 50 moves through 330, 260, 190,
        // 120 and 50.
        long t = SystemClock.uptimeMillis();
        float x = v.getWidth() / 2f;
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y0, 0));
        for (int i = 1; i <= 5; i++) {
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, MotionEvent.ACTION_MOVE, x, y0 + (y1 - y0) * i / 5, 0));
        }
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x, y1, 0));
    }

    /** Runs the looper until a list's row count stays the same for half a second (auto-loads done). */
    private static void settle(ViewGroup list) {
        // One-element arrays hold the last count and the time it changed, because the lambda
        // cannot reassign locals.
        int[] last = {-1};
        long[] since = {0};
        waitFor(() -> {
            // An ExpandableListView is counted by getCount, its flat number of group and child
            // rows, because getChildCount only counts rows currently laid out.
            int n = list instanceof ExpandableListView ? ((ExpandableListView) list).getCount() : list.getChildCount();
            if (n != last[0]) {
                last[0] = n;
                since[0] = System.currentTimeMillis();
            }
            // At least one row is required as well, so an empty list never counts as settled and
            // waitFor keeps polling.
            return n > 0 && System.currentTimeMillis() - since[0] > 500;
        });
    }

    /** A tap as a user makes it: ButterKnife's debounce lets one click through per main-loop turn. */
    private static void click(View v) {
        // Idling before the tap lets the previous tap's debounce pass; idling after runs what the
        // tap posted.
        idle();
        v.performClick();
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void m1_walletShowsTotalAndPagesTheFlow() {
        MoneyActivity wallet = open(R.id.ll_menu_money, MoneyActivity.class);
        RecyclerView list = wallet.findViewById(R.id.recyclerView);
        // The first page has five flow entries; pulling up adds a sixth, and pulling down reloads
        // back to five.
        waitFor(() -> list.getAdapter().getItemCount() == 5);
        // wallet 586.00 + reward 10.00
        assertEquals("596.0", text(wallet, R.id.tv_money));
        List<String> first = texts(list.getChildAt(0));
        assertEquals("[充电消费, " + m0 + "-01 00:50:00, -54.0 元, 余额 586.0 元]", first.toString());
        // Rows run newest first, and each shows the balance after its entry: 640.0 after the
        // top-up, less the 54.0 charge, gives the 586.0 on the row above.
        assertEquals("[账户充值, " + m1 + "-25 09:00:00, +100.0 元, 余额 640.0 元]", texts(list.getChildAt(1)).toString());

        View refresh = wallet.findViewById(R.id.refreshLayout);
        drag(refresh, 400, 50);
        waitFor(() -> list.getAdapter().getItemCount() == 6);
        // The sixth row is off screen, so the list scrolls to it and idles before
        // findViewByPosition can return its view.
        list.scrollToPosition(5);
        idle();
        assertEquals("[账户充值, " + m1 + "-01 08:00:00, +500.0 元, 余额 500.0 元]",
                texts(list.getLayoutManager().findViewByPosition(5)).toString());
        list.scrollToPosition(0);
        idle();
        // Back at the top, a downward drag refreshes, and the list returns to the first page of
        // five.
        drag(refresh, 50, 400);
        waitFor(() -> list.getAdapter().getItemCount() == 5);
    }

    @Test
    public void m1_leagueMemberHasNoTopUpAndTheCreditLineIsDeducted() {
        HomeActivity home = home("13900139000", "654321").get();
        click(home.findViewById(R.id.ll_menu_money));
        MoneyActivity wallet = next(home, MoneyActivity.class).get();
        TextView money = wallet.findViewById(R.id.tv_money);
        // Waits for a value other than 0.0 before comparing, so the check runs on the balance from
        // the server's answer.
        waitFor(() -> !money.getText().toString().equals("0.0"));
        assertEquals("170.0", money.getText().toString()); // 200.00 less the 30.00 credit line
        assertEquals(View.GONE, wallet.findViewById(R.id.bt_pay_money).getVisibility());
    }

    public static class PayEvents {
        final List<Boolean> got = new ArrayList<>();

        @Subscribe
        public void on(PayMoneyEvent e) {
            got.add(e.isPayOK());
        }
    }

    @Test
    public void m2_topUpEndsUnpaidAndTheBalanceStays() {
        MoneyActivity wallet = open(R.id.ll_menu_money, MoneyActivity.class);
        TextView money = wallet.findViewById(R.id.tv_money);
        waitFor(() -> money.getText().toString().equals("596.0"));
        click(wallet.findViewById(R.id.bt_pay_money));
        PayActivity pay = next(wallet, PayActivity.class).get();
        PayEvents events = new PayEvents();
        EventBus.getDefault().register(events);
        // The finally block unregisters the subscriber even when an assertion fails, so it cannot
        // collect events from later tests on the shared default bus.
        try {
            View button = pay.findViewById(R.id.bt_pay);
            EditText amount = pay.findViewById(R.id.et_money);
            click(button);
            assertEquals("请输入充值金额", toast());
            amount.setText("0");
            click(button);
            assertEquals("充值金额必须大于0", toast());
            amount.setText("100");
            click(pay.findViewById(R.id.rb_wechat));
            click(button);
            assertEquals("支付未完成,余额未变动", toast());
            assertFalse(pay.isFinishing());
            assertTrue(events.got.isEmpty());
        } finally {
            EventBus.getDefault().unregister(events);
        }
    }

    /**
     * Waits until a fragment with the tag has been added, then returns its view.
     */
    private static View top(ChargeHistoryActivity history, String tag) {
        waitFor(() -> history.getSupportFragmentManager().findFragmentByTag(tag) != null);
        return history.getSupportFragmentManager().findFragmentByTag(tag).getView();
    }

    private static void tapRow(ExpandableListView list, int flatPos) {
        // getChildAt takes an on-screen index, so the flat position is offset by the first visible
        // position; for example, flat position 2 with first visible 0 uses child 2.
        list.performItemClick(list.getChildAt(flatPos - list.getFirstVisiblePosition()), flatPos, list.getItemIdAtPosition(flatPos));
        idle();
    }

    /**
     * Waits until the history list stops auto-loading older months, so the assertions that follow
     * see a stable list.
     */
    private ChargeHistoryActivity history() {
        ChargeHistoryActivity history = open(R.id.ll_menu_history, ChargeHistoryActivity.class);
        settle(history.findViewById(R.id.expandablelist));
        return history;
    }

    @Test
    public void r1_historyGroupsBillsByMonthLoadsOlderMonthsAndTheCalendarPicksOne() {
        ChargeHistoryActivity history = history();
        ExpandableListView list = history.findViewById(R.id.expandablelist);
        String more = "查看月账单 >";
        // The flat text runs month title, monthly-bill link, then each bill's station, amount,
        // start time and balance. The current month holds one bill and the previous month two.
        assertEquals(Arrays.asList(m0, more, "福田中心充电站", "-54.0", m0 + "-01 00:20:00", "余额 ", "586.0",
                m1, more, "南山科技园充电站", "-24.0", m1 + "-20 18:00:00", "余额 ", "540.0",
                "宝安机场充电站", "-36.0", m1 + "-05 17:30:00", "余额 ", "464.0"), texts(list).subList(0, 19));
        // the older, empty months are loaded while the list still fits on the screen
        assertTrue(list.getExpandableListAdapter().getGroupCount() > 2);
        // The month count is kept so the test can check that one load-more at the end adds exactly
        // one month.
        int months = list.getExpandableListAdapter().getGroupCount();
        // Selecting the last flat row scrolls the list to its end, where the upward drag triggers
        // loading another month.
        list.setSelection(list.getCount() - 1);
        idle();
        drag(history.findViewById(R.id.swipe_refresh), 400, 50); // push at the end: one more month
        waitFor(() -> list.getExpandableListAdapter().getGroupCount() == months + 1);

        click(history.findViewById(R.id.notice));
        // The calendar button opens a date dialog. Its pickers are found by walking the dialog's
        // view tree; the test sets the first one to the year and the second to the month.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        List<NumberPicker> pickers = new ArrayList<>();
        collectPickers(dialog.getWindow().getDecorView(), pickers);
        LocalDate last = LocalDate.now().minusMonths(1);
        pickers.get(0).setValue(last.getYear());
        pickers.get(1).setValue(last.getMonthValue());
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        // After last month is picked, the list starts at m1 and, once settled, no longer contains
        // the current month. A downward drag then refreshes it back to m0 at the top.
        waitFor(() -> texts(list).get(0).equals(m1));
        settle(list);
        assertFalse(texts(list).contains(m0));

        drag(history.findViewById(R.id.swipe_refresh), 50, 400);
        waitFor(() -> texts(list).get(0).equals(m0));
    }

    private static void collectPickers(View v, List<NumberPicker> out) {
        // A depth-first walk that adds pickers in view-tree order and does not look inside a
        // NumberPicker itself.
        if (v instanceof NumberPicker) {
            out.add((NumberPicker) v);
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collectPickers(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    @Test
    public void r2_billRowOpensItsDetail() {
        ChargeHistoryActivity history = history();
        tapRow(history.findViewById(R.id.expandablelist), 1);
        View detail = top(history, "ChargeHistoryDetailFragment");
        waitFor(() -> text(detail, R.id.tv_money).length() > 0);
        // The expected bill code is B, then the current month with its dash removed, then 0101.
        String bill = "B" + m0.replace("-", "") + "0101";
        // ids and want are parallel arrays checked pair by pair, so a new field needs an entry at
        // the same index in both.
        int[] ids = {R.id.tv_site_name, R.id.tv_gunno, R.id.tv_addr, R.id.tv_code, R.id.tv_type, R.id.tv_star_time,
                R.id.tv_stop_time, R.id.tv_consuming, R.id.tv_electricity, R.id.tv_money, R.id.tv_electricPrice,
                R.id.tv_servicePrice, R.id.tv_parkingPrice, R.id.tv_appointPrice, R.id.tv_discount,
                R.id.tv_aiscountBalance, R.id.tv_deductible};
        String[] want = {"福田中心充电站", "1号枪", "地址: 深圳市福田区福华路88号", bill, "系统自动判断", m0 + "-01 00:20:00",
                m0 + "-01 00:50:00", "30分0秒", "30.0", "54.0", "30.0", "24.0", "3.0", "2.4", "9.0", "5.4", "0.0"};
        for (int i = 0; i < ids.length; i++) {
            assertEquals(want[i], text(detail, ids[i]));
        }
        // The single-fee field stays hidden for this bill.
        assertEquals(View.GONE, detail.findViewById(R.id.tv_feeSingle).getVisibility());
        click(detail.findViewById(R.id.fanhui));
        waitFor(() -> history.getSupportFragmentManager().findFragmentByTag("ChargeHistoryDetailFragment") == null);
    }

    @Test
    public void r3_monthRowAndPinnedHeaderOpenTheMonthlyBill() {
        ChargeHistoryActivity history = history();
        ExpandableListView list = history.findViewById(R.id.expandablelist);
        tapRow(list, 2); // last month's group row
        View bill = top(history, "MonthlyBillFragment");
        waitFor(() -> text(bill, R.id.tv_count).length() > 0);
        String[] ym = m1.split("-");
        List<String> shown = texts(bill);
        // The comparison starts at the heading, so list rows outside the bill fragment are
        // ignored. The 60.00 total is the sum of the two bills shown: 24.00 plus 36.00.
        assertEquals(Arrays.asList("月账单", ym[0] + "年" + ym[1] + "月", "充电次数 ", "2次", "消费合计 ", "60.00元",
                "南山科技园充电站", "-24.00", m1 + "-20 18:00:00", "余额 ", "540.00",
                "宝安机场充电站", "-36.00", m1 + "-05 17:30:00", "余额 ", "464.00"), shown.subList(shown.indexOf("月账单"), shown.size()));
        click(bill.findViewById(R.id.fanhui));
        waitFor(() -> history.getSupportFragmentManager().findFragmentByTag("MonthlyBillFragment") == null);

        // A down and up at (10, 10) near the list's top opens a monthly bill whose single charge
        // of 54.00 matches the current month's one bill.
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 10, 10, 0));
        View header = top(history, "MonthlyBillFragment");
        waitFor(() -> text(header, R.id.tv_count).length() > 0);
        assertEquals("1次", text(header, R.id.tv_count));
        assertEquals("54.00元", text(header, R.id.tv_total));
    }
}
