// Backend stand-in (a plain stand-in for the real backend, which commands charging piles):
// stations, piles and guns: queryStation, queryStationDetail, areas, search, favourites, and the
// old get_gun_fee_info / feedback_add / land_lock_opt pages.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static server.StandInServer.*;

/**
 * Serves station, pile and gun data from the server's in-memory "stations" records to the call and
 * page names that register puts into the server's tables. The station lists and the station detail
 * go through view, which copies a station without its piles and adds free, total and charging gun
 * counts. The page handlers find a gun by the id that queryStationDetail builds (pile number, "0",
 * gun number). feedback_add appends to the server's "feedbacks" array, land_lock_opt sets a
 * lockDown flag on the gun, and get_gun_fee_info turns the fen prices into yuan with two decimals.
 */
final class StationApi {

    private StationApi() {
    }

    static void register(StandInServer s) {
        s.calls.put("queryStation", StationApi::queryStation);
        s.calls.put("queryStationDetail", StationApi::queryStationDetail);
        s.calls.put("queryAreaIdAndName", StationApi::queryAreaIdAndName);
        s.calls.put("queryGlobalSearch", StationApi::queryGlobalSearch);
        s.calls.put("myCollectionTwo", StationApi::myCollection);
        s.pages.put("get_gun_fee_info", StationApi::gunFeeInfo);
        s.pages.put("feedback_add", StationApi::feedbackAdd);
        s.pages.put("land_lock_opt", StationApi::landLock);
    }

    /** [station, pile, gun] of a pile number and gun number; gun is null when the gun is unknown, all null when the pile is. */
    static JsonObject[] gun(StandInServer s, String pileNo, String gunNo) {
        for (JsonObject st : s.list("stations")) {
            for (JsonElement p : st.getAsJsonArray("piles")) {
                JsonObject pile = p.getAsJsonObject();
                if (str(pile, "pileNo").equals(pileNo)) {
                    for (JsonElement g : pile.getAsJsonArray("guns")) {
                        if (str(g.getAsJsonObject(), "gunNo").equals(gunNo)) {
                            return new JsonObject[]{st, pile, g.getAsJsonObject()};
                        }
                    }
                    return new JsonObject[]{st, pile, null};
                }
            }
        }
        return new JsonObject[3];
    }

    /** The gun whose id (pileNo + "0" + gunNo, as queryStationDetail gives it) is this. */
    static JsonObject[] gunById(StandInServer s, String id) {
        for (JsonObject st : s.list("stations")) {
            for (JsonElement p : st.getAsJsonArray("piles")) {
                for (JsonElement g : p.getAsJsonObject().getAsJsonArray("guns")) {
                    if (gunId(p.getAsJsonObject(), g.getAsJsonObject()).equals(id)) {
                        return new JsonObject[]{st, p.getAsJsonObject(), g.getAsJsonObject()};
                    }
                }
            }
        }
        return new JsonObject[3];
    }

    static String gunId(JsonObject pile, JsonObject gun) {
        return str(pile, "pileNo") + "0" + str(gun, "gunNo");
    }

    /** The station as the lists show it: its fields without piles, plus free/total gun counts. */
    static JsonObject view(JsonObject st) {
        JsonObject o = st.deepCopy();
        o.remove("piles");
        int fastFree = 0, fastTotal = 0, slowFree = 0, slowTotal = 0, charging = 0;
        for (JsonElement p : st.getAsJsonArray("piles")) {
            boolean fast = "DC".equals(str(p.getAsJsonObject(), "currentMode"));
            for (JsonElement g : p.getAsJsonObject().getAsJsonArray("guns")) {
                String state = str(g.getAsJsonObject(), "gunState");
                boolean free = "FREE".equals(state);
                if (fast) {
                    fastTotal++;
                    fastFree += free ? 1 : 0;
                } else {
                    slowTotal++;
                    slowFree += free ? 1 : 0;
                }
                charging += "CHARGING".equals(state) ? 1 : 0;
            }
        }
        o.addProperty("fastFreeCount", String.valueOf(fastFree));
        o.addProperty("fastTotalCount", String.valueOf(fastTotal));
        o.addProperty("slowFreeCount", String.valueOf(slowFree));
        o.addProperty("slowTotalCount", String.valueOf(slowTotal));
        o.addProperty("freeCount", String.valueOf(fastFree + slowFree));
        o.addProperty("count", String.valueOf(fastTotal + slowTotal));
        o.addProperty("chargingGunCount", String.valueOf(charging));
        o.addProperty("stationPhoneNo", str(st, "stationPhone"));
        // the lists show the free-parking time as a phrase ("60分钟内"); the guns of the detail give the minutes
        o.addProperty("startingRestriction", str(st, "startingRestriction") + "分钟内");
        return o;
    }

    private static JsonObject stations(List<JsonObject> list) {
        List<JsonObject> views = new ArrayList<>();
        list.forEach(st -> views.add(view(st)));
        JsonObject o = ok();
        o.add("stations", array(views));
        return o;
    }

    /** {areaId} ("-1" = all) -> stations with counts and prices (fen). */
    static JsonObject queryStation(Req r) {
        String area = r.str("areaId");
        return stations(area == null || area.equals("-1") ? r.server.list("stations")
                : r.server.filter("stations", "areaId", area));
    }

    /** {stationId} -> the station with its guns, their states and prices. */
    static JsonObject queryStationDetail(Req r) {
        JsonObject st = r.server.find("stations", "id", String.valueOf(r.str("stationId")));
        if (st == null) {
            return fail(1, "站点不存在");
        }
        JsonObject o = view(st);
        o.addProperty("failReason", "0");
        JsonArray guns = new JsonArray();
        for (JsonElement p : st.getAsJsonArray("piles")) {
            JsonObject pile = p.getAsJsonObject();
            for (JsonElement g : pile.getAsJsonArray("guns")) {
                JsonObject gun = g.getAsJsonObject();
                JsonObject v = new JsonObject();
                v.addProperty("id", gunId(pile, gun));
                v.addProperty("pileNo", str(pile, "pileNo"));
                v.addProperty("pileName", str(pile, "pileName"));
                v.addProperty("gunNo", str(gun, "gunNo"));
                v.addProperty("gunName", str(gun, "gunName"));
                v.addProperty("currentMode", str(pile, "currentMode"));
                v.addProperty("power", str(pile, "power"));
                v.addProperty("electricPrice", str(st, "eletrPrice"));
                v.addProperty("servicePrice", str(st, "servicePrice"));
                v.addProperty("parkingPrice", str(st, "parkingPrice"));
                v.addProperty("appointPrice", str(st, "appointPrice"));
                v.addProperty("startingRestriction", str(st, "startingRestriction"));
                v.addProperty("gunState", str(gun, "gunState"));
                guns.add(v);
            }
        }
        o.add("guns", guns);
        return o;
    }

    private static JsonArray collections(JsonObject member) {
        return member.getAsJsonArray("collections");
    }

    /** No request fields -> areas [{id, name, x, y}]. */
    static JsonObject queryAreaIdAndName(Req r) {
        JsonObject o = ok();
        o.add("areas", r.server.data.getAsJsonArray("areas").deepCopy());
        return o;
    }

    /** {keyWord} -> stations whose name or address holds the key. */
    static JsonObject queryGlobalSearch(Req r) {
        String key = r.str("keyWord");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject st : r.server.list("stations")) {
            if (key != null && !key.isEmpty() && (str(st, "name").contains(key) || str(st, "stationAddress").contains(key))) {
                found.add(st);
            }
        }
        return stations(found);
    }

    /** {token} -> the member's favourite stations (same fields as queryStation). */
    static JsonObject myCollection(Req r) {
        JsonObject m = r.member();
        if (m == null) {
            return expired();
        }
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement id : collections(m)) {
            JsonObject st = r.server.find("stations", "id", id.getAsString());
            if (st != null) {
                list.add(st);
            }
        }
        return stations(list);
    }

    /** Page get_gun_fee_info: gunNo (the gun id) -> the fee rule of its station. */
    static JsonObject gunFeeInfo(Req r) {
        JsonObject[] g = gunById(r.server, String.valueOf(r.str("gunNo")));
        if (g[2] == null) {
            return status(0, "充电枪不存在");
        }
        JsonObject data = new JsonObject();
        data.add("fee_rule", feeRule(g[0]));
        JsonObject o = status(1, "ok");
        o.add("data", data);
        return o;
    }

    /** {fix:[{name, value, unit}], unfix:[...]} of a station's prices. */
    static JsonObject feeRule(JsonObject st) {
        JsonArray fix = new JsonArray();
        fix.add(fee("电费", str(st, "eletrPrice"), "元/度"));
        fix.add(fee("服务费", str(st, "servicePrice"), "元/度"));
        fix.add(fee("停车费", str(st, "parkingPrice"), "元/小时"));
        fix.add(fee("预约费", str(st, "appointPrice"), "元/次"));
        JsonArray unfix = new JsonArray();
        unfix.add(fee("免费停车", str(st, "startingRestriction"), "分钟内"));
        JsonObject rule = new JsonObject();
        rule.add("fix", fix);
        rule.add("unfix", unfix);
        return rule;
    }

    private static JsonObject fee(String name, String fen, String unit) {
        JsonObject o = new JsonObject();
        o.addProperty("name", name);
        o.addProperty("value", unit.startsWith("元") ? String.format("%.2f", Long.parseLong(fen) / 100.0) : fen);
        o.addProperty("unit", unit);
        return o;
    }

    /** Page feedback_add: uid (station), content, tel, email -> stored under feedbacks. */
    static JsonObject feedbackAdd(Req r) {
        if (r.server.find("stations", "id", String.valueOf(r.str("uid"))) == null) {
            return status(0, "站点不存在");
        }
        if (r.str("content") == null || r.str("content").trim().isEmpty()) {
            return status(0, "反馈内容不能为空");
        }
        if (!r.server.data.has("feedbacks")) {
            r.server.data.add("feedbacks", new JsonArray());
        }
        JsonObject f = r.json.deepCopy();
        f.remove("s");
        f.addProperty("time", now());
        r.server.data.getAsJsonArray("feedbacks").add(f);
        return status(1, "反馈成功,感谢您的支持");
    }

    /** Page land_lock_opt: username, sessionid, gunNo (gun id), operator (0 raise, else lower). */
    static JsonObject landLock(Req r) {
        if (r.sessionMember() == null) {
            return status(0, "登录已过期,请重新登录");
        }
        JsonObject[] g = gunById(r.server, String.valueOf(r.str("gunNo")));
        if (g[2] == null) {
            return status(0, "该枪没有车位锁");
        }
        boolean down = !"0".equals(r.str("operator"));
        g[2].addProperty("lockDown", down);
        JsonObject o = status(1, down ? "车位锁已降落" : "车位锁已升起");
        o.addProperty("des", str(o, "msg"));
        return o;
    }
}
