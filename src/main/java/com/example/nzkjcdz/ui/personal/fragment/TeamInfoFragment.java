/*
 * Shows the signed-in member's company, name, masked phone number and account status, read once in
 * initData from App.getInstance().personInfo. If that object is null the text views are left
 * untouched. Any exception while filling them is caught and printed, so views set before the
 * failure keep their new text.
 */
package com.example.nzkjcdz.ui.personal.fragment;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.example.nzkjcdz.R;
import com.example.nzkjcdz.app.App;
import com.example.nzkjcdz.base.fragment.BaseFragment;
import com.example.nzkjcdz.ui.home.bean.PersonInfo;
import com.example.nzkjcdz.utils.Utils;
import com.example.nzkjcdz.view.TitleBarLayout;

/**
 * 团队信息
 */

public class TeamInfoFragment extends BaseFragment {

    @BindView(R.id.titleBar)
    TitleBarLayout titleBar;
    @BindView(R.id.tv_team_name)//团队名称
    TextView mTvTeamName;
    @BindView(R.id.tv_team_service)//团队服务
    TextView mTvTeamService;
    @BindView(R.id.tv_team_nick)//团队昵称
    TextView mTvTeamNick;
    @BindView(R.id.tv_team_num)//团队手机号
    TextView mTvTeamNum;


    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_team_info;
    }

    @Override
    protected void initData() {
        titleBar.setTitle("团队信息");
        titleBar.setLeftListener(this);
        try {
            PersonInfo personInfo = App.getInstance().personInfo;
            if (personInfo != null) {
                mTvTeamName.setText(personInfo.company);
                mTvTeamNick.setText(personInfo.name);
                // The phone number goes through Utils.replaceNum2Star before it is shown.
                mTvTeamNum.setText(Utils.replaceNum2Star(personInfo.telephone));
                String memberStatusEnum = personInfo.memberStatusEnum;

                // Four status codes map to labels: ZhengChang shows green, and SuoDing, GuaShi and
                // JinYong show red. Any other code leaves the status view unchanged, and a null
                // code throws here, after the other three views are already set.
                if (memberStatusEnum.equals("ZhengChang")) {
                    mTvTeamService.setText("正常");
                    mTvTeamService.setTextColor(Color.parseColor("#14AE14"));
                } else if (memberStatusEnum.equals("SuoDing")) {
                    mTvTeamService.setText("锁定");
                    mTvTeamService.setTextColor(Color.parseColor("#ff0000"));
                } else if (memberStatusEnum.equals("GuaShi")) {
                    mTvTeamService.setText("挂失");
                    mTvTeamService.setTextColor(Color.parseColor("#ff0000"));
                } else if (memberStatusEnum.equals("JinYong")) {
                    mTvTeamService.setText("禁用");
                    mTvTeamService.setTextColor(Color.parseColor("#ff0000"));
                }


            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View view) {
        // Only the back control is handled, set up through setLeftListener(this) in initData.
        switch (view.getId()){
            case R.id.fanhui:
                finishFragment();
                break;

        }

    }
}
