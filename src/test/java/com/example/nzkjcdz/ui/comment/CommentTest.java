package com.example.nzkjcdz.ui.comment;

import static com.example.nzkjcdz.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.RatingBar;

import com.example.nzkjcdz.R;
import com.example.nzkjcdz.ui.comment.activity.CommentActivity;
import com.example.nzkjcdz.ui.comment.activity.CommentDetailActivity;
import com.example.nzkjcdz.ui.comment.fragment.CommitCommentFragment;
import com.example.nzkjcdz.ui.comment.fragment.JoinCommentFragment;
import com.example.nzkjcdz.ui.home.HomeActivity;
import com.google.gson.JsonArray;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import server.StandInServer;

/** K1-K3 from the drawer item "评论" of a logged-in member (张小明: comments C2, C3; a reply on C1). */
@RunWith(RobolectricTestRunner.class)
public class CommentTest {
    private StandInServer server;

    @Before
    public void setUp() {
        server = server();
    }

    /**
     * Logs in through home(true), taps the drawer item and builds the CommentActivity that the tap
     * started.
     */
    private static CommentActivity open() {
        HomeActivity home = home(true).get();
        home.findViewById(R.id.ll_menu_pl).performClick();
        return next(home, CommentActivity.class).get();
    }

    /** The list of the tab's fragment once it shows the given number of rows. */
    private static RecyclerView list(CommentActivity a, Class<? extends Fragment> tab, int rows) {
        // The tab's fragment may not exist yet, so the first wait is for it to appear at all.
        waitFor(() -> a.getSupportFragmentManager().getFragments().stream().anyMatch(tab::isInstance));
        Fragment f = a.getSupportFragmentManager().getFragments().stream().filter(tab::isInstance).findFirst().get();
        RecyclerView rv = f.getView().findViewById(R.id.recyclerView);
        // Waits for both the adapter count and the laid-out rows; with 0 rows no children exist,
        // so only the count is checked.
        waitFor(() -> rv.getAdapter().getItemCount() == rows && (rows == 0 || rv.getChildCount() == rows));
        return rv;
    }

    private static List<String> row(RecyclerView rv, int i) {
        return texts(rv.getChildAt(i));
    }

    /** Long press on a row, then "确定" in the "立即删除" dialog. */
    private static void delete(View row) {
        // Remembering the previous dialog lets the assertion below prove that the long press
        // opened a new one.
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        row.performLongClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotSame(before, dialog);
        assertEquals("立即删除", String.valueOf(shadowOf(dialog).getTitle()));
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }

    private boolean onServer(String id) {
        JsonArray all = server.state().getAsJsonArray("comments");
        for (int i = 0; i < all.size(); i++) {
            if (all.get(i).getAsJsonObject().get("id").getAsString().equals(id)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void k1_myCommentsNewestFirst_rowOpensDetailWithReplies() {
        CommentActivity a = open();
        assertTrue(texts(a.findViewById(R.id.titleBar)).contains("评论"));
        RecyclerView rv = list(a, CommitCommentFragment.class, 2);
        // Row 0 is the newest comment; text index 1 of a row is the comment body.
        assertEquals("位置好找，晚上也亮。", row(rv, 0).get(1));
        assertEquals(5f, ((RatingBar) rv.getChildAt(0).findViewById(R.id.rating_bar_item_commit_comment)).getRating(), 0);
        List<String> second = row(rv, 1);
        assertEquals("一号桩B枪故障了。", second.get(1));
        // Text index 2 is the time, shown with the "时间: " prefix.
        assertTrue(second.get(2).startsWith("时间: "));

        rv.getChildAt(1).performClick();
        CommentDetailActivity detail = next(a, CommentDetailActivity.class).get();
        ListView lv = detail.findViewById(R.id.list_view);
        waitFor(() -> lv.getChildCount() == 2);
        // The detail header repeats the row's name, body and time, with the time lacking the
        // four-character prefix the list adds.
        assertEquals(Arrays.asList(second.get(0), "一号桩B枪故障了。", second.get(2).substring(4)), texts(lv.getChildAt(0)).subList(0, 3));
        // The second list row is the reply, author first, then text.
        assertEquals("李华", texts(lv.getChildAt(1)).get(0));
        assertEquals("已经报修了。", texts(lv.getChildAt(1)).get(1));
    }

    /** Taps the second of the two thumbnails under root: the viewer opened in host shows "2/2" and both photos. */
    private static void tapSecondPhoto(View root, FragmentActivity host) {
        assertEquals(View.VISIBLE, root.findViewById(R.id.ll_item_commit_comment_pto).getVisibility());
        assertEquals(View.VISIBLE, root.findViewById(R.id.iv_item_commit_comment_photo2).getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.iv_item_commit_comment_photo3).getVisibility());
        click(root.findViewById(R.id.iv_item_commit_comment_photo2));
        waitFor(() -> host.getSupportFragmentManager().findFragmentByTag("BigImageFragment") != null);
        Fragment big = host.getSupportFragmentManager().findFragmentByTag("BigImageFragment");
        waitFor(() -> big.getView() != null);
        assertEquals("2/2", text(big.getView(), R.id.tv_big_image_index));
        List<String> urls = big.getArguments().getStringArrayList("image_urls");
        assertEquals(2, urls.size());
        assertTrue(urls.get(0).endsWith("/upload/c3a.png") && urls.get(1).endsWith("/upload/c3b.png"));
    }

    @Test
    public void k1_photosOfMyCommentShowInRowAndDetailAndOpenLarge() {
        JsonArray photos = new JsonArray();
        photos.add("upload/c3a.png");
        photos.add("upload/c3b.png");
        server.state().getAsJsonArray("comments").get(2).getAsJsonObject().add("photos", photos);
        CommentActivity a = open();
        RecyclerView rv = list(a, CommitCommentFragment.class, 2);
        // The first row has no photos, so its thumbnail strip is hidden.
        assertEquals(View.GONE, rv.getChildAt(0).findViewById(R.id.ll_item_commit_comment_pto).getVisibility());

        rv.getChildAt(1).performClick();
        CommentDetailActivity detail = next(a, CommentDetailActivity.class).get();
        ListView lv = detail.findViewById(R.id.list_view);
        waitFor(() -> lv.getChildCount() == 2);
        tapSecondPhoto(lv.getChildAt(0), detail);

        // The list row's thumbnails open the same viewer, hosted here in CommentActivity.
        tapSecondPhoto(rv.getChildAt(1), a);
    }

    @Test
    public void k2_joinTabListsCommentsIRepliedTo() {
        CommentActivity a = open();
        a.findViewById(R.id.rb_comment_join).performClick();
        // The radio button switches the pager to page 1.
        assertEquals(1, ((android.support.v4.view.ViewPager) a.findViewById(R.id.view_pager_comment)).getCurrentItem());
        RecyclerView rv = list(a, JoinCommentFragment.class, 1);
        List<String> row = row(rv, 0);
        // A joined row shows the reply as "评论 <author> : <text>".
        assertEquals("评论 张小明 : 同感，服务不错。", row.get(1));
    }

    @Test
    public void k3_longPressDeletesMyCommentAndMyReply() {
        CommentActivity a = open();
        RecyclerView mine = list(a, CommitCommentFragment.class, 2);
        // Deleting row 0 removes C2 on the server, and the list must shrink to one row.
        delete(mine.getChildAt(0));
        waitFor(() -> "评论已成功删除！".equals(ShadowToast.getTextOfLatestToast()));
        list(a, CommitCommentFragment.class, 1);
        assertFalse(onServer("C2"));

        RecyclerView replies = list(a, JoinCommentFragment.class, 1);
        // The success toast repeats the same text, so it is cleared to let the wait see the second
        // one.
        ShadowToast.reset();
        delete(replies.getChildAt(0));
        waitFor(() -> "评论已成功删除！".equals(ShadowToast.getTextOfLatestToast()));
        RecyclerView none = list(a, JoinCommentFragment.class, 0);
        // With no rows left, the tab shows only its empty-state text.
        assertEquals(Arrays.asList("暂无评论"), texts((View) none.getParent().getParent()));
        assertTrue(onServer("C1"));
        // Deleting the reply keeps C1 on the server but empties its replyList.
        assertEquals(0, server.state().getAsJsonArray("comments").get(0).getAsJsonObject().getAsJsonArray("replyList").size());
    }

    @Test
    public void deleteOfACommentAlreadyGoneIsRefusedAndTheRowStays() {
        CommentActivity a = open();
        RecyclerView rv = list(a, CommitCommentFragment.class, 2);
        server.state().getAsJsonArray("comments").remove(1);
        delete(rv.getChildAt(0));
        waitFor(() -> "删除失败,请稍后再试!".equals(ShadowToast.getTextOfLatestToast()));
        // After the refusal, the list still holds both rows.
        assertEquals(2, rv.getAdapter().getItemCount());
    }
}
