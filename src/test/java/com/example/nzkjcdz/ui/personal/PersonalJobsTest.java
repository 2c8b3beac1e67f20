/*
 * Robolectric tests that log in on HomeActivity, open SetActivity from the drawer's ll_menu_me row
 * and drive each personal screen, checking both the UI and the member record held in
 * StandInServer's state. Each test calls openMe first. The helpers then act on whichever fragment
 * currently fills SetActivity's R.id.set container, so after every navigation top(), view() and
 * text() look at the new screen. click and type drain the main looper so the app's synchronous
 * reactions land before the next assertion, while waitFor and waitForToast poll for work that
 * finishes later, such as server replies and image loads.
 */
package com.example.nzkjcdz.ui.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.example.nzkjcdz.R;
import com.example.nzkjcdz.ui.home.HomeActivity;
import com.example.nzkjcdz.ui.personal.activity.SetActivity;
import com.example.nzkjcdz.ui.personal.fragment.BindingAccountFragment;
import com.example.nzkjcdz.ui.personal.fragment.CarBrandFragment;
import com.example.nzkjcdz.ui.personal.fragment.CarOwnersAuthFragment;
import com.example.nzkjcdz.ui.personal.fragment.CarTypeFragment;
import com.example.nzkjcdz.ui.personal.fragment.SetFragment;
import com.example.nzkjcdz.ui.personal.fragment.TeamInfoFragment;
import com.example.nzkjcdz.ui.personal.fragment.UserHeadFragment;
import com.example.nzkjcdz.ui.personal.fragment.UserNameFragment;
import com.example.nzkjcdz.ui.personal.mode.SortModel;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import host.MediaProvider;
import server.StandInServer;

import static com.example.nzkjcdz.TestSupport.*;

/** Jobs P1-P7: from the drawer's "我的", logged in through the stand-in as the app logs in. */
@RunWith(RobolectricTestRunner.class)
public class PersonalJobsTest {
    /**
     * Kept so tests can read the drawer's views (nickname, avatar) after a change made inside
     * SetActivity.
     */
    private HomeActivity home;
    private SetActivity me;

    @Before
    public void setUp() {
        server();
        grantAll();
    }

    /** Home logs in with the saved account; the drawer's "我的" opens SetActivity. */
    private void openMe(String account, String password) {
        home = home(account, password).get();
        home.findViewById(R.id.ll_menu_me).performClick();
        me = next(home, SetActivity.class).get();
        // Polls rather than asserting at once, because the first fragment may not be in the
        // container yet when the activity is handed back.
        waitFor(() -> top() instanceof SetFragment);
    }

    private void openMe() {
        // Uses the default ACCOUNT/PASSWORD pair from TestSupport; p6 and the second p7 test pass
        // another account that has a team and a server-side binding.
        openMe(ACCOUNT, PASSWORD);
    }

    /**
     * Finds the member whose memberNo equals the account in StandInServer's state. p2 edits the
     * returned object before logging in, and the other tests read name, carNo, vinCode and binds
     * from it after a save. An unknown account fails the test with an AssertionError carrying the
     * account.
     */
    private static JsonObject member(String account) {
        for (JsonElement e : StandInServer.start().state().getAsJsonArray("members")) {
            if (e.getAsJsonObject().get("memberNo").getAsString().equals(account)) {
                return e.getAsJsonObject();
            }
        }
        throw new AssertionError(account);
    }

    private static void idle() {
        // Runs every task queued on the main looper, so posted UI work from a click or text change
        // is applied before the caller continues.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void waitForToast(String text) {
        // Comparing with text.equals keeps the condition false, not throwing, while no toast has
        // been shown yet.
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    private Fragment top() {
        // The visible screen is whatever fragment sits in the R.id.set container; back-stack
        // entries underneath are not returned.
        return me.getSupportFragmentManager().findFragmentById(R.id.set);
    }

    private <T extends View> T view(int id) {
        // Searches only the top fragment's view, so ids belonging to SetActivity's own layout or
        // to a covered fragment are not found here.
        return top().getView().findViewById(id);
    }

    private void click(int id) {
        view(id).performClick();
        idle();
    }

    private String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    private void type(int id, String s) {
        ((EditText) view(id)).setText(s);
        // setText fires the field's text watchers (emoji check, list filters); idling lets what
        // they post take effect before assertions.
        idle();
    }

    private List<String> names(ListView list) {
        // Collects the names in adapter order, so assertions also check the order; each adapter
        // item is cast to SortModel.
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            names.add(((SortModel) list.getAdapter().getItem(i)).getName());
        }
        return names;
    }

    @Test
    public void p1_rowsOpenThePersonalScreens() {
        openMe();
        assertTrue(top() instanceof SetFragment);
        assertEquals("张小明", text(R.id.tv_set_name));
        // The team row is hidden for the default account; p6 logs in with the account that has
        // one.
        assertEquals(View.GONE, view(R.id.ll_set_team).getVisibility());
        // rows and screens are parallel: clicking rows[i] must put screens[i] on top, and the back
        // button must return to SetFragment each time.
        int[] rows = {R.id.ll_set_head, R.id.ll_set_name, R.id.ll_set_car_auth, R.id.ll_set_car_type, R.id.ll_set_binding};
        Class<?>[] screens = {UserHeadFragment.class, UserNameFragment.class, CarOwnersAuthFragment.class,
                CarBrandFragment.class, BindingAccountFragment.class};
        for (int i = 0; i < rows.length; i++) {
            click(rows[i]);
            assertEquals(screens[i], top().getClass());
            // The brand list arrives asynchronously, so the test waits for its adapter before
            // leaving, keeping the pending load from landing after the screen is gone.
            if (rows[i] == R.id.ll_set_car_type) {
                waitFor(() -> ((ListView) view(R.id.lv_brand)).getAdapter() != null);
            }
            click(R.id.fanhui);
            assertTrue(top() instanceof SetFragment);
        }
        // Back on SetFragment itself has no screen to return to and finishes the activity.
        click(R.id.fanhui);
        assertTrue(me.isFinishing());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void p2_savedAvatarIsShownThenOneFromGalleryOrCameraIsCroppedCompressedAndUploaded() throws Exception {
        // Set before login so the saved avatar path is part of the member data the app loads.
        member(ACCOUNT).addProperty("pto", "/Ningzhi/Uploads/head/13800138000.png");
        openMe();
        click(R.id.ll_set_head);
        waitFor(() -> shows(R.id.iv_photo_head));
        click(R.id.iv_photo_head);
        // The stored pto already starts with a slash, so the expected address keeps two slashes
        // after the host.
        assertEquals(List.of("http://app.server.example//Ningzhi/Uploads/head/13800138000.png"),
                top().getArguments().getStringArrayList("image_urls"));
        // Leaves the image viewer synchronously so the head screen's buttons are reachable again.
        me.getSupportFragmentManager().popBackStackImmediate();
        click(R.id.btn_gallery);
        Intent pick = shadowOf(me).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        File photo = new File(me.getCacheDir(), "photo.png");
        writePng(photo);
        // The gallery pick is answered with a file Uri pointing at the freshly written PNG.
        shadowOf(me).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        String picked = cropAndSave();

        // the camera's file:// output goes through the media provider's scan_file on SDK 35
        Robolectric.setupContentProvider(MediaProvider.class, MediaStore.AUTHORITY);
        // Reports external storage as mounted before the camera button is pressed.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        click(R.id.ll_set_head);
        waitFor(() -> shows(R.id.iv_photo_head));
        click(R.id.btn_camera);
        Intent camera = shadowOf(me).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // The file is written at the path the app chose as EXTRA_OUTPUT, and the result carries no
        // data Intent because the picture is that file.
        writePng(new File(((Uri) camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath()));
        shadowOf(me).receiveResult(camera, Activity.RESULT_OK, null);
        // The camera upload must leave the member with a different pto from the gallery upload.
        assertNotEquals(picked, cropAndSave());
    }

    /** Plays the crop the app starts, saves, and waits for the new head on 我的 and in the drawer;
     *  returns the member's pto, where the stand-in keeps the uploaded (compressed, JPEG) picture. */
    private String cropAndSave() throws Exception {
        // Drains the looper so the crop request started in answer to the pick or camera result is
        // recorded before it is read.
        idle();
        Intent crop = shadowOf(me).getNextStartedActivityForResult().intent;
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        writePng(new File(((Uri) crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath()));
        ((ImageView) view(R.id.iv_photo_head)).setImageDrawable(null);
        shadowOf(me).receiveResult(crop, Activity.RESULT_OK, new Intent());
        waitFor(() -> shows(R.id.iv_photo_head));
        ImageView setHead = me.findViewById(R.id.iv_set_head);
        ImageView menuHead = home.findViewById(R.id.iv_menu_head);
        setHead.setImageDrawable(null);
        menuHead.setImageDrawable(null);
        // Reset so waitForToast sees the toast produced by this save, not one from an earlier
        // upload.
        ShadowToast.reset();
        click(R.id.menu);
        waitForToast("修改头像成功");
        waitFor(() -> top() instanceof SetFragment && setHead.getDrawable() instanceof RoundedBitmapDisplayer.RoundedDrawable
                && menuHead.getDrawable() instanceof RoundedBitmapDisplayer.RoundedDrawable);
        String pto = member(ACCOUNT).get("pto").getAsString();
        BitmapFactory.Options uploaded = new BitmapFactory.Options();
        // Only the header is decoded, which is enough to fill outMimeType without loading the
        // pixels.
        uploaded.inJustDecodeBounds = true;
        try (InputStream in = new URL("http://app.server.example" + pto).openStream()) {
            BitmapFactory.decodeStream(in, null, uploaded);
        }
        // The test only ever writes PNG files, so a JPEG on the server shows the app re-encoded
        // the picture before uploading.
        assertEquals("image/jpeg", uploaded.outMimeType);
        return pto;
    }

    /** A picture (not the placeholder) is shown. */
    private boolean shows(int id) {
        return ((ImageView) view(id)).getDrawable() instanceof RoundedBitmapDisplayer.RoundedDrawable;
    }

    private static void writePng(File file) throws Exception {
        // Creates the parent folders first, since the camera and crop output paths may point into
        // directories that do not exist yet.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A blank 40 by 40 ARGB_8888 bitmap is enough; PNG is lossless, so the quality value
            // has no effect.
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    @Test
    public void p3_nicknameIsCheckedThenSaved() {
        openMe();
        click(R.id.ll_set_name);
        ((EditText) view(R.id.et_user_name)).getText().append("\uD83D\uDE00");
        waitForToast("不支持表情输入");
        assertEquals("张小明", text(R.id.et_user_name));
        type(R.id.et_user_name, "");
        click(R.id.btn_user_save);
        waitForToast("昵称不能为空");
        // Twelve characters are refused as too long, while the four-character name below is
        // accepted.
        type(R.id.et_user_name, "张小明张小明张小明张小明");
        click(R.id.btn_user_save);
        waitForToast("昵称太长，请修改昵称后再保存");
        type(R.id.et_user_name, "小明同学");
        click(R.id.btn_user_save);
        waitForToast("昵称设置成功");
        waitFor(() -> top() instanceof SetFragment);
        assertEquals("小明同学", text(R.id.tv_set_name));
        assertEquals("小明同学", ((TextView) home.findViewById(R.id.tv_menu_nick_name)).getText().toString());
        // The new name must reach the SetFragment row, the drawer header and the server's member
        // record.
        assertEquals("小明同学", member(ACCOUNT).get("name").getAsString());
    }

    @Test
    public void p4_carOwnerNeedsPlateAndA17CharacterVin() {
        openMe();
        click(R.id.ll_set_car_auth);
        type(R.id.tv_car_no, "粤B88888");
        // This VIN has 16 characters, one short of the required 17.
        type(R.id.tv_car_vin, "LSVAB2180E210000");
        click(R.id.btn_car_auth_commit);
        waitForToast("请输入17位数vin码");
        // The refused submit must not change the plate stored on the server.
        assertEquals("粤B12345", member(ACCOUNT).get("carNo").getAsString());
        type(R.id.tv_car_vin, "LSVAB2180E2100009");
        click(R.id.btn_car_auth_commit);
        waitForToast("认证成功");
        waitFor(() -> top() instanceof SetFragment);
        assertEquals("粤B88888", member(ACCOUNT).get("carNo").getAsString());
        assertEquals("LSVAB2180E2100009", member(ACCOUNT).get("vinCode").getAsString());
    }

    @Test
    public void p5_brandThenModelIsShown() {
        openMe();
        click(R.id.ll_set_car_type);
        ListView brands = view(R.id.lv_brand);
        waitFor(() -> brands.getAdapter() != null);
        // Brands are listed in this exact order once the asynchronous load has set the adapter.
        assertEquals(List.of("比亚迪", "北汽新能源", "特斯拉", "蔚来"), names(brands));
        type(R.id.filter_edit_brand, "xyz");
        // A filter that matches nothing empties the adapter rather than keeping the old rows.
        assertEquals(0, brands.getAdapter().getCount());
        type(R.id.filter_edit_brand, "te");
        assertEquals(List.of("特斯拉"), names(brands));
        // After filtering, row 0 is the single remaining brand.
        shadowOf(brands).performItemClick(0);
        idle();
        assertTrue(top() instanceof CarTypeFragment);
        // The model screen reuses the lv_brand and filter_edit_brand ids, so the list is looked up
        // again in the new fragment.
        ListView types = view(R.id.lv_brand);
        waitFor(() -> types.getAdapter() != null);
        assertEquals(List.of("Model 3", "Model Y"), names(types));
        type(R.id.filter_edit_brand, "xyz");
        assertEquals(0, types.getAdapter().getCount());
        // Clearing the filter restores both models, so row 1 below is the second of the two.
        type(R.id.filter_edit_brand, "");
        shadowOf(types).performItemClick(1);
        idle();
        assertTrue(top() instanceof SetFragment);
        assertEquals("Model Y", text(R.id.tv_set_car_type));
    }

    @Test
    public void p6_teamInfoForTeamMembersOnly() {
        openMe("13900139000", "654321");
        click(R.id.ll_set_team);
        assertTrue(top() instanceof TeamInfoFragment);
        assertEquals("示例物流有限公司", text(R.id.tv_team_name));
        assertEquals("李华", text(R.id.tv_team_nick));
        // The phone number is shown masked, keeping the first three and last four digits.
        assertEquals("139****9000", text(R.id.tv_team_num));
        assertEquals("正常", text(R.id.tv_team_service));
        // The service status text is drawn in the expected green.
        assertEquals(Color.parseColor("#14AE14"), ((TextView) view(R.id.tv_team_service)).getCurrentTextColor());
    }

    @Test
    public void p7_bindThenUnbindQq() {
        openMe();
        click(R.id.ll_set_binding);
        assertEquals("13800138000", text(R.id.tv_num));
        click(R.id.ll_qq);
        // Binding finishes asynchronously; the row label changes only after the server reply.
        waitFor(() -> "已绑定".equals(text(R.id.tv_qq)));
        // The member's binds array must now contain a "1" entry for this binding.
        assertTrue(member(ACCOUNT).getAsJsonArray("binds").toString().contains("\"1\""));
        // Closes the dialog left open after binding so it does not cover the screen.
        ShadowDialog.getLatestDialog().dismiss();
        click(R.id.fanhui);
        click(R.id.ll_set_binding);
        // Reopening the screen shows the label is read back from the saved binding, not left over
        // from the earlier click.
        assertEquals("已绑定", text(R.id.tv_qq));
        click(R.id.ll_qq);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> "未绑定".equals(text(R.id.tv_qq)));
        assertEquals("[]", member(ACCOUNT).getAsJsonArray("binds").toString());
    }

    @Test
    public void p7_weChatBoundOnTheServerShowsBoundAndUnbinds() {
        openMe("13900139000", "654321");
        click(R.id.ll_set_binding);
        // This account already has a binding in the server data, so the screen must show it bound
        // on first load.
        assertEquals("已绑定", text(R.id.tv_we_chat));
        assertEquals("未绑定", text(R.id.tv_qq));
        click(R.id.ll_we_chat);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> "未绑定".equals(text(R.id.tv_we_chat)));
        assertEquals("[]", member("13900139000").getAsJsonArray("binds").toString());
    }
}
