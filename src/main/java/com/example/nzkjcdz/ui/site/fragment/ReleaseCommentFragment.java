/*
 * Lets the user write a review with a star rating for the site whose id comes in the host
 * activity's intent, attach up to four photos, and send it as a JSON "comment" request through
 * HttpSocket. Photos come from the gallery picker or the camera. A camera shot is cropped, then
 * compressed on a worker thread and passed back to the main thread through mHandler before it
 * joins the photo grid. sPath, saveUri and compressionPath carry file locations from one step to
 * the next, so each step relies on the one before having set them. A successful post shows a
 * dialog whose confirm action posts a refresh event and closes the activity.
 */
package com.example.nzkjcdz.ui.site.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity;
import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerPreviewActivity;
import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.example.nzkjcdz.R;
import com.example.nzkjcdz.app.App;
import com.example.nzkjcdz.base.fragment.BaseFragment;
import com.example.nzkjcdz.http.httpsocket.HttpSocket;
import com.example.nzkjcdz.ui.home.activity.LoginActivity;
import com.example.nzkjcdz.ui.site.bean.SendCommentInfo;
import com.example.nzkjcdz.ui.site.event.RefreshCommentEvent;
import com.example.nzkjcdz.utils.BitmapUtils;
import com.example.nzkjcdz.utils.DialogUtils;
import com.example.nzkjcdz.utils.EasyPermissions;
import com.example.nzkjcdz.utils.LoadUtils;
import com.example.nzkjcdz.utils.PictureTailorUitls;
import com.example.nzkjcdz.utils.PopupWindowUtils;
import com.example.nzkjcdz.utils.UserUtils;
import com.example.nzkjcdz.utils.Utils;
import com.example.nzkjcdz.view.TitleBarLayout;
import com.nostra13.universalimageloader.core.download.ImageDownloader;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * 发布评论界面
 */
public class ReleaseCommentFragment extends BaseFragment implements
        EasyPermissions.PermissionCallback,
        BGASortableNinePhotoLayout.Delegate,
        PopupWindowUtils.OnPopWindowDismissListener {
    /**
     * Codes for startActivityForResult and for the permission request. The camera and crop steps
     * use the literal codes 101 and 300 instead. Codes 1 and 1 can share a value because a gallery
     * result arrives in onActivityResult and a permission result arrives in
     * onRequestPermissionsResult.
     */
    private static final int REQUEST_CODE_CHOOSE_PHOTO = 1;
    private static final int REQUEST_CODE_PERMISSION_PHOTO_PICKER = 1;
    private static final int REQUEST_CODE_PHOTO_PREVIEW = 2;
    @BindView(R.id.snpl_moment_add_photos)
    BGASortableNinePhotoLayout photoLayout;
    /**
     * Where the cropped image is written. It is set in the 101 branch of onActivityResult and read
     * back in the 300 branch.
     */
    private Uri saveUri;
    @BindView(R.id.titleBar)
    TitleBarLayout mTitleBar;
    @BindView(R.id.et_release_content)
    EditText mEtReleaseContent;
    @BindView(R.id.btn_release)
    Button mBtnRelease;
    @BindView(R.id.ll_root)
    LinearLayout ll_root;
    @BindView(R.id.rating_bar)
    RatingBar mRatingBar;
    private String mSiteId;
    private PopupWindowUtils popupWindowUtils;
    //文件夹名
    public String productImageSaveFileDirectory = Environment.getExternalStorageDirectory() .getAbsolutePath() + "/nzkj/productfile/";
    /**
     * Full path the camera writes its picture to. It is set when the camera option is chosen, just
     * before getImageFromCamera, and read again when result 101 arrives.
     */
    private String sPath;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_release_comment;
    }

    @Override
    protected void initData() {
        // Becomes stationId of the posted comment. It is null if the host intent lacks the
        // "siteId" extra.
        mSiteId = getActivity().getIntent().getStringExtra("siteId");
        mTitleBar.setTitle("发布评论");
        // 为头部关闭按钮设置监听
        mTitleBar.setLeftListener(this);
        // At most four photos. The gallery picker is later asked only for the free slots, e.g. 4 -
        // 1 = 3 when one photo is attached. Sorting is off, and the delegate sends add, delete and
        // tap events back to this fragment.
        photoLayout.setMaxItemCount(4);
        photoLayout.setEditable(true);
        photoLayout.setPlusEnable(true);
        photoLayout.setSortable(false);
        photoLayout.setDelegate(this);
    }

    @OnClick(R.id.btn_release)
    @Override
    public void onClick(View v) {
        // Sends back (fanhui) to finishing the host activity and the release button to
        // releaseComment.
        switch (v.getId()) {
            case R.id.fanhui:
                getActivity().finish();
                break;
            case R.id.btn_release:
                releaseComment();
                break;
        }
    }
    /**
     * 发布评论
     */
    private void releaseComment() {
        // Content is trimmed, so text made only of spaces counts as empty and is rejected below.
        String content = mEtReleaseContent.getText().toString().trim();
        float rating = mRatingBar.getRating();
        if (TextUtils.isEmpty(content)) {
            showToast("请输入评论内容！");
            // Each early return enables the button again so the user can retry.
            mBtnRelease.setEnabled(true);
            return;
        }
        // An empty user number from App counts as not logged in. The user is sent to LoginActivity
        // and nothing is posted.
        if (TextUtils.isEmpty(App.getInstance().getNumber())) {
            showToast("您当前暂未登录");
            mBtnRelease.setEnabled(true);
            startActivity(new Intent(getActivity(),LoginActivity.class));
            return;
        }
        //弹出等待进度条
        LoadUtils.showWaitProgress(getActivity(), "正在上传评论内容，请稍后...");
        // Builds the request body. level is the rating as text (3.5 stars gives "3.5"), and photos
        // are the grid's current entries.
        SendCommentInfo commentInfo = new SendCommentInfo();
        commentInfo.token = App.getInstance().getToken();
        commentInfo.stationId = mSiteId;
        commentInfo.content = content;
        commentInfo.level = rating+"";
        commentInfo.photos = photoLayout.getData();
        HttpSocket httpSocket = new HttpSocket();
        // Both callback paths dismiss the progress dialog shown above. In onPostResponse this
        // happens before parsing, so a parse error still closes it.
        httpSocket.setContentJson(commentInfo.toJson())
                .setInterfaceName("comment")
                .setPostCallback(new HttpSocket.SocketPostCallback() {
                    @Override
                    public void onPostFailure() {
                        showToast("评论失败");
                        LoadUtils.dissmissWaitProgress();
                    }

                    @Override
                    public void onPostResponse(String successStr) {
                        Utils.out("站点评论",successStr);
                        try {
                            LoadUtils.dissmissWaitProgress();
                            JSONObject jsonObject = new JSONObject(successStr);
                            // failReason 0 means success. 40102 clears the stored user state and
                            // shows show20Dialog. Any other code, or a body that is not JSON or
                            // lacks failReason, ends in the failure toast.
                            if ( jsonObject.getInt("failReason") == 0 ){
                                showSuccessDialog();
                            }else if (jsonObject.getInt("failReason") == 40102){
                                UserUtils.clearUserStatus();
                                DialogUtils.show20Dialog(getActivity());
                            }else {
                                showToast("评论失败");
                            }
                        } catch (Exception e) {
                            showToast("评论失败");
                            e.printStackTrace();
                        }
                    }
                }).star(httpSocket);
    }
    /**
     * 评论成功提示
     */
    private void showSuccessDialog() {
        // onSave posts RefreshCommentEvent(true) on the default EventBus before finishing the
        // activity. onCancel only finishes this fragment.
        DialogUtils dialogUtils = new DialogUtils();
        dialogUtils.showDialog(getActivity(), "评论成功", "感谢您的评论，车电网有你而更精彩！", "返回", null);
        dialogUtils.setListener(new DialogUtils.OnDialogClickListener() {
            @Override
            public void onSave() {
                EventBus.getDefault().post(new RefreshCommentEvent(true));
                getActivity().finish();
            }
            @Override
            public void onCancel() {
                finishFragment();
            }
        });
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Branches by request code: 1 appends gallery picks, 2 replaces the grid with what the
        // preview returned, 101 means the camera wrote sPath and a crop starts, and 300 means the
        // crop wrote saveUri and compression starts.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_CHOOSE_PHOTO) {
            photoLayout.addMoreData(BGAPhotoPickerActivity.getSelectedImages(data));
        } else if (requestCode == REQUEST_CODE_PHOTO_PREVIEW) {
            photoLayout.setData(BGAPhotoPickerPreviewActivity.getSelectedImages(data));
        } else if (requestCode == 101 && resultCode == Activity.RESULT_OK) {
            try {
                Uri photoUri = Uri.parse("file://" + sPath);
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss", Locale.getDefault());
                // The name is the formatted time, "-1-", then the current milliseconds, stored in
                // the app's external cache dir, so each crop gets its own file.
                String filename = dateFormat.format(new Date()) + "-" + 1 + "-" + System.currentTimeMillis() + ".jpg";
                File out = new File(getActivity().getExternalCacheDir(), filename);
                saveUri = Uri.fromFile(out);
                // Requests the crop with code 300, which the last branch handles. Exceptions here
                // are only logged, and the photo is then not added.
                PictureTailorUitls.takeCameraCropUri(this, photoUri, saveUri, 300);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (requestCode == 300 && resultCode == Activity.RESULT_OK) {
            // Turns saveUri into a file path and compresses it off the main thread.
            scaleImage(BitmapUtils.getRealPathFromURI(App.getInstance(), saveUri));
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the result to EasyPermissions, which answers through onPermissionsGranted or
        // onPermissionsDenied on this fragment.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Only a toast. The picker is not opened here, so the user must tap the add control again.
        Toast.makeText(App.getInstance(), "授予权限成功", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        Toast.makeText(App.getInstance(), "权限授予不成功,请前去系统设置授予应用相应的权限！", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onClickAddNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, ArrayList<String> models) {
        choicePhotoWrapper();
    }

    @Override
    public void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        // Removing a photo frees a slot, which raises the picker limit computed in
        // onPopWindowDismiss.
        photoLayout.removeItem(position);
    }

    @Override
    public void onClickNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        // Tapping an existing photo opens the same chooser as the add button, not a preview,
        // while fewer photos than the maximum are shown.
        if (photoLayout.getItemCount() < photoLayout.getMaxItemCount()) {
            choicePhotoWrapper();
        }
    }

    private void choicePhotoWrapper() {

        // The popup is built once and reused. It is anchored on ll_root, and its listener is set
        // again on each call.
        if (popupWindowUtils == null) {
            popupWindowUtils = new PopupWindowUtils(getActivity());
        }
        popupWindowUtils.showOrDismissPopupWindow(ll_root);
        popupWindowUtils.setListener(this);
    }
    @Override
    public void onPopWindowDismiss(View v) {
        // Popup choices: photo opens the gallery picker, pictures takes a camera shot, and
        // btn_cancel only closes the popup.
        switch (v.getId()) {
            case R.id.photo:
                popupWindowUtils.dismiss();
                // The gallery path also needs the camera permission. If either permission is
                // missing, they are requested and the picker is not launched in this call.
                String[] perms = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
                // 获取权限
                if (EasyPermissions.hasPermissions(getActivity(), perms)) {
                    // Already have permission, do the thing
                    //从相册里选择照片
                    startActivityForResult(BGAPhotoPickerActivity.newIntent(getActivity(), null, photoLayout.getMaxItemCount() - photoLayout.getItemCount(), null, false), REQUEST_CODE_CHOOSE_PHOTO);
                } else {
                    // Do not have permissions, request them now
                    EasyPermissions.requestPermissions(this,
                            "图片选择需要以下权限:\n\n1.访问设备上的照片\n\n2.拍照", REQUEST_CODE_PERMISSION_PHOTO_PICKER, perms);
                }
                break;

            case R.id.pictures:
                popupWindowUtils.dismiss();
                // A fresh file name is chosen before the camera starts, so result 101 knows where
                // the picture was written.
                sPath = productImageSaveFileDirectory+ Utils.getDate()+".png";
                getImageFromCamera();
                break;
            case R.id.btn_cancel:
                popupWindowUtils.dismiss();
                break;
        }
    }
    private void showBitmap(String path) {
        // The wrapped URI is not kept. The grid gets the plain path.
        ImageDownloader.Scheme.FILE.wrap(path);
        photoLayout.addLastItem(path);
    }
    private void scaleImage(final String sourcePath) {
        Runnable run = new Runnable() {
            @Override
            public void run() {
                // Runs on a new thread. An empty path from URI resolution skips compression, so no
                // photo is added.
                if (!TextUtils.isEmpty(sourcePath)) {
                    compressionPath = productImageSaveFileDirectory + Utils.getDate()+".png";
                    // Compresses with rotation correction into compressionPath, passing 200 to
                    // BitmapUtils, then signals the main-thread handler with message 0.
                    BitmapUtils.compressImageWithFixRotaingAndSave(200, sourcePath, compressionPath);
                    mHandler.sendEmptyMessage(0);
                }
            }
        };
        Thread compressionImage = new Thread(run);
        compressionImage.start();

    }

    /**
     * Handoff from the compression thread to mHandler. When message 0 arrives, it names a finished
     * file.
     */
    private String compressionPath;
    /**
     * Created on the main thread, so handleMessage runs there and may update photoLayout, which
     * the worker thread does not touch.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    showBitmap(compressionPath);
                    break;
            }
        }
    };
    private void getImageFromCamera() {
        String state = Environment.getExternalStorageState();
        // Without mounted external storage nothing happens: no intent is sent and no message is
        // shown.
        if (state.equals(Environment.MEDIA_MOUNTED)) {
            Intent getImageByCamera = new Intent("android.media.action.IMAGE_CAPTURE");
            // The image folder is created first so the camera can write to sPath.
            File dir = new File(productImageSaveFileDirectory);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            getImageByCamera.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(sPath)));
            getImageByCamera.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
            // Result code 101 starts the crop step in onActivityResult.
            startActivityForResult(getImageByCamera, 101);
        }
    }
}
