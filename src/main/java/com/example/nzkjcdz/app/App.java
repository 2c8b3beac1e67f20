package com.example.nzkjcdz.app;

import android.app.Application;

import com.amap.api.navi.model.NaviLatLng;
import com.example.nzkjcdz.db.DaoMaster;
import com.example.nzkjcdz.db.DaoSession;
import com.example.nzkjcdz.ui.home.bean.LoginInfo;
import com.example.nzkjcdz.ui.home.bean.PersonInfo;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;


/**
 * 应用: 登录状态、定位结果与数据库会话
 */
public class App extends Application {
    private static App instance;

    private String token;
    private String number;
    public LoginInfo loginInfo;
    public PersonInfo personInfo;
    public DaoSession daoSession;
    public NaviLatLng userLocation;
    public String userCity;
    public boolean isVersion;

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
        daoSession = new DaoMaster(new DaoMaster.DevOpenHelper(this, "nzkj.db").getWritableDb()).newSession();
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public PersonInfo getPersonInfo() {
        if (personInfo == null) {
            personInfo = new PersonInfo();
        }
        return personInfo;
    }
}
