/*
 * Collects server settings and request-name strings for the networking code. HttpSocket copies the
 * host and port into its own fields. WebSockets completes the WebSocket address prefix with the
 * login token. The rest is a long list of name strings, several of which hold a value that differs
 * from the constant's own name, such as queryAccount holding queryAccountTwo. Interface fields are
 * implicitly public static final, so every value is a compile-time constant.
 */
package com.example.nzkjcdz.constant;

public interface RequestURL {


    String toUpLock = "";
    String toDownLock = "toDownLock";

    //最新的接口版本更新
    String getNewAppAppVersion = "getNewAppAppVersionTwo";

    boolean isZH = false;

    boolean isBoss = false;

    String baseURL = "http://app.evcharge.example/";

    String updatePageView = "updatePageView";
    String commentOfCommunity = "commentOfCommunity";

    /**
     * Default host for every HttpSocket instance; a single instance can override it with setURL
     * without touching this constant.
     */
    String URL = "";
    //端口号
    int PORT = 8092;

    //WebSocket连接地址
    String WEBSOCKETPATH = "ws://203.0.113.10/AppServer.wsk?token=";

    //登录
    String login = "loginTwo";

    /**
     * Names and values do not always match: querySellerMessage holds querySellerMessageTwo, so
     * search by value, not by constant name, when tracing a request.
     */
    String getThemeType = "getThemeType";
    String querySellerMessage = "querySellerMessageTwo";
    //查詢賬戶接口
    String queryAccount = "queryAccountTwo";
    //密碼修改
    String passWordModify = "passWordModify";
    //車輛新增
    String carImport = "carImport";
    //車輛品牌查詢
    String carBrand = "carBrand";
    //車型
    String carBrandType = "carBrandType";
    //查詢明細
    String queryBillDetailTwo = "queryBillDetailTwo";
    String queryDynamicsActivity = "queryDynamicsActivity";
    String myCollectionTwo = "myCollectionTwo";

    String getMemberInfo = "getMemberInfo";

    String updateMemberInfo = "updateMemberInfo";

    String querMemberStatus = "querMemberStatus";

    String addFeedback = "addFeedback";

    /**
     * Values keep their exact spelling, such as quer, Realy and Datil, so editing a value changes
     * the string used, while renaming the constant does not.
     */
    String querChargeOnline = "querChargeOnline";

    String querChargeRealy = "querChargeRealy";

    /**
     * Holds queryAccountFlowTwo, not the constant's own name.
     */
    String queryAccountFlow = "queryAccountFlowTwo";

    String earthLockTwo = "earthLockTwo";

    String querRevenue = "querRevenue";

    /**
     * unifiedOrder and aliPay likewise carry a Two suffix only in their values.
     */
    String unifiedOrder = "unifiedOrderTwo";

    String aliPay = "aliPayTwo";
    //根據商戶編號查找是否充電
    String queryIsChargeByBusId = "queryIsChargeByBusId";
    //充電開始
    String startChargeVersion = "startChargeVersionTwo";
    //充電結束
    String stopChargeVersionTwo = "stopChargeVersionTwo";
    String reservationDrive = "reservationDrive";
    String reservationConstruction = "reservationConstruction";

    String queryAllTimeDataByMemberNo = "queryAllTimeDataByMemberNo";
    /**
     * idCode, and logout and reply below, also map to Two-suffixed values.
     */
    String idCode = "idCodeTwo";
    String productDetailList = "productDetailList";

    String productBillDetail = "productBillDetail";
    String queryProductOrderState = "queryProductOrderState";

    String logout = "logoutTwo";
    String getTopicList = "getTopicList";
    String reply = "replyTwo";

    String getSetting = "getSetting";

    String querySuccessChargDatil = "querySuccessChargDatil";

    String queryIsStopeByBusId = "queryIsStopeByBusId";

    String queryCollectionTwo = "queryCollectionTwo";

    //查询审核结果
    String queryRechargeAudit = "queryRechargeAudit";

    String vcodeLogin = "vcodeLogin";

    String addTopic = "addTopic";

    String delCarInfo = "delCarInfo";
    String updateCarInfo = "updateCarInfo";

    /**
     * Holds cancelCollectTwo; collect further down holds collectTwo, and both differ from
     * myCollectionTwo and queryCollectionTwo.
     */
    String cancelCollect = "cancelCollectTwo";

    String queryGlobalSearch = "queryGlobalSearch";

    String queryAllGlobalSearch = "queryAllGlobalSearch";

    String queryGunPowDatil = "queryGunPowDatil";
    /**
     * 监测当前枪是否空闲
     */
    String queryGunListIsFree = "queryGunListIsFree";

    String queryElectPriceDatil = "queryElectPriceDatil";

    // 微信支付接口字符串
    String weChatPayTwo = "weChatPayTwo";
    String queryBillDatil = "queryBillDatil";
    String queryStationDatil = "queryStationDatil";
    String queryStationPileDatil = "queryStationPileDatil";
    //  充电评价
    String queryStationCommentDatil = "queryStationCommentDatil";

    String signInInfo = "signInInfo";

    String fabulousOfMember = "fabulousOfMember";
    String stationPowerLoadDate = "stationPowerLoadDate";

    String updateRoleList = "updateRoleList";
    String roleList = "roleList";

    String productSettlement = "productSettlement";

    /**
     * Here the constant name and value are identical, unlike the pairs above.
     */
    String cancellationTwo = "cancellationTwo";

    String cityList = "cityList";

    String collect = "collectTwo";

    String comment = "commentTwo";

    String orderByMember = "orderByMember";

    String queryAllSellerInfo = "queryAllSellerInfo";

    String queryGunDatil = "queryGunDatil";

    /**
     * queryMonthReport and regist again hold Two-suffixed values.
     */
    String queryMonthReport = "queryMonthReportTwo";

    String queryMyDynamics = "queryMyDynamics";

    String regist = "registTwo";

}
