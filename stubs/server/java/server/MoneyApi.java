// Backend stand-in (a plain stand-in for the real backend, which commands charging piles):
// accounts and money: queryAccountTwo/queryAccount, the account flow querRevenue, bills by month
// (queryBill), bill detail, and the old pay_search / history_detail pages.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static server.StandInServer.*;

final class MoneyApi {

    /** Rows per querRevenue page. */
    static final int PAGE = 5;

    private MoneyApi() {
    }

    static void register(StandInServer s) {
        s.calls.put("queryAccountTwo", MoneyApi::queryAccount);
        s.calls.put("queryAccount", MoneyApi::queryAccount);
        s.calls.put("querRevenue", MoneyApi::querRevenue);
        s.calls.put("queryBill", MoneyApi::queryBill);
        s.calls.put("queryBillDetail", MoneyApi::queryBillDetail);
        s.pages.put("pay_search", MoneyApi::paySearch);
        s.pages.put("history_detail", MoneyApi::historyDetail);
        s.pages.put("history_detail_yuyue", MoneyApi::historyDetailYuyue);
    }

    /** Balance (fen) of the member's wallet accounts (ShouJiHao). */
    static long walletBalance(StandInServer s, JsonObject m) {
        long sum = 0;
        for (JsonObject a : s.filter("accounts", "memberNo", str(m, "memberNo"))) {
            sum += "ShouJiHao".equals(str(a, "type")) ? num(a, "balance") : 0;
        }
        return sum;
    }

    /** The member's accounts [{accountId, account, type, balance (fen, text)}]. */
    static JsonArray accounts(StandInServer s, JsonObject m) {
        JsonArray out = new JsonArray();
        for (JsonObject a : s.filter("accounts", "memberNo", str(m, "memberNo"))) {
            JsonObject o = new JsonObject();
            o.addProperty("accountId", str(a, "accountId"));
            o.addProperty("account", str(a, "account"));
            o.addProperty("type", str(a, "type"));
            o.addProperty("balance", String.valueOf(num(a, "balance")));
            out.add(o);
        }
        return out;
    }

    /** {token} -> accblance (wallet, fen) and the accounts. */
    static JsonObject queryAccount(Req r) {
        JsonObject m = r.member();
        if (m == null) {
            return expired();
        }
        JsonObject o = ok();
        o.addProperty("accblance", String.valueOf(walletBalance(r.server, m)));
        o.add("accounts", accounts(r.server, m));
        return o;
    }

    /** {token, accountId, lastBalance, page} -> revenuelist rows of that page (newest first), maxtotel pages. */
    static JsonObject querRevenue(Req r) {
        JsonObject m = r.member();
        if (m == null) {
            return expired();
        }
        String accountId = r.str("accountId");
        JsonObject account = accountId == null || accountId.isEmpty() ? null : r.server.find("accounts", "accountId", accountId);
        if (accountId == null || accountId.isEmpty()) {
            for (JsonObject a : r.server.filter("accounts", "memberNo", str(m, "memberNo"))) {
                account = "ShouJiHao".equals(str(a, "type")) ? a : account;
            }
        }
        if (account == null || !str(account, "memberNo").equals(str(m, "memberNo"))) {
            return fail(18, "账户不存在");
        }
        List<JsonObject> flows = r.server.filter("flows", "accountId", str(account, "accountId"));
        flows.sort((a, b) -> Long.compare(num(b, "id"), num(a, "id")));
        int page = r.str("page") == null ? 1 : Integer.parseInt(r.str("page"));
        JsonArray rows = new JsonArray();
        String last = "0";
        for (int i = (page - 1) * PAGE; i >= 0 && i < Math.min(flows.size(), page * PAGE); i++) {
            JsonObject f = flows.get(i);
            JsonObject row = new JsonObject();
            row.addProperty("id", String.valueOf(num(f, "id")));
            row.addProperty("title", str(f, "title"));
            row.addProperty("time", str(f, "time"));
            row.addProperty("money", String.valueOf(num(f, "money")));
            row.addProperty("balance", String.valueOf(num(f, "balance")));
            row.addProperty("busId", str(f, "busId"));
            rows.add(row);
            last = String.valueOf(num(f, "balance"));
        }
        JsonObject o = ok();
        o.addProperty("maxtotel", Math.max(1, (flows.size() + PAGE - 1) / PAGE));
        o.addProperty("lastBalance", last);
        o.add("revenuelist", rows);
        return o;
    }

    private static List<JsonObject> bills(StandInServer s, JsonObject m, String month) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject b : s.filter("bills", "memberNo", str(m, "memberNo"))) {
            if (str(b, "timeS").startsWith(month)) {
                out.add(b);
            }
        }
        out.sort((a, b) -> str(b, "timeS").compareTo(str(a, "timeS")));
        return out;
    }

    /** {token, queryDate "yyyy-MM-dd 00:00:00"} -> bills of that month (an empty list for a month without any);
     *  a queryDate not of that form is refused. */
    static JsonObject queryBill(Req r) {
        JsonObject m = r.member();
        if (m == null) {
            return expired();
        }
        String date = r.str("queryDate");
        if (date == null || !date.matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}:\\d{2}")) {
            return fail(2, "日期格式错误");
        }
        JsonObject o = ok();
        JsonArray rows = new JsonArray();
        for (JsonObject b : bills(r.server, m, date.substring(0, 7))) {
            JsonObject row = new JsonObject();
            row.addProperty("busId", str(b, "busId"));
            JsonObject st = r.server.find("stations", "id", str(b, "stationId"));
            row.addProperty("stationName", st == null ? null : str(st, "name"));
            row.addProperty("timeS", str(b, "timeS"));
            row.addProperty("actualBalance", str(b, "actualBalance"));
            row.addProperty("balance", str(b, "balance"));
            rows.add(row);
        }
        o.add("bills", rows);
        return o;
    }

    static String duration(long secs) {
        return secs >= 3600 ? String.format("%d小时%d分%d秒", secs / 3600, secs / 60 % 60, secs % 60)
                : String.format("%d分%d秒", secs / 60, secs % 60);
    }

    /** {token, billNo} -> returnTemplate with all the bill's fields, its fees included; 41102 when it is not the member's. */
    static JsonObject queryBillDetail(Req r) {
        JsonObject m = r.member();
        if (m == null) {
            return expired();
        }
        JsonObject b = r.server.find("bills", "busId", String.valueOf(r.str("billNo")));
        if (b == null || !str(b, "memberNo").equals(str(m, "memberNo"))) {
            return fail(41102, "找不到相关数据!");
        }
        JsonObject t = b.deepCopy();
        JsonObject st = r.server.find("stations", "id", str(b, "stationId"));
        t.addProperty("stationName", str(st, "name"));
        t.addProperty("stationStreet", str(st, "stationAddress"));
        t.addProperty("time", duration(num(b, "chargeTime")));
        // the fees come with the bill's record; one that leaves them out had none and no discount (100 = 10折)
        String[][] fees = {{"parkingBalance", "0"}, {"appointBalance", "0"}, {"aiscountBalance", "0"},
                {"deductibleBalance", "0"}, {"discount", "100"}};
        for (String[] fee : fees) {
            if (!t.has(fee[0])) {
                t.addProperty(fee[0], fee[1]);
            }
        }
        if (!t.has("feeSingle")) {
            t.addProperty("feeSingle", false);
        }
        t.addProperty("busBalance", str(b, "actualBalance"));
        t.addProperty("consumebalance", str(b, "actualBalance"));
        t.addProperty("billBusTypeEnum", "ChongDian");
        JsonObject o = ok();
        o.add("returnTemplate", t);
        return o;
    }

    private static String yuan(long fen) {
        return String.format("%.2f", fen / 100.0);
    }

    /** Page pay_search: username, sessionid, maxid, type (1 charge, 3 top-up, 2 date), keywords. */
    static JsonObject paySearch(Req r) {
        JsonObject m = r.sessionMember();
        if (m == null) {
            return status(0, "登录已过期,请重新登录");
        }
        String type = String.valueOf(r.str("type"));
        String key = r.str("keywords") == null ? "" : r.str("keywords");
        long maxid = r.str("maxid") == null ? 0 : Long.parseLong(r.str("maxid"));
        List<String> accounts = new ArrayList<>();
        r.server.filter("accounts", "memberNo", str(m, "memberNo")).forEach(a -> accounts.add(str(a, "accountId")));
        List<JsonObject> flows = new ArrayList<>();
        for (JsonObject f : r.server.list("flows")) {
            if (accounts.contains(str(f, "accountId")) && (maxid == 0 || num(f, "id") < maxid)) {
                flows.add(f);
            }
        }
        flows.sort((a, b) -> Long.compare(num(b, "id"), num(a, "id")));
        JsonArray rows = new JsonArray();
        long last = 0;
        for (JsonObject f : flows) {
            boolean charge = f.has("busId");
            JsonObject b = charge ? r.server.find("bills", "busId", str(f, "busId")) : null;
            JsonObject st = b == null ? null : r.server.find("stations", "id", str(b, "stationId"));
            String name = st == null ? str(f, "title") : str(st, "name");
            boolean hit = type.equals("2") ? str(f, "time").startsWith(key)
                    : (type.equals("1") == charge) && (name.contains(key) || str(f, "time").contains(key));
            if (!hit || rows.size() == 10) {
                continue;
            }
            JsonObject row = new JsonObject();
            row.addProperty("id", String.valueOf(num(f, "id")));
            row.addProperty("siteid", st == null ? "" : str(st, "id"));
            row.addProperty("username", str(m, "memberNo"));
            row.addProperty("recordtype", charge ? "1" : "3");
            row.addProperty("recordid", charge ? str(f, "busId") : String.valueOf(num(f, "id")));
            row.addProperty("recordname", name);
            row.addProperty("ctime", str(f, "time"));
            row.addProperty("changevalue", yuan(num(f, "money")));
            row.addProperty("money", yuan(num(f, "balance")));
            rows.add(row);
            last = num(f, "id");
        }
        if (rows.size() == 0) {
            return status(0, "亲，搜索不到相关内容。");
        }
        JsonObject o = status(1, "ok");
        o.addProperty("maxid", String.valueOf(last));
        o.addProperty("money", yuan(walletBalance(r.server, m)));
        o.add("data", rows);
        return o;
    }

    /** Page history_detail: username, sessionid, id (bill number) -> the charge record. */
    static JsonObject historyDetail(Req r) {
        JsonObject m = r.sessionMember();
        if (m == null) {
            return status(0, "登录已过期,请重新登录");
        }
        JsonObject b = r.server.find("bills", "busId", String.valueOf(r.str("id")));
        if (b == null || !str(b, "memberNo").equals(str(m, "memberNo"))) {
            return status(0, "记录不存在");
        }
        JsonObject st = r.server.find("stations", "id", str(b, "stationId"));
        JsonObject[] g = StationApi.gun(r.server, str(b, "pileNo"), str(b, "gunNo"));
        JsonObject d = new JsonObject();
        d.addProperty("id", str(b, "busId"));
        d.addProperty("username", str(m, "memberNo"));
        d.addProperty("sitename", str(st, "name"));
        d.addProperty("gunno", str(st, "id") + "/" + str(b, "pileNo") + "/" + str(b, "gunNo"));
        d.addProperty("termname", g[1] == null ? str(b, "pileNo") : str(g[1], "pileName"));
        d.addProperty("addr", str(st, "stationAddress"));
        d.addProperty("chargeorder", str(b, "busId"));
        d.addProperty("chargetype", String.valueOf(Arrays.asList(ChargeApi.MODES).indexOf(str(b, "chargeMode")) + 1));
        d.addProperty("starttime", str(b, "timeS"));
        d.addProperty("endtime", str(b, "timeE"));
        d.addProperty("chargingvalue", String.format("%.2f", num(b, "sumPower") / 1000.0));
        d.addProperty("chargevalue", d.get("chargingvalue").getAsString());
        d.addProperty("time", duration(num(b, "chargeTime")));
        d.addProperty("money", yuan(num(b, "actualBalance")));
        d.add("fee_rule", StationApi.feeRule(st));
        JsonObject o = status(1, "ok");
        o.add("data", d);
        return o;
    }

    /** Page history_detail_yuyue: username, sessionid, id -> a reservation record (state "reservations"). */
    static JsonObject historyDetailYuyue(Req r) {
        JsonObject m = r.sessionMember();
        if (m == null) {
            return status(0, "登录已过期,请重新登录");
        }
        JsonObject y = r.server.find("reservations", "id", String.valueOf(r.str("id")));
        if (y == null || !str(y, "username").equals(str(m, "memberNo"))) {
            return status(0, "预约记录不存在");
        }
        JsonObject o = status(1, "ok");
        o.add("data", y.deepCopy());
        return o;
    }
}
