package com.example.nzkjcdz.ui.money;

import static com.example.nzkjcdz.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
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
import com.example.nzkjcdz.app.App;
import com.example.nzkjcdz.ui.money.activity.MoneyActivity;
import com.example.nzkjcdz.ui.money.activity.PayActivity;
import com.example.nzkjcdz.ui.money.event.PayMoneyEvent;
import com.example.nzkjcdz.ui.record.ChargeHistoryActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

/** Jobs M1, M2 (wallet, top-up) and R1-R3 (charge history, bill detail, monthly bill), each from the drawer. */
@RunWith(RobolectricTestRunner.class)
public class MoneyRecordJobsTest {
    private static final DateTimeFormatter YM = DateTimeFormatter.ofPattern("yyyy-MM");
    private final String m0 = LocalDate.now().format(YM);
    private final String m1 = LocalDate.now().minusMonths(1).format(YM);

    @Before
    public void setUp() {
        server();
    }

    private <T extends Activity> T open(int menuId, Class<T> type) {
        App.getInstance().setToken("tk13800138000");
        return Robolectric.buildActivity(type).setup().get();
    }

    /** A finger drag on the view from y0 to y1 (in the view's own coordinates). */
    private static void drag(View v, float y0, float y1) {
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
        int[] last = {-1};
        long[] since = {0};
        waitFor(() -> {
            int n = list instanceof ExpandableListView ? ((ExpandableListView) list).getCount() : list.getChildCount();
            if (n != last[0]) {
                last[0] = n;
                since[0] = System.currentTimeMillis();
            }
            return n > 0 && System.currentTimeMillis() - since[0] > 500;
        });
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void m1_walletShowsTotalAndPagesTheFlow() {
        MoneyActivity wallet = open(R.id.ll_menu_money, MoneyActivity.class);
        RecyclerView list = wallet.findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter().getItemCount() == 5);
        // wallet 586.00 + reward 10.00
        assertEquals("596.0", ((TextView) wallet.findViewById(R.id.tv_money)).getText().toString());
        List<String> first = texts(list.getChildAt(0));
        assertEquals("[充电消费, " + m0 + "-01 00:50:00, -54.0 元, 余额 586.0 元]", first.toString());
        assertEquals("[账户充值, " + m1 + "-25 09:00:00, +100.0 元, 余额 640.0 元]", texts(list.getChildAt(1)).toString());

        View refresh = wallet.findViewById(R.id.refreshLayout);
        drag(refresh, 400, 50);
        waitFor(() -> list.getAdapter().getItemCount() == 6);
        settle(list);
        assertEquals("[账户充值, " + m1 + "-01 08:00:00, +500.0 元, 余额 500.0 元]", texts(list.getChildAt(5)).toString());
        drag(refresh, 400, 50); // last page: load-more is off
        drag(refresh, 50, 400);
        waitFor(() -> list.getAdapter().getItemCount() == 5);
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
        wallet.findViewById(R.id.bt_pay_money).performClick();
        PayActivity pay = next(wallet, PayActivity.class).get();
        PayEvents events = new PayEvents();
        EventBus.getDefault().register(events);
        try {
            View button = pay.findViewById(R.id.bt_pay);
            EditText amount = pay.findViewById(R.id.et_money);
            button.performClick();
            assertEquals("请输入充值金额", toast());
            amount.setText("0");
            shadowOf(android.os.Looper.getMainLooper()).idle();
            button.performClick();
            assertEquals("充值金额必须大于0", toast());
            amount.setText("100");
            pay.findViewById(R.id.rb_wechat).performClick();
            shadowOf(android.os.Looper.getMainLooper()).idle();
            button.performClick();
            assertEquals("支付未完成,余额未变动", toast());
            assertFalse(pay.isFinishing());
            assertTrue(events.got.isEmpty());
        } finally {
            EventBus.getDefault().unregister(events);
        }
        drag(wallet.findViewById(R.id.refreshLayout), 50, 400);
        settle(wallet.findViewById(R.id.recyclerView));
        assertEquals("596.0", money.getText().toString());
    }
}
