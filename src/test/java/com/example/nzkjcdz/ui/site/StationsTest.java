/*
 * Robolectric tests that drive the app's station screens from the home map against a
 * StandInServer, editing its JSON state (stations, members, comments) before opening HomeActivity
 * where a case needs it. popUp taps the first map marker and returns the newest pop-up window;
 * release goes from that pop-up through the station detail to the comment screen. laidOut forces a
 * layout pass so list views have child rows to read, and search types a key and waits for a result
 * view. The tests cover list rows, red search hits and the saved history, piles and guns, the call
 * dialog, login gating, releasing comments, the camera-then-crop path, and the start and end
 * points of navigation.
 */
package com.example.nzkjcdz.ui.site;

import static com.example.nzkjcdz.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.amap.api.navi.AMapNavi;
import com.example.nzkjcdz.R;
import com.example.nzkjcdz.app.App;
import com.example.nzkjcdz.ui.home.HomeActivity;
import com.example.nzkjcdz.ui.home.activity.LoginActivity;
import com.example.nzkjcdz.ui.scan.activity.GPSNaviActivity;
import com.google.gson.JsonObject;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import host.MediaProvider;
import server.StandInServer;

/** S1-S5: stations list, search, detail, comments, navigation, each from the map. */
@RunWith(RobolectricTestRunner.class)
public class StationsTest {
    /**
     * Built in setUp; tests read and edit its state to set up cases and to check what was or was
     * not sent.
     */
    private StandInServer server;

    @Before
    public void setUp() {
        server = server();
        grantAll();
    }

    /** The map's pop-up of the first station (福田中心充电站), with or without a fix. */
    private static View popUp(HomeActivity home, boolean located) {
        // With a location asked for, a position at 22.54, 114.05 is reported first, so the wait
        // below also covers App.userLocation being set.
        if (located) {
            locate(22.54, 114.05);
        }
        // Markers only exist once the stations have loaded; clicking before that would hit no
        // marker.
        waitFor(() -> !markers(home).isEmpty() && (!located || App.getInstance().userLocation != null));
        // The tests expect this first marker's pop-up to be 福田中心充电站.
        markers(home).get(0).performClick();
        // Runs the queued main-looper work so the pop-up window is showing before it is read.
        idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /** The first station's detail, then its write-a-comment button. */
    private static ReleaseCommentActivity release(HomeActivity home) {
        // The parking text opens the detail; s4 shows that it lands on the comments page.
        popUp(home, false).findViewById(R.id.tv_pop_park).performClick();
        SiteDetailActivity detail = next(home, SiteDetailActivity.class).get();
        detail.findViewById(R.id.btn_site_comment).performClick();
        return next(detail, ReleaseCommentActivity.class).get();
    }

    /**
     * Runs only what is already queued on the main looper; work posted later needs waitFor.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Without a measure and layout pass the lists create no child views. The 6000-pixel height
     * lets every row of these short lists get a view, so getChildAt(i) matches adapter position i.
     */
    private static <T extends View> T laidOut(Activity activity, int id) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 6000);
        return activity.findViewById(id);
    }

    /**
     * Returns as soon as either the rows or the empty view is visible, so a view left visible by
     * an earlier search can end the wait early.
     */
    private static void search(Activity search, String key) {
        ((EditText) search.findViewById(R.id.et_search)).setText(key);
        search.findViewById(R.id.btn_search).performClick();
        RecyclerView rows = search.findViewById(R.id.recyclerView);
        waitFor(() -> rows.getVisibility() == View.VISIBLE || search.findViewById(R.id.tv_search_empty).getVisibility() == View.VISIBLE);
    }

    @Test
    public void s1_listButtonShowsStationRows_rowOpensDetail_navWithoutFixIsRefused() {
        // The second station loses its name, so its row must show the fallback 未知站点.
        server.state().getAsJsonArray("stations").get(1).getAsJsonObject().remove("name");
        HomeActivity home = home(false).get();
        home.findViewById(R.id.btn_map_list).performClick();
        SiteActivity list = next(home, SiteActivity.class).get();
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        // Waits until every station in the server state is in the adapter.
        waitFor(() -> rows.getAdapter().getItemCount() == server.state().getAsJsonArray("stations").size());
        // Lays out only after the data has arrived; row 0 is the first station.
        View row = ((RecyclerView) laidOut(list, R.id.recyclerView)).getChildAt(0);
        assertEquals("福田中心充电站", text(row, R.id.tv_item_list_site));
        assertEquals("地址：深圳市福田区福华路88号", text(row, R.id.tv_item_list_address));
        assertEquals("free / total", "0 / 1", text(row, R.id.tv_item_list_slow_number));
        assertEquals("1.0 元/度", text(row, R.id.tv_item_list_price));
        assertEquals("60分钟内5.0元", text(row, R.id.tv_item_list_park));
        assertEquals("AM: 08:00~12:00　PM: 12:00~22:00", text(row, R.id.tv_pop_time));
        assertEquals("未知站点", text(((RecyclerView) list.findViewById(R.id.recyclerView)).getChildAt(1), R.id.tv_item_list_site));

        // No location was reported in this test, so navigating from a row is refused with a toast.
        row.findViewById(R.id.btn_item_list_nav).performClick();
        assertEquals("当前位置的数据为空,请稍后再试", ShadowToast.getTextOfLatestToast());
        row.performClick();
        // getNextStartedActivity takes the intent off the queue; the detail gets the station's id
        // and name as extras.
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertEquals(SiteDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("S1", detail.getStringExtra("siteId"));
        assertEquals("福田中心充电站", detail.getStringExtra("name"));
    }

    @Test
    public void s2_searchShowsMatchesWithTheKeyInRed_historyIsKeptDeletedAndCleared() {
        HomeActivity home = home(false).get();
        home.findViewById(R.id.btn_map_search).performClick();
        SiteActivity search = next(home, SiteActivity.class).get();
        // Of the stations, only one matches 南山.
        search(search, "南山");
        RecyclerView rows = laidOut(search, R.id.recyclerView);
        assertEquals(1, rows.getAdapter().getItemCount());
        CharSequence name = ((TextView) rows.getChildAt(0).findViewById(R.id.tv_item_list_site)).getText();
        assertEquals("南山科技园充电站", name.toString());
        ForegroundColorSpan[] red = ((Spanned) name).getSpans(0, name.length(), ForegroundColorSpan.class);
        // OR-ing in full alpha makes the check hold whether the span colour has alpha or not:
        // 0x00FF0000 | 0xFF000000 = 0xFFFF0000 = Color.RED.
        assertEquals(Color.RED, red[0].getForegroundColor() | 0xFF000000);
        // The red span covers exactly the searched key.
        assertEquals("南山", name.subSequence(((Spanned) name).getSpanStart(red[0]), ((Spanned) name).getSpanEnd(red[0])).toString());
        search(search, "无此站");
        // Waits again because the search helper can return while the rows are still visible from
        // the first search.
        waitFor(() -> search.findViewById(R.id.tv_search_empty).getVisibility() == View.VISIBLE);

        // clearing the key shows the history, newest first; a row searches again
        ((EditText) search.findViewById(R.id.et_search)).setText("");
        // Clearing the key shows the history newest first, so 无此站 is row 0 and 南山 is row 1.
        ListView history = laidOut(search, R.id.lv_search_history);
        assertEquals("无此站", text(history.getChildAt(0), R.id.tv_items_key));
        // Tapping a history row searches again and puts the key back into the search box.
        history.getChildAt(1).findViewById(R.id.ll_items_body).performClick();
        waitFor(() -> rows.getVisibility() == View.VISIBLE && rows.getAdapter().getItemCount() == 1);
        assertEquals("南山", ((EditText) search.findViewById(R.id.et_search)).getText().toString());

        ((EditText) search.findViewById(R.id.et_search)).setText("");
        history = laidOut(search, R.id.lv_search_history);
        // Searching 南山 again made it the newest entry, so row 1 is now 无此站; deleting it leaves
        // only 南山 in the DAO.
        history.getChildAt(1).findViewById(R.id.btn_items_clear).performClick();
        idle();
        assertEquals(1, App.getInstance().daoSession.getSearchInfoDao().count());
        assertEquals("南山", App.getInstance().daoSession.getSearchInfoDao().loadAll().get(0).getContent());
        history = laidOut(search, R.id.lv_search_history);
        // With one entry left, child 1 is the foot row; after it is tapped the DAO is empty and
        // the adapter still has one item.
        history.getChildAt(1).findViewById(R.id.ll_items_foot).performClick();
        idle();
        assertEquals(0, App.getInstance().daoSession.getSearchInfoDao().count());
        assertEquals(1, history.getAdapter().getCount());
    }

    @Test
    public void s3_popUpOpensDetailWithPilesAndGuns_callConfirms_scanAsksForLogin() {
        // Call permission is granted so that confirming the call can start the dial intent.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        HomeActivity home = home(false).get();
        // Here a location is reported, so the detail can show a distance.
        popUp(home, true).findViewById(R.id.ll_pop).performClick();
        SiteDetailActivity detail = next(home, SiteDetailActivity.class).get();
        ListView guns = detail.findViewById(R.id.listView);
        waitFor(() -> guns.getAdapter().getCount() == 3);
        laidOut(detail, R.id.listView);
        assertEquals("福田中心充电站", text(detail, R.id.tv_title));
        // The distance has two decimals, for example 1.23.
        assertTrue(text(detail, R.id.tv_stake_distance).matches("\\d+\\.\\d\\d"));
        // The four numbers run together: fast free 2, fast total 2, slow free 0, slow total 1,
        // which matches the list's 0 / 1 in s1.
        assertEquals("2 2 0 1", text(detail, R.id.tv_stake_fast_free) + text(detail, R.id.tv_stake_fast_all)
                + " " + text(detail, R.id.tv_stake_slow_free) + text(detail, R.id.tv_stake_slow_all));
        assertEquals("深圳市福田区福华路88号", text(detail, R.id.tv_stake_address));
        View busy = guns.getChildAt(2);
        assertEquals("桩名称：2号桩-A枪", text(busy, R.id.tv_item_select_site_number));
        assertEquals("类型：交流", text(busy, R.id.tv_item_select_type));
        assertEquals("服务费：0.8 元/度", text(busy, R.id.tv_servicePrice));
        assertEquals("停车费: 60分钟内5.0 元", text(busy, R.id.tv_parkingPrice));
        // The state icon is checked by the resource it was created from: gun 2 is busy and gun 0
        // is free.
        assertEquals(R.mipmap.site_busy, shadowOf(busy.findViewById(R.id.iv_item_select_state).getBackground()).getCreatedFromResId());
        assertEquals(R.mipmap.site_free, shadowOf(guns.getChildAt(0).findViewById(R.id.iv_item_select_state).getBackground()).getCreatedFromResId());

        detail.findViewById(R.id.ll_stake_call).performClick();
        AlertDialog call = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(shadowOf(call).getMessage().toString().contains("0755-88880001"));
        call.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // The dash is dropped from the number: 0755-88880001 becomes tel:075588880001.
        assertEquals("tel:075588880001", shadowOf(detail).getNextStartedActivity().getDataString());
        idle();
        // home(false) means no one is logged in, so scanning gives a toast and starts
        // LoginActivity.
        detail.findViewById(R.id.ll_stake_scan).performClick();
        idle();
        assertEquals("您当前未登录,请先登录!", ShadowToast.getTextOfLatestToast());
        assertEquals(LoginActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void s4_parkingTextOpensComments_aNewCommentShowsAfterRelease_emptyTextRefused() {
        JsonObject writer = server.state().getAsJsonArray("members").get(1).getAsJsonObject();
        // Gives the second member a head picture path, which the older comment's avatar is later
        // awaited from.
        writer.addProperty("pto", "/Ningzhi/Uploads/head/13900139000.png");
        HomeActivity home = home(true).get();
        popUp(home, false).findViewById(R.id.tv_pop_park).performClick();
        SiteDetailActivity detail = next(home, SiteDetailActivity.class).get();
        // Page 1 of the pager is the comments page.
        assertEquals(1, ((ViewPager) detail.findViewById(R.id.view_pager_site)).getCurrentItem());
        ListView comments = detail.findViewById(R.id.lv_site_comment);
        waitFor(() -> comments.getAdapter().getCount() == 2);
        laidOut(detail, R.id.lv_site_comment);
        View older = comments.getChildAt(1);
        assertEquals("李华", text(older, R.id.tv_comment_user_name));
        assertEquals("充电速度很快，车位充足。", text(older, R.id.tv_comment_content));
        // Compares the rating exactly, with a delta of 0.
        assertEquals(4.0f, ((android.widget.RatingBar) older.findViewById(R.id.rating_bar_comment)).getRating(), 0);
        // A reply shows as the replier's name, a colon and the reply text.
        assertEquals("张小明: 同感，服务不错。", ((TextView) ((android.view.ViewGroup) older.findViewById(R.id.ll_comment_sub)).getChildAt(0)).getText().toString());
        // the writer's head picture, not the placeholder
        waitFor(() -> ((ImageView) older.findViewById(R.id.iv_comment_user)).getDrawable() instanceof RoundedBitmapDisplayer.RoundedDrawable);

        detail.findViewById(R.id.btn_site_comment).performClick();
        ReleaseCommentActivity release = next(detail, ReleaseCommentActivity.class).get();
        // An empty comment is refused with a toast before anything is sent.
        release.findViewById(R.id.btn_release).performClick();
        idle();
        assertEquals("请输入评论内容！", ShadowToast.getTextOfLatestToast());
        idle();
        ((EditText) release.findViewById(R.id.et_release_content)).setText("  夜里充电很顺利  ");
        release.findViewById(R.id.btn_release).performClick();
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && "评论成功".equals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle()));
        // Confirming the success dialog finishes the release screen, and the detail list reloads
        // from 2 to 3 comments.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> comments.getAdapter().getCount() == 3);
        assertTrue(release.isFinishing());
        laidOut(detail, R.id.lv_site_comment);
        // The new comment is at the top, so the list runs newest first.
        assertEquals("张小明", text(comments.getChildAt(0), R.id.tv_comment_user_name));
        assertEquals("夜里充电很顺利", text(comments.getChildAt(0), R.id.tv_comment_content));
    }

    @Test
    public void aCancelledShotIsNotCropped_aTakenOneIs() {
        HomeActivity home = home(true).get();
        ReleaseCommentActivity release = release(home);
        // the camera's file:// output goes through the media provider's scan_file on SDK 35
        Robolectric.setupContentProvider(MediaProvider.class, MediaStore.AUTHORITY);
        // Storage reads as mounted in both rounds, for the camera's output file.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // Same screen both rounds, first cancelled, then OK; each round reopens the photo source
        // pop-up.
        for (int result : new int[]{Activity.RESULT_CANCELED, Activity.RESULT_OK}) {
            // Laid out again each round; child 0 is the add-photo cell.
            RecyclerView photos = laidOut(release, R.id.snpl_moment_add_photos);
            photos.getChildAt(0).performClick();
            idle();
            shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.pictures).performClick();
            Intent camera = shadowOf(release).getNextStartedActivityForResult().intent;
            assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
            // The result carries no data, so any crop must come from the screen's own output file.
            shadowOf(release).receiveResult(camera, result, null);
            idle();
            // a shot that was taken is cropped, a cancelled one is not
            String last = shadowOf(release).peekNextStartedActivityForResult().intent.getAction();
            // RESULT_OK expects the crop action to be started next; RESULT_CANCELED expects
            // anything but the crop.
            assertEquals(result == Activity.RESULT_OK, "com.android.camera.action.CROP".equals(last));
        }
    }

    @Test
    public void releasingACommentLoggedOutOpensLoginAndSendsNothing() {
        HomeActivity home = home(false).get();
        // home(false): the comment screen is reached with no one logged in.
        ReleaseCommentActivity release = release(home);
        ((EditText) release.findViewById(R.id.et_release_content)).setText("好");
        release.findViewById(R.id.btn_release).performClick();
        idle();
        assertEquals("您当前暂未登录", ShadowToast.getTextOfLatestToast());
        assertEquals(LoginActivity.class.getName(), shadowOf(release).getNextStartedActivity().getComponent().getClassName());
        // The server's comment list still has its 3 entries, so nothing was posted.
        assertEquals(3, server.state().getAsJsonArray("comments").size());
    }

    @Test
    public void s5_popUpNavNeedsAFix_thenNavigatesFromMyLocationToTheStation() {
        HomeActivity home = home(false).get();
        // No location yet, so the pop-up's navigation is refused with a toast.
        View pop = popUp(home, false);
        pop.findViewById(R.id.btn_pop_nav).performClick();
        idle();
        assertEquals("当前位置的数据为空,请稍后再试", ShadowToast.getTextOfLatestToast());

        locate(22.54, 114.05);
        waitFor(() -> App.getInstance().userLocation != null);
        // The same pop-up is used again once a location has been reported.
        pop.findViewById(R.id.btn_pop_nav).performClick();
        GPSNaviActivity navi = next(home, GPSNaviActivity.class).get();
        idle();
        AMapNavi device = AMapNavi.getInstance(navi);
        assertTrue(text(navi, R.id.navi_view).startsWith("GPS导航"));
        // The start is the reported location (22.54), and the end longitude 114.0579 is the
        // station's.
        assertEquals(22.54, device.getStart().getLatitude(), 1e-9);
        assertEquals(114.0579, device.getEnd().getLongitude(), 1e-9);
    }

    @Test
    public void detailOfAStationWithoutIdNavigatesToTheListedPlace() {
        // With the station's id set to -1, navigating from the detail uses the listed place as
        // endLa and endLo.
        server.state().getAsJsonArray("stations").get(0).getAsJsonObject().addProperty("id", "-1");
        HomeActivity home = home(false).get();
        popUp(home, true).findViewById(R.id.ll_pop).performClick();
        SiteDetailActivity detail = next(home, SiteDetailActivity.class).get();
        detail.findViewById(R.id.ll_stake_nav).performClick();
        Intent navi = shadowOf(detail).getNextStartedActivity();
        assertEquals(GPSNaviActivity.class.getName(), navi.getComponent().getClassName());
        assertEquals(22.5431, navi.getDoubleExtra("endLa", 0), 1e-9);
        assertEquals(114.0579, navi.getDoubleExtra("endLo", 0), 1e-9);
    }
}
