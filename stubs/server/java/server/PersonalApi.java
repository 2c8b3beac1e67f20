// Backend stand-in (a plain stand-in for the real backend, which commands charging piles):
// the member's profile: updateMember (nickname, plate, VIN), the avatar upload page
// person_info_update, car brands and types, and binding third-party logins (bingLogin / unbind).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import static server.StandInServer.*;

final class PersonalApi {

    private PersonalApi() {
    }

    static void register(StandInServer s) {
        s.calls.put("updateMember", PersonalApi::updateMember);
        s.pages.put("person_info_update", PersonalApi::personInfoUpdate);
        s.pages.put("car_brand", PersonalApi::carBrand);
        s.pages.put("car_type", PersonalApi::carType);
        s.pages.put("bingLogin", PersonalApi::bingLogin);
        s.pages.put("unbind", PersonalApi::unbind);
    }

    /** {token, name} or {token, carNo, vinCode} -> stored on the member. */
    static JsonObject updateMember(Req r) {
        JsonObject m = r.member();
        if (m == null) {
            return expired();
        }
        String name = r.str("name");
        if (name != null && (name.trim().isEmpty() || name.length() > 11)) {
            return fail(2, "昵称格式不正确");
        }
        String vin = r.str("vinCode");
        if (vin != null && !vin.matches("[A-HJ-NPR-Z0-9]{17}")) {
            return fail(3, "车架号格式不正确");
        }
        String carNo = r.str("carNo");
        if (carNo != null && carNo.trim().isEmpty()) {
            return fail(4, "车牌号不能为空");
        }
        for (String key : new String[]{"name", "carNo", "vinCode"}) {
            if (r.str(key) != null) {
                m.addProperty(key, r.str(key));
            }
        }
        return ok();
    }

    /** Page person_info_update: username, sessionid, file part "pto" -> the picture is kept and served at pto. */
    static JsonObject personInfoUpdate(Req r) {
        JsonObject m = r.sessionMember();
        if (m == null) {
            return status(0, "登录已过期,请重新登录");
        }
        byte[] pto = r.files.get("pto");
        if (pto == null || pto.length == 0) {
            return status(0, "请选择头像");
        }
        String path = "/Ningzhi/Uploads/head/" + str(m, "memberNo") + "_" + System.currentTimeMillis() + ".png";
        r.server.files.put(path, pto);
        m.addProperty("pto", path);
        JsonObject o = status(1, "修改成功");
        o.addProperty("pto", path);
        return o;
    }

    /** Page car_brand -> data [{brand, id}]. */
    static JsonObject carBrand(Req r) {
        JsonArray data = new JsonArray();
        for (JsonObject b : r.server.list("brands")) {
            JsonObject o = new JsonObject();
            o.addProperty("brand", str(b, "brand"));
            o.addProperty("id", str(b, "id"));
            data.add(o);
        }
        JsonObject o = status(1, "ok");
        o.add("data", data);
        return o;
    }

    /** Page car_type: id (brand) -> data [{type, id}] ([] for an unknown brand). */
    static JsonObject carType(Req r) {
        JsonObject b = r.server.find("brands", "id", String.valueOf(r.str("id")));
        JsonObject o = b == null ? status(0, "品牌不存在") : status(1, "ok");
        o.add("data", b == null ? new JsonArray() : b.getAsJsonArray("types").deepCopy());
        return o;
    }

    /** Marks the login type (1 QQ, 2 WeChat, 3 Weibo) bound; false when it already was. */
    static boolean bind(JsonObject m, String type) {
        JsonArray binds = m.getAsJsonArray("binds");
        JsonPrimitive t = new JsonPrimitive(String.valueOf(type));
        if (binds.contains(t)) {
            return false;
        }
        binds.add(t);
        return true;
    }

    /** Page bingLogin: username, sessionid, openid, type, unionid -> binds the type. */
    static JsonObject bingLogin(Req r) {
        JsonObject m = r.sessionMember();
        if (m == null) {
            return status(0, "登录已过期,请重新登录");
        }
        if (r.str("openid") == null || r.str("openid").isEmpty() || !String.valueOf(r.str("type")).matches("[123]")) {
            return status(0, "授权信息有误");
        }
        return bind(m, r.str("type")) ? status(1, "绑定成功") : status(0, "该账号已绑定");
    }

    /** Page unbind: username, sessionid, type -> removes the binding. */
    static JsonObject unbind(Req r) {
        JsonObject m = r.sessionMember();
        if (m == null) {
            return status(0, "登录已过期,请重新登录");
        }
        for (JsonElement e : m.getAsJsonArray("binds")) {
            if (e.getAsString().equals(r.str("type"))) {
                m.getAsJsonArray("binds").remove(e);
                return status(1, "解绑成功");
            }
        }
        return status(0, "该账号尚未绑定");
    }
}
