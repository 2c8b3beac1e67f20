// Backend stand-in (a plain stand-in for the real backend, which commands charging piles):
// charging. readyCharge checks pile/gun/account; startCharge commands the gun, which confirms a
// second later with a WebSocket "startChargeResult"; while it charges, energy and money grow with
// time from the pile's power and the station's prices ("GetChargingData", answered to the app's
// message and then pushed every second); the charge ends by stopChargeVersionTwo or by reaching
// its limit / the balance / a full battery: "stopChargeResult", then "billSend", the account is
// debited and the bill is kept (queryBill).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import static server.StandInServer.*;

final class ChargeApi {

    static final long START_DELAY_MS = 1000;
    static final long PUSH_DELAY_MS = 300;
    /** Least money (fen) an account must hold to start. */
    static final long MIN_START = 500;
    static final String[] MODES = {"系统自动判断", "按金额充电", "按时间充电", "按电量充电"};

    /** A running charge. */
    static final class Charge {
        String memberNo, token, billNo, accountId, stationId, pileNo, gunNo, startTime;
        int mode;
        /** seconds (mode 2), fen (mode 1) or 0.01 kWh (mode 3) */
        long limit;
        long startMs;
        boolean confirmed, subscribed;
    }

    private ChargeApi() {
    }

    static void register(StandInServer s) {
        s.calls.put("readyCharge", ChargeApi::readyCharge);
        s.calls.put("startCharge", ChargeApi::startCharge);
        s.calls.put("stopChargeVersionTwo", ChargeApi::stopCharge);
    }

    /** {pileNo, gunNo ("-1" = any), token} -> free gun numbers, the member's accounts, remindValue. */
    static JsonObject readyCharge(Req r) {
        JsonObject m = r.member();
        if (m == null) {
            return expired();
        }
        if (!"ZhengChang".equals(str(m, "memberStatusEnum"))) {
            return fail(3, "账户状态异常!");
        }
        String gunNo = r.str("gunNo");
        JsonObject[] g = StationApi.gun(r.server, String.valueOf(r.str("pileNo")), String.valueOf(gunNo));
        if (g[1] == null) {
            return fail(4, "充电桩不存在!");
        }
        JsonArray gunNos = new JsonArray();
        if (gunNo == null || gunNo.isEmpty() || gunNo.equals("-1")) {
            boolean offline = true;
            for (JsonElement e : g[1].getAsJsonArray("guns")) {
                String state = str(e.getAsJsonObject(), "gunState");
                offline &= "OFFLINE".equals(state);
                if ("FREE".equals(state)) {
                    gunNos.add(str(e.getAsJsonObject(), "gunNo"));
                }
            }
            if (offline) {
                return fail(10, "当前枪不在空闲状态或无法连接");
            }
        } else {
            if (g[2] == null) {
                return fail(7, "充电枪不存在!");
            }
            String state = str(g[2], "gunState");
            if ("OFFLINE".equals(state)) {
                return fail(10, "当前枪不在空闲状态或无法连接");
            } else if ("Problem".equals(state)) {
                return fail(6, "充电枪处于警告状态!");
            } else if (!"FREE".equals(state)) {
                return fail(5, "充电枪不在空闲状态!");
            }
            gunNos.add(gunNo);
        }
        JsonObject o = ok();
        o.addProperty("pileNo", str(g[1], "pileNo"));
        o.addProperty("stationName", str(g[0], "name"));
        o.add("gunNos", gunNos);
        o.addProperty("remindValue", String.valueOf(num(r.server.data, "remindValue")));
        o.addProperty("availableCredit", String.valueOf(num(m, "availableCredit")));
        o.add("accounts", MoneyApi.accounts(r.server, m));
        return o;
    }

    /** {accounts:[accountId], gunNo, pileNo, limitValue?, chargeMode 0..3, token} -> 0, confirmed later on the WebSocket. */
    static JsonObject startCharge(Req r) {
        StandInServer s = r.server;
        JsonObject m = r.member();
        if (m == null) {
            return expired();
        }
        if (!"ZhengChang".equals(str(m, "memberStatusEnum"))) {
            return fail(16, "会员状态异常!");
        }
        String memberNo = str(m, "memberNo");
        if (s.charges.containsKey(memberNo)) {
            return fail(60, "该账户已经被绑定充电!");
        }
        JsonObject[] g = StationApi.gun(s, String.valueOf(r.str("pileNo")), String.valueOf(r.str("gunNo")));
        if (g[1] == null) {
            return fail(11, "桩未找到!");
        }
        if (g[2] == null) {
            return fail(3, "枪不存在!");
        }
        String state = str(g[2], "gunState");
        if ("OFFLINE".equals(state)) {
            return fail(45, "该枪处于离线状态,无法开启充电!");
        } else if ("Problem".equals(state)) {
            return fail(47, "该枪已故障,请重新选择!");
        } else if ("CHARGEPREPARE".equals(state)) {
            return fail(46, "该枪已被其他人尝试启动充电!");
        } else if (!"FREE".equals(state)) {
            return fail(10, "所选枪处于非空闲状态");
        }
        if (!g[2].get("plugged").getAsBoolean()) {
            return fail(41, "请插枪后再试!");
        }
        JsonObject account = null;
        JsonArray ids = r.json.has("accounts") && r.json.get("accounts").isJsonArray() ? r.json.getAsJsonArray("accounts") : new JsonArray();
        for (JsonElement id : ids) {
            JsonObject a = s.find("accounts", "accountId", id.getAsString());
            if (a != null && memberNo.equals(str(a, "memberNo")) && "ShouJiHao".equals(str(a, "type"))) {
                account = a;
            }
        }
        if (account == null) {
            return fail(18, "所选账户有异常,可能余额不足!");
        }
        Charge c = new Charge();
        c.mode = r.str("chargeMode") == null ? 0 : Integer.parseInt(r.str("chargeMode"));
        c.limit = c.mode == 0 || r.str("limitValue") == null ? 0 : Long.parseLong(r.str("limitValue"));
        long available = num(account, "balance") + num(m, "availableCredit");
        if (available < MIN_START || (c.mode == 1 && c.limit > available)) {
            return fail(1, "当前账户余额不足,请先充值!");
        }
        if (c.mode < 0 || c.mode > 3 || (c.mode != 0 && c.limit <= 0)) {
            return fail(19, "充电方式或充电值有误!");
        }
        c.memberNo = memberNo;
        c.token = str(m, "token");
        c.accountId = str(account, "accountId");
        c.stationId = str(g[0], "id");
        c.pileNo = str(g[1], "pileNo");
        c.gunNo = str(g[2], "gunNo");
        c.billNo = "B" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + c.pileNo + c.gunNo;
        g[2].addProperty("gunState", "CHARGEPREPARE");
        s.charges.put(memberNo, c);
        s.timer.schedule(() -> confirm(s, c), START_DELAY_MS, TimeUnit.MILLISECONDS);
        JsonObject o = ok();
        o.addProperty("billNo", c.billNo);
        return o;
    }

    /** The pile reports the start: the gun charges and the member hears "startChargeResult". */
    private static void confirm(StandInServer s, Charge c) {
        synchronized (s) {
            if (s.charges.get(c.memberNo) != c) {
                return;
            }
            c.confirmed = true;
            c.startMs = System.currentTimeMillis();
            c.startTime = now();
            StationApi.gun(s, c.pileNo, c.gunNo)[2].addProperty("gunState", "CHARGING");
            JsonObject o = new JsonObject();
            o.addProperty("busType", "startChargeResult");
            o.addProperty("failReason", "0");
            o.addProperty("billNo", c.billNo);
            o.addProperty("pileNo", c.pileNo);
            o.addProperty("gunNo", c.gunNo);
            s.push(c.token, o.toString());
        }
    }

    /** {token, billNo?, pileNo?, gunNo?} -> 0 and the bill number; the pile then reports stop and bill. */
    static JsonObject stopCharge(Req r) {
        JsonObject m = r.member();
        if (m == null) {
            return expired();
        }
        Charge c = r.server.charges.get(str(m, "memberNo"));
        if (c == null) {
            return fail(10, "当前没有正在进行的充电");
        }
        String billNo = r.str("billNo");
        if (billNo != null && !billNo.isEmpty() && !billNo.equals(c.billNo)) {
            return fail(11, "订单号不匹配");
        }
        finish(r.server, c, "用户停止");
        JsonObject o = ok();
        o.addProperty("billNo", c.billNo);
        return o;
    }

    /** WebSocket text from the app: {"busType":"GetChargingData",...} subscribes to the live data. */
    static void onSocketMessage(StandInServer s, String token, String text) {
        JsonObject msg;
        try {
            msg = JsonParser.parseString(text).getAsJsonObject();
        } catch (RuntimeException e) {
            return;
        }
        if (!"GetChargingData".equals(str(msg, "busType"))) {
            return;
        }
        JsonObject m = s.memberByToken(token);
        Charge c = m == null ? null : s.charges.get(str(m, "memberNo"));
        if (c == null) {
            JsonObject o = new JsonObject();
            o.addProperty("busType", "GetChargingData");
            o.addProperty("failReason", m == null ? "40102" : "10");
            o.addProperty("msg", m == null ? "登录已过期,请重新登录" : "当前没有正在进行的充电");
            s.push(token, o.toString());
            return;
        }
        c.subscribed = true;
        s.push(token, live(s, c).toString());
    }

    /** Every second: ends charges that reached their limit, pushes live data to subscribers. */
    static void tick(StandInServer s) {
        for (Charge c : new ArrayList<>(s.charges.values())) {
            if (!c.confirmed) {
                continue;
            }
            Object[] cap = cap(s, c);
            if (elapsed(c) >= (Double) cap[0]) {
                finish(s, c, (String) cap[1]);
            } else if (c.subscribed) {
                s.push(c.token, live(s, c).toString());
            }
        }
    }

    private static double elapsed(Charge c) {
        return c.confirmed ? (System.currentTimeMillis() - c.startMs) / 1000.0 : 0;
    }

    /** {seconds at which the charge must end, why}: its limit, the money available, or a full battery. */
    private static Object[] cap(StandInServer s, Charge c) {
        JsonObject[] g = StationApi.gun(s, c.pileNo, c.gunNo);
        double kw = num(g[1], "power");
        double fenPerWh = (num(g[0], "eletrPrice") + num(g[0], "servicePrice")) / 1000.0;
        JsonObject account = s.find("accounts", "accountId", c.accountId);
        JsonObject member = s.find("members", "memberNo", c.memberNo);
        double available = num(account, "balance") + num(member, "availableCredit");
        Object[] cap = {70 * 600 * 3.6 / kw, "电池已充满"};
        double money = available / fenPerWh * 3.6 / kw;
        if (money < (Double) cap[0]) {
            cap = new Object[]{money, "余额不足"};
        }
        double limit = c.mode == 1 ? c.limit / fenPerWh * 3.6 / kw : c.mode == 2 ? c.limit : c.mode == 3 ? c.limit * 10 * 3.6 / kw : 1e12;
        if (limit <= (Double) cap[0]) {
            cap = new Object[]{limit, c.mode == 1 ? "已达到设定金额" : c.mode == 2 ? "已达到设定时间" : "已达到设定电量"};
        }
        return cap;
    }

    /** The live data of a charge (GetChargingData). Money in fen, energy in Wh, time in seconds. */
    static JsonObject live(StandInServer s, Charge c) {
        JsonObject[] g = StationApi.gun(s, c.pileNo, c.gunNo);
        double secs = Math.min(elapsed(c), (Double) cap(s, c)[0]);
        double kw = num(g[1], "power");
        long energy = Math.round(kw * secs / 3.6);
        long powerMoney = Math.round(energy * num(g[0], "eletrPrice") / 1000.0);
        long serviceMoney = Math.round(energy * num(g[0], "servicePrice") / 1000.0);
        int soc = (int) Math.min(100, 30 + energy / 600);
        double voltage = "DC".equals(str(g[1], "currentMode")) ? 350 + soc : 220;
        JsonObject o = new JsonObject();
        o.addProperty("busType", "GetChargingData");
        o.addProperty("failReason", "0");
        o.addProperty("billNo", c.billNo);
        o.addProperty("pileNo", c.pileNo);
        o.addProperty("gunNo", c.gunNo);
        o.addProperty("stationName", str(g[0], "name"));
        o.addProperty("startTime", c.startTime == null ? now() : c.startTime);
        o.addProperty("chargeMode", c.mode);
        o.addProperty("limitValue", c.limit);
        o.addProperty("chargeTime", Math.round(secs));
        o.addProperty("energy", energy);
        o.addProperty("powerMoney", powerMoney);
        o.addProperty("serviceMoney", serviceMoney);
        o.addProperty("money", powerMoney + serviceMoney);
        o.addProperty("power", c.confirmed ? kw : 0);
        o.addProperty("voltage", voltage);
        o.addProperty("current", c.confirmed ? Math.round(kw * 10000 / voltage) / 10.0 : 0);
        o.addProperty("soc", soc);
        o.addProperty("balance", num(s.find("accounts", "accountId", c.accountId), "balance"));
        return o;
    }

    /** Ends the charge: debits the account, keeps bill and flow, frees the gun, then pushes stopChargeResult and billSend. */
    static void finish(StandInServer s, Charge c, String reason) {
        JsonObject v = live(s, c);
        long money = num(v, "money");
        JsonObject account = s.find("accounts", "accountId", c.accountId);
        long balance = num(account, "balance") - money;
        account.addProperty("balance", balance);
        String end = now();
        JsonObject bill = new JsonObject();
        bill.addProperty("busId", c.billNo);
        bill.addProperty("memberNo", c.memberNo);
        bill.addProperty("accountId", c.accountId);
        bill.addProperty("stationId", c.stationId);
        bill.addProperty("pileNo", c.pileNo);
        bill.addProperty("gunNo", c.gunNo);
        bill.addProperty("chargeMode", MODES[c.mode]);
        bill.addProperty("timeS", str(v, "startTime"));
        bill.addProperty("timeE", end);
        bill.addProperty("chargeTime", num(v, "chargeTime"));
        bill.addProperty("sumPower", String.valueOf(num(v, "energy")));
        bill.addProperty("powerBalance", String.valueOf(num(v, "powerMoney")));
        bill.addProperty("serviceBalance", String.valueOf(money - num(v, "powerMoney")));
        bill.addProperty("actualBalance", String.valueOf(money));
        bill.addProperty("balance", String.valueOf(balance));
        s.data.getAsJsonArray("bills").add(bill);
        JsonObject flow = new JsonObject();
        flow.addProperty("accountId", c.accountId);
        flow.addProperty("time", end);
        flow.addProperty("title", "充电消费");
        flow.addProperty("money", -money);
        flow.addProperty("balance", balance);
        flow.addProperty("busId", c.billNo);
        flow.addProperty("id", s.data.getAsJsonArray("flows").size() + 1);
        s.data.getAsJsonArray("flows").add(flow);
        StationApi.gun(s, c.pileNo, c.gunNo)[2].addProperty("gunState", "FREE");
        s.charges.remove(c.memberNo);

        JsonObject stop = new JsonObject();
        stop.addProperty("busType", "stopChargeResult");
        stop.addProperty("failReason", "0");
        stop.addProperty("billNo", c.billNo);
        stop.addProperty("stopReason", reason);
        v.addProperty("busType", "billSend");
        v.addProperty("endTime", end);
        v.addProperty("balance", balance);
        v.addProperty("stopReason", reason);
        s.timer.schedule(() -> {
            s.push(c.token, stop.toString());
            s.push(c.token, v.toString());
        }, PUSH_DELAY_MS, TimeUnit.MILLISECONDS);
    }
}
