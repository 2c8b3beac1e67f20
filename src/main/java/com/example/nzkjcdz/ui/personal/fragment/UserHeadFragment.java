/*
 * Lets the user pick a new avatar from the gallery or camera, crop and compress it, preview it,
 * and upload it to the server. The picture moves through onActivityResult in stages: request 0
 * (gallery) or 1 (camera) starts a crop into a cache file, request 300 hands that file to
 * scaleImage, and a background thread compresses it and signals mHandler. showBitmap then records
 * ptoPath, which savePto requires before it uploads. A successful upload updates the shared
 * PersonInfo, posts a HeadEvent and closes the fragment.
 */
package com.example.nzkjcdz.ui.personal.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.nzkjcdz.R;
import com.example.nzkjcdz.app.App;
import com.example.nzkjcdz.base.fragment.BaseFragment;
import com.example.nzkjcdz.http.okhttp.HttpUtils;
import com.example.nzkjcdz.http.okhttp.PostHttp;
import com.example.nzkjcdz.ui.home.activity.LoginActivity;
import com.example.nzkjcdz.ui.home.bean.PersonInfo;
import com.example.nzkjcdz.ui.personal.event.HeadEvent;
import com.example.nzkjcdz.utils.BitmapUtils;
import com.example.nzkjcdz.utils.EasyPermissions;
import com.example.nzkjcdz.utils.ImageLoadUtils;
import com.example.nzkjcdz.utils.LoadUtils;
import com.example.nzkjcdz.utils.LogUtils;
import com.example.nzkjcdz.utils.PictureTailorUitls;
import com.example.nzkjcdz.utils.Utils;
import com.example.nzkjcdz.view.TitleBarLayout;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.download.ImageDownloader;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class UserHeadFragment extends BaseFragment implements EasyPermissions.PermissionCallback {

    @BindView(R.id.titleBar)
    TitleBarLayout mTitleBar;
    @BindView(R.id.iv_photo_head)
    ImageView mIvPhotoHead;
    @BindView(R.id.btn_camera)
    Button mBtnCamera;
    @BindView(R.id.btn_gallery)
    Button mBtnGallery;
    /**
     * Holds both the raw camera shot and the compressed result. getImageFromCamera creates it if
     * needed before the camera writes into it.
     */
    public String productImageSaveFileDirectory = Environment.getExternalStorageDirectory().getAbsolutePath() + "/nzkj/" + "productfile" + "/";
    /**
     * Gallery pick from request 0, passed to the crop step as its source.
     */
    private Uri originalUri;
    /**
     * Crop destination in the external cache. It is shared across requests because the request 300
     * result is read back from this field rather than from the returned Intent.
     */
    private Uri saveUri;
    /**
     * Used as the request code for both the camera and the gallery permission prompts. The grant
     * and deny callbacks ignore the code.
     */
    private final int RC_CAMERA = 111;
    /**
     * sPath is fixed before the camera starts so that request 1 can find the photo. ptoPath stays
     * empty until a compressed image has been shown, and savePto refuses to upload while it is
     * empty.
     */
    private String sPath, ptoPath;
    /**
     * Written on the worker thread in scaleImage and read by mHandler after message 0, so it must
     * be set before the message is sent.
     */
    private String compressionPath;
    /**
     * Holds at most one URL: the current avatar, or the newest compressed file after showBitmap
     * clears it. It is passed to the full-screen viewer.
     */
    private ArrayList<String> imgUrl = new ArrayList<>();

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_user_head;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        mTitleBar.setTitle("头像");
        mTitleBar.setMenu("保存");
        mTitleBar.setLeftListener(this);
        mTitleBar.setRightListener(this);

        PersonInfo personInfo = App.getInstance().personInfo;
        if (personInfo != null) {
            // A null avatar becomes an empty string so that startsWith cannot throw.
            String pto = personInfo.pto == null ? "" : personInfo.pto;
            // Server-relative paths such as "/Ningzhi/a.png" get the host prepended. Full URLs and
            // file URIs are left as they are.
            if (pto.startsWith("/Ningzhi")) {
                pto = "http://app.server.example/" + pto;
            }
            imgUrl.add(pto);
            ImageLoader.getInstance().displayImage(pto, mIvPhotoHead, ImageLoadUtils.getRoundnessOptions());
        }
    }

    @OnClick({R.id.iv_photo_head, R.id.btn_camera, R.id.btn_gallery})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Reached through the title bar's left listener set in initData, not through @OnClick.
            case R.id.fanhui:
                finishFragment();
                break;
            // The title bar's "save" menu, wired through setRightListener.
            case R.id.menu:
                savePto();
                break;
            case R.id.iv_photo_head:
                // Empty only when no PersonInfo was available in initData, so the viewer is never
                // opened with nothing to show.
                if (imgUrl.size() > 0) {
                    BigImageFragment bigImageFragment = new BigImageFragment();
                    Bundle bundle = new Bundle();
                    bundle.putStringArrayList("image_urls", imgUrl);
                    bigImageFragment.setArguments(bundle);
                    switchContentAndAddToBackStack(bigImageFragment, "BigImageFragment");
                }
                break;
            case R.id.btn_camera:
                String[] perms = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
                if (EasyPermissions.hasPermissions(App.getInstance(), perms)) {
                    // The output path is chosen here, before launch, so the camera writes to a
                    // known file that request 1 reads back.
                    sPath = productImageSaveFileDirectory + Utils.getDate() + ".png";
                    getImageFromCamera();
                } else {
                    // The grant callback only shows a toast, so the user has to tap the button
                    // again to proceed.
                    EasyPermissions.requestPermissions(this, "拍照需要摄像头权限和读写SDCard权限", RC_CAMERA, perms);
                }
                break;
            case R.id.btn_gallery:
                String[] perm = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
                if (EasyPermissions.hasPermissions(App.getInstance(), perm)) {
                    Intent intent = new Intent(Intent.ACTION_PICK);
                    intent.setType("image/*");
                    // Request code 0 routes the picked image to the crop step in onActivityResult.
                    startActivityForResult(intent, 0);
                } else {
                    EasyPermissions.requestPermissions(this, "图库读写SDCard权限", RC_CAMERA, perm);
                }
                break;
        }
    }

    private void savePto() {
        final String number = App.getInstance().getNumber();
        // Without a stored account number the upload has no username, so the user is sent to login
        // instead.
        if (TextUtils.isEmpty(number)) {
            showToast("您当前未登录，请先登录");
            getActivity().startActivity(new Intent(getActivity(), LoginActivity.class));
            return;
        }
        // Nothing new has passed through showBitmap, so there is nothing to upload.
        if (TextUtils.isEmpty(ptoPath)) {
            showToast("头像未改变，请选择新头像");
            return;
        }
        LoadUtils.showWaitProgress(getActivity(), "正在设置头像，请稍后...");
        HashMap<String, String> fileMap = new HashMap<>();
        // Uploaded as the multipart file field "pto", together with username and sessionid as form
        // fields.
        fileMap.put("pto", ptoPath);

        HashMap<String, String> params = new HashMap<>();
        params.put("username", number);
        params.put("sessionid", App.getInstance().getToken());
        HttpUtils.getInstance(getActivity()).postFile("http://app.server.example/Ningzhi/index.php?s=/Home/Index/person_info_update",
                params, fileMap, new PostHttp.HttpPostCallback() {
                    @Override
                    public void onPostFailure() {
                        System.out.println("======上传失败+====");
                        showToast("网络错误,请稍后再试");
                        LoadUtils.dissmissWaitProgress();
                    }

                    @Override
                    public void onPostResponse(String json) {
                        System.out.println("======上传成功+====" + json);
                        LogUtils.logjson(json);

                        LoadUtils.dissmissWaitProgress();
                        System.out.println("=====上传成功？====" + json);
                        if (json != null) {
                            try {
                                JSONObject jsonObject = new JSONObject(json);
                                // Status 0 shows the server's own message. Status 20 does nothing
                                // and leaves the screen open. Any other status counts as success.
                                if (jsonObject.getInt("status") == 0) {
                                    showToast(jsonObject.getString("msg"));
                                } else if (jsonObject.getInt("status") == 20) {
                                } else {
                                    showToast("修改头像成功");
                                    String imageUrl = ImageDownloader.Scheme.FILE.wrap(ptoPath);
                                    if (App.getInstance().personInfo != null) {
                                        App.getInstance().personInfo.pto = imageUrl;
                                    }
                                    // Lets other screens refresh their avatar without reloading
                                    // from the server.
                                    EventBus.getDefault().post(new HeadEvent(imageUrl));
                                    finishFragment();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                showToast("返回json异常");
                            }
                        }
                    }

                });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled or failed results are ignored, so an abandoned pick or crop leaves the
        // previous preview and ptoPath untouched.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 0) {
                originalUri = data.getData();
                try {
                    // Built from a second-resolution timestamp, "-1-" and the current
                    // milliseconds, so repeated crops within the same second still get distinct
                    // names.
                    String cropImageName = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss", Locale.getDefault()).format(new Date()) + "-1-" + System.currentTimeMillis() + ".jpg";
                    File cropFile = new File(getActivity().getExternalCacheDir(), cropImageName);
                    saveUri = Uri.fromFile(cropFile);
                    // Requests a crop of the picked image into saveUri, with 300 as the request
                    // code that returns to the branch below.
                    PictureTailorUitls.takeCameraCropUri(this, originalUri, saveUri, 300);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (requestCode == 1) {
                try {
                    // The camera returns no URI because EXTRA_OUTPUT was set, so the photo is
                    // reopened from the path chosen before launch.
                    Uri originalUri = Uri.parse("file://" + sPath);
                    String cropImageName = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss", Locale.getDefault()).format(new Date()) + "-1-" + System.currentTimeMillis() + ".jpg";
                    File cropFile = new File(getActivity().getExternalCacheDir(), cropImageName);
                    saveUri = Uri.fromFile(cropFile);
                    PictureTailorUitls.takeCameraCropUri(this, originalUri, saveUri, 300);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (requestCode == 300) {
                // Resolves the crop file to a filesystem path for compression.
                String sourcePath = BitmapUtils.getRealPathFromURI(App.getInstance(), saveUri);
                scaleImage(sourcePath);
            }
        }
    }

    /**
     * Compresses off the main thread, then hands the result back through mHandler because
     * showBitmap touches views.
     */
    private void scaleImage(final String sourcePath) {
        Runnable run = new Runnable() {
            @Override
            public void run() {
                // If the path is empty, no message is sent, so the preview and ptoPath keep their
                // previous values.
                if (!TextUtils.isEmpty(sourcePath)) {
                    compressionPath = productImageSaveFileDirectory + Utils.getDate() + ".png";
                    // Writes a new file each time, named from Utils.getDate(), into the same
                    // directory as the camera shots. The size argument 200 is passed through to
                    // BitmapUtils unchanged.
                    BitmapUtils.compressImageWithFixRotaingAndSave(200, sourcePath, compressionPath);
                    mHandler.sendEmptyMessage(0);
                }
            }
        };
        new Thread(run).start();
    }

    Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {

            // Only message 0 is posted, by scaleImage, and it carries no data. The path is taken
            // from compressionPath instead.
            switch (msg.what) {
                case 0:
                    showBitmap(compressionPath);
                    break;

                default:
                    break;
            }
        }
    };

    private void showBitmap(String path) {
        System.out.println("===========path====" + path);
        // ImageLoader needs a file-scheme URI rather than a bare path to load a local file.
        String imageUrl = ImageDownloader.Scheme.FILE.wrap(path);
        System.out.println("===========imageUrl====" + path);
        ImageLoader.getInstance().displayImage(imageUrl, mIvPhotoHead, ImageLoadUtils.getRoundnessOptions());
        // Replaces the old avatar URL so that tapping the preview shows the newly chosen picture.
        imgUrl.clear();
        imgUrl.add(imageUrl);
        System.out.println("===========ptoPath====" + path);
        // Setting this path is what unlocks savePto.
        ptoPath = path;
    }

    private void getImageFromCamera() {
        String state = Environment.getExternalStorageState();
        // Without mounted external storage the camera is not launched and the tap does nothing.
        if (state.equals(Environment.MEDIA_MOUNTED)) {
            Intent getImageByCamera = new Intent("android.media.action.IMAGE_CAPTURE");
            String out_file_path = productImageSaveFileDirectory;
            File dir = new File(out_file_path);
            // The camera cannot write into sPath unless its parent directory exists.
            if (!dir.exists()) {
                dir.mkdirs();
            }
            Uri uri = Uri.fromFile(new File(sPath));
            getImageByCamera.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            getImageByCamera.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
            // Request code 1 sends the result to the branch that reopens sPath.
            startActivityForResult(getImageByCamera, 1);
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Granting does not resume the action that asked for permission.
        showToast("授予权限成功");
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        showToast("获取权限失败,请前去系统设置授予应用相应的权限！");
    }
}
