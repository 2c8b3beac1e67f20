/*
 * Lets the user report an error for a site. initData reads "siteId" and keeps the commit button
 * enabled only while the trimmed content is not empty. On commit, content is required, and phone
 * and email are checked only when filled in. The three fields are then URL-encoded and sent as a
 * GET request with the site id. The server's msg is shown as a toast, and the screen closes only
 * when status is 1.
 */
package com.example.nzkjcdz.ui.site.fragment;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.nzkjcdz.R;
import com.example.nzkjcdz.base.fragment.BaseFragment;
import com.example.nzkjcdz.http.okhttp.GetHttp;
import com.example.nzkjcdz.http.okhttp.HttpUtils;
import com.example.nzkjcdz.utils.FormatUtil;
import com.example.nzkjcdz.view.TitleBarLayout;

import org.json.JSONObject;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * 其他错误
 */
public class ErrorFragment extends BaseFragment {

    @BindView(R.id.titleBar)
    TitleBarLayout mTitleBar;
    @BindView(R.id.et_error_content)
    EditText mEtErrorContent;
    @BindView(R.id.et_error_tel)
    EditText mEtErrorTel;
    @BindView(R.id.et_error_email)
    EditText mEtErrorEmail;
    @BindView(R.id.btn_error_commit)
    Button mBtnErrorCommit;
    private String siteId;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_error;
    }

    @Override
    protected void initData() {
        mTitleBar.setTitle("其他错误");
        mTitleBar.setLeftListener(this);
        siteId = getArguments().getString("siteId");

        // Starts disabled because the content box starts empty; the watcher below turns it on.
        mBtnErrorCommit.setEnabled(false);
        mEtErrorContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Reads the field and trims it, so text made only of spaces keeps the button
                // disabled.
                String errorContent = mEtErrorContent.getText().toString().trim();
                mBtnErrorCommit.setEnabled(!TextUtils.isEmpty(errorContent));
            }
        });
    }

    @Override
    @OnClick(R.id.btn_error_commit)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_error_commit:
                commitError();
                break;
            // Any other view id falls through and does nothing.
            case R.id.fanhui:
                finishFragment();
                break;
        }
    }


    private void commitError() {
        String errorContent = mEtErrorContent.getText().toString().trim();
        String errorTel = mEtErrorTel.getText().toString().trim();
        String errorEmail = mEtErrorEmail.getText().toString().trim();

        // The fields are read again at click time, so content is checked here as well as by the
        // watcher.
        if (TextUtils.isEmpty(errorContent)) {
            showToast("纠错内容不能为空");
        } else if (!TextUtils.isEmpty(errorTel) && !FormatUtil.isMobileNO(errorTel)) {
            showToast("请正确填写手机号码");
        } else if (!TextUtils.isEmpty(errorEmail) && !FormatUtil.isEmail(errorEmail)) {
            showToast("请正确填写邮箱");
        } else {
            StringBuilder builder = new StringBuilder();
            // Each user field goes through encode, so "a b&c" is sent as "a+b%26c" and stays
            // inside its own parameter; siteId is appended as given.
            builder.append("http://appnew.example//Portal/")
                    .append("index.php?s=/Home/Index/feedback_add&uid=")
                    .append(siteId)
                    .append("&content=").append(encode(errorContent))
                    .append("&tel=").append(encode(errorTel))
                    .append("&email=").append(encode(errorEmail));
            HttpUtils.getInstance(getActivity()).get(builder.toString(), new GetHttp.HttpGetCallback() {
                @Override
                public void onGetFailure() {
                    // On network failure the fragment only shows a toast; the inputs stay so the
                    // user can retry.
                    showToast("反馈失败,请稍后再试!");
                }

                @Override
                public void onGetResponse(String s) {
                    try{
                        JSONObject object=new JSONObject(s);
                        // msg is read and shown before status, so a reply missing status still
                        // shows its message; a missing msg throws before any toast or close.
                        String msg=object.getString("msg");
                        showToast(msg);
                        int status=object.getInt("status");
                        if(status==1){
                            finishFragment();
                        }

                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    //对用户输入做URL编码，避免 & 等字符破坏查询参数
    private static String encode(String value) {
        // Java always supports UTF-8, so the fallback of returning the raw value is not expected
        // to run.
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return value;
        }
    }
}
