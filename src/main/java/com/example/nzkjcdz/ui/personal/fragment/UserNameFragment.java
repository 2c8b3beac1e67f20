/*
 * Edits the user's nickname. A text watcher reverts insertions that EmojiFilter.containsEmoji
 * reports as false and enables the save button only when the trimmed text differs from the stored
 * name. Saving validates the name, sends it through HttpSocket's "updateMember" interface with the
 * session token, and handles the server's failReason code. On success it updates the shared
 * PersonInfo, posts a UserNameEvent and closes.
 */
package com.example.nzkjcdz.ui.personal.fragment;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.nzkjcdz.R;
import com.example.nzkjcdz.app.App;
import com.example.nzkjcdz.base.fragment.BaseFragment;
import com.example.nzkjcdz.http.httpsocket.HttpSocket;
import com.example.nzkjcdz.tools.EmojiFilter;
import com.example.nzkjcdz.ui.home.bean.PersonInfo;
import com.example.nzkjcdz.ui.personal.event.UserNameEvent;
import com.example.nzkjcdz.utils.DialogUtils;
import com.example.nzkjcdz.utils.LoadUtils;
import com.example.nzkjcdz.utils.LogUtils;
import com.example.nzkjcdz.utils.UserUtils;
import com.example.nzkjcdz.utils.Utils;
import com.example.nzkjcdz.view.TitleBarLayout;
import com.google.gson.JsonObject;
import com.rengwuxian.materialedittext.MaterialEditText;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class UserNameFragment extends BaseFragment {

    @BindView(R.id.titleBar)
    TitleBarLayout titleBar;
    @BindView(R.id.et_user_name)
    MaterialEditText mEtUserName;
    @BindView(R.id.btn_user_save)
    Button btnUserSave;

    /**
     * Selection end captured before each change. onTextChanged uses it to extract the inserted
     * characters and to restore the cursor.
     */
    private int cursorPos;
    /**
     * Full text before the change, used to undo a rejected insertion.
     */
    private String tmp;
    /**
     * Set just before the watcher itself calls setText, so the nested onTextChanged skips the
     * check and clears the flag. Without it, the revert would be checked again.
     */
    private boolean resetText;
    /**
     * Baseline for detecting an unchanged nickname. It is empty when no PersonInfo is loaded.
     */
    private String mOldNickName = "";

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_user_name;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        titleBar.setTitle("设置昵称");
        titleBar.setLeftListener(this);

        PersonInfo personInfo = App.getInstance().personInfo;
        if (personInfo != null) {
            mOldNickName = personInfo.name == null ? "" : personInfo.name;
            mEtUserName.setText(mOldNickName);
        }

        String text = mEtUserName.getText().toString().trim();
        if (!TextUtils.isEmpty(text)) {
            // Puts the cursor after the prefilled name.
            mEtUserName.setSelection(text.length());
        }

        mEtUserName.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                try {
                    if (!resetText) {
                        // Count 0 means pure deletion, which is never checked.
                        if (count != 0) {
                            System.out.println(count);
                            // Takes the inserted span: with the cursor at 3 and "ab" typed,
                            // characters 3 to 5 of the new text are checked.
                            CharSequence ss = s.subSequence(cursorPos, cursorPos + count);
                            // When EmojiFilter.containsEmoji returns false for the inserted text,
                            // the whole edit is undone.
                            if (!EmojiFilter.containsEmoji(ss.toString())) {
                                resetText = true;
                                mEtUserName.setText(tmp);
                                mEtUserName.invalidate();
                                mEtUserName.setSelection(cursorPos);
                                showToast("不支持表情输入");
                            }
                        }
                    } else {
                        resetText = false;
                    }
                    String userName = mEtUserName.getText().toString().trim();
                    // With a blank field the button keeps its last state. Otherwise it is disabled
                    // when the text matches the stored name, for example when a trailing space is
                    // added to "Tom".
                    if (!TextUtils.isEmpty(userName)) {
                        btnUserSave.setEnabled(!mOldNickName.equals(userName));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // A revert in progress must not overwrite the saved text and cursor with the
                // values being restored.
                if (!resetText) {
                    cursorPos = mEtUserName.getSelectionEnd();
                    tmp = s.toString();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @OnClick({R.id.btn_user_save})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Comes from the title bar's left listener. Only the save button is bound through
            // @OnClick.
            case R.id.fanhui:
                finishFragment();
                break;
            case R.id.btn_user_save:
                saveUserName();
                break;
            default:
                break;
        }
    }

    private void saveUserName() {
        final String userName = mEtUserName.getText().toString().trim();
        if (TextUtils.isEmpty(userName)) {
            showToast("昵称不能为空");
        } else if (mOldNickName.equals(userName)) {
            showToast("昵称未改变，请修改昵称后再保存");
        } else if (userName.length() > 11) {
            showToast("昵称太长，请修改昵称后再保存");
        } else {
            LoadUtils.showWaitProgress(getActivity(), "正在设置昵称，请稍后...");
            JsonObject paramJson = new JsonObject();
            // Sent as a JSON body with the session token and the new name.
            paramJson.addProperty("token", App.getInstance().getToken());
            paramJson.addProperty("name", userName);
            HttpSocket httpSocket = new HttpSocket();
            httpSocket.setInterfaceName("updateMember").setContentJson(paramJson.toString()).setPostCallback(new HttpSocket.SocketPostCallback() {
                @Override
                public void onPostFailure() {
                    showToast("网络异常，请检查网络");
                    LoadUtils.dissmissWaitProgress();
                }

                @Override
                public void onPostResponse(String json) {
                    LoadUtils.dissmissWaitProgress();
                    Utils.out("修改用户名成功", json);
                    LogUtils.logjson(json);
                    if (json != null) {
                        try {
                            JSONObject jsonObject = new JSONObject(json);
                            // failReason 0 is success. 40102 clears the stored login state and
                            // shows a dialog. Any other code shows a generic failure.
                            if (jsonObject.getInt("failReason") == 0) {
                                showToast("昵称设置成功");
                                // The event and the PersonInfo update let other screens show the
                                // new name without a reload.
                                EventBus.getDefault().post(new UserNameEvent(userName));
                                if (App.getInstance().personInfo != null) {
                                    App.getInstance().personInfo.name = userName;
                                }
                                finishFragment();
                            } else if (jsonObject.getInt("failReason") == 40102) {
                                UserUtils.clearUserStatus();

                                DialogUtils.show20Dialog(getActivity());
                            }else {
                                showToast("修改用户名失败");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            showToast("返回json异常");
                        }

                    }
                }
            }).star(httpSocket);
        }
    }
}
