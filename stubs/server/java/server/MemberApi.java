// Backend stand-in (a plain stand-in for the real backend, which commands charging piles):
// members and home screen answers: login, queryMember, getMemberStatus, messages, app version,
// home dynamics, and the old getOcode / bingNologin pages.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import static server.StandInServer.*;

final class MemberApi {

    private MemberApi() {
    }

    static void register(StandInServer s) {
        s.calls.put("login", MemberApi::login);
        s.calls.put("queryMember", MemberApi::queryMember);
        s.calls.put("getMemberStatus", MemberApi::getMemberStatus);
        s.calls.put("querySellerMessage", MemberApi::querySellerMessage);
        s.calls.put("querySellerMessageTwo", MemberApi::querySellerMessage);
        s.calls.put("getNewAppAppVersion", MemberApi::getNewAppAppVersion);
        s.calls.put("queryDynamicsActivity", MemberApi::queryDynamicsActivity);
        s.pages.put("getOcode", MemberApi::getOcode);
        s.pages.put("bingNologin", MemberApi::bingNologin);
    }

    static String chargingStatus(StandInServer s, JsonObject member) {
        return s.charges.containsKey(member.get("memberNo").getAsString()) ? "Charging" : "Free";
    }

    /** {memberNo, password (MD5 hex), clientFlag} -> token and the header fields. */
    static JsonObject login(Req r) {
        String memberNo = r.str("memberNo");
        if (memberNo == null || memberNo.isEmpty() || r.str("password") == null) {
            return fail(1, "账号或密码不能为空");
        }
        JsonObject m = r.server.find("members", "memberNo", memberNo);
        if (m == null) {
            return fail(2, "该账号未注册");
        }
        if (!str(m, "password").equalsIgnoreCase(r.str("password"))) {
            return fail(3, "账号或密码错误");
        }
        JsonObject o = ok();
        o.addProperty("token", str(m, "token"));
        o.addProperty("memberNo", memberNo);
        o.addProperty("memberName", str(m, "name"));
        if (m.has("memberLevel")) {
            o.addProperty("memberLevel", str(m, "memberLevel"));
        }
        o.addProperty("memberType", str(m, "memberType"));
        o.addProperty("chargingStatus", chargingStatus(r.server, m));
        return o;
    }

    /** {token} -> PersonInfo fields; qqBind, wxBind, wbBind 1 when that login is bound. */
    static JsonObject queryMember(Req r) {
        JsonObject m = r.member();
        if (m == null) {
            return expired();
        }
        JsonObject o = ok();
        o.addProperty("memberNo", str(m, "memberNo"));
        o.addProperty("name", str(m, "name"));
        o.addProperty("memberTypeEnum", str(m, "memberType"));
        o.addProperty("memberLevel", str(m, "memberLevel"));
        o.addProperty("memberStatusEnum", str(m, "memberStatusEnum"));
        o.addProperty("company", str(m, "company"));
        o.addProperty("telephone", str(m, "telephone"));
        o.addProperty("izLeaguer", m.get("izLeaguer").getAsBoolean());
        o.addProperty("accountBalance", String.valueOf(MoneyApi.walletBalance(r.server, m)));
        o.addProperty("carNo", str(m, "carNo"));
        o.addProperty("vinCode", str(m, "vinCode"));
        o.addProperty("carType", str(m, "carType"));
        o.addProperty("pto", str(m, "pto"));
        JsonArray binds = m.getAsJsonArray("binds");
        o.addProperty("qqBind", binds.contains(new JsonPrimitive("1")) ? 1 : 0);
        o.addProperty("wxBind", binds.contains(new JsonPrimitive("2")) ? 1 : 0);
        o.addProperty("wbBind", binds.contains(new JsonPrimitive("3")) ? 1 : 0);
        return o;
    }

    /** {token} -> chargeStatus Free | Charging and the running bill number ("" when free). */
    static JsonObject getMemberStatus(Req r) {
        JsonObject m = r.member();
        if (m == null) {
            return expired();
        }
        ChargeApi.Charge c = r.server.charges.get(str(m, "memberNo"));
        JsonObject o = ok();
        o.addProperty("chargeStatus", c == null ? "Free" : "Charging");
        o.addProperty("billNo", c == null ? "" : c.billNo);
        return o;
    }

    /** {token} -> messageReports [{id, title, content, time}], newest first: to all, or to this member. */
    static JsonObject querySellerMessage(Req r) {
        JsonObject m = r.member();
        if (m == null) {
            return expired();
        }
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject msg : r.server.list("messages")) {
            if (!msg.has("memberNo") || str(msg, "memberNo").equals(str(m, "memberNo"))) {
                JsonObject o = msg.deepCopy();
                o.remove("memberNo");
                list.add(o);
            }
        }
        list.sort((a, b) -> str(b, "time").compareTo(str(a, "time")));
        JsonObject o = ok();
        o.add("messageReports", array(list));
        return o;
    }

    /** {appVersionType} -> versionMap of that platform (null when none). */
    static JsonObject getNewAppAppVersion(Req r) {
        JsonObject v = r.server.data.getAsJsonObject("appVersion");
        JsonObject o = ok();
        o.addProperty("failReason", "0");
        String type = r.str("appVersionType");
        if (type == null || type.equalsIgnoreCase(str(v, "appVersionType"))) {
            o.add("versionMap", v.deepCopy());
        }
        return o;
    }

    /** {address} -> the three picture lists of the home dashboard, for that city or the whole country. */
    static JsonObject queryDynamicsActivity(Req r) {
        String address = r.str("address");
        JsonObject o = ok();
        for (String kind : new String[]{"GuangGao", "Henghu", "NewS"}) {
            JsonArray a = new JsonArray();
            for (JsonObject d : r.server.filter("dynamics", "kind", kind)) {
                if ("中国".equals(str(d, "address")) || str(d, "address").equals(address)) {
                    JsonObject c = d.deepCopy();
                    c.remove("kind");
                    c.remove("address");
                    a.add(c);
                }
            }
            o.add("dynamicsactivity" + kind, a);
        }
        return o;
    }

    /** Page getOcode: username -> a code is "sent" (kept in state codes), reg_status 1 when registered. */
    static JsonObject getOcode(Req r) {
        String phone = r.str("username");
        if (phone == null || !phone.matches("1\\d{10}")) {
            JsonObject o = status(0, "手机号码格式不正确");
            o.addProperty("reg_status", 0);
            return o;
        }
        if (!r.server.data.has("codes")) {
            r.server.data.add("codes", new JsonObject());
        }
        r.server.data.getAsJsonObject("codes").addProperty(phone, String.format("%06d", new Random().nextInt(1000000)));
        JsonObject o = status(1, "验证码已发送");
        o.addProperty("reg_status", r.server.find("members", "memberNo", phone) != null ? 1 : 0);
        return o;
    }

    /** Page bingNologin: binds a third-party login to a phone (registering it if new) and logs in. */
    static JsonObject bingNologin(Req r) {
        String phone = r.str("username");
        JsonObject codes = r.server.data.getAsJsonObject("codes");
        if (phone == null || codes == null || !codes.has(phone) || !str(codes, phone).equals(r.str("code"))) {
            return status(0, "验证码错误");
        }
        JsonObject m = r.server.find("members", "memberNo", phone);
        if (m == null) {
            String pwd = r.str("password");
            if (pwd == null || pwd.isEmpty()) {
                return status(0, "请输入密码");
            }
            m = new JsonObject();
            m.addProperty("memberNo", phone);
            m.addProperty("password", md5(pwd));
            m.addProperty("token", "tk" + phone);
            m.addProperty("name", r.str("nickname") == null ? phone : r.str("nickname"));
            m.addProperty("memberType", "GeRen");
            m.addProperty("company", "");
            m.addProperty("telephone", phone);
            m.addProperty("memberStatusEnum", "ZhengChang");
            m.addProperty("izLeaguer", false);
            m.addProperty("availableCredit", 0);
            m.addProperty("pto", "");
            m.add("collections", new JsonArray());
            m.add("binds", new JsonArray());
            r.server.data.getAsJsonArray("members").add(m);
        }
        codes.remove(phone);
        PersonalApi.bind(m, r.str("type"));
        JsonObject o = status(1, "绑定成功");
        o.addProperty("username", phone);
        o.addProperty("sessionid", str(m, "token"));
        o.addProperty("charging_status", r.server.charges.containsKey(phone) ? 1 : 0);
        return o;
    }
}
