package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;
import java.util.function.Predicate;

/**
 * The stand-in's state, seeded from data.json, and the rules of every endpoint. Keys starting with
 * "_" are internal (owner, goods, regions ...) and never leave the server.
 */
class Store {
    static final int PAGE = 10;
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private final SecureRandom random = new SecureRandom();
    private final JsonObject db;
    private final Consumer<String> log;
    private final Map<String, Integer> tokens = new HashMap<>(), tickets = new HashMap<>();
    // key -> {code, phone, expiry}; java.time, not System.nanoTime, which Robolectric fakes in classes it loads
    private final Map<String, String[]> codes = new HashMap<>();

    /** A refusal: answered with Success false, this code and message. */
    static class Refused extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;

        Refused(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    Store(JsonObject db, Consumer<String> log) {
        this.db = db;
        this.log = log;
        for (Map.Entry<String, JsonElement> d : db.getAsJsonObject("defaults").entrySet())
            for (JsonElement e : arr(d.getKey()))
                for (Map.Entry<String, JsonElement> f : d.getValue().getAsJsonObject().entrySet())
                    if (!e.getAsJsonObject().has(f.getKey())) e.getAsJsonObject().add(f.getKey(), f.getValue().deepCopy());
    }

    Object call(String path, Map<String, String> p) {
        switch (path) {
            case "message/sendauthcode": {
                String phone = phone(arg(p, "phone", "mobile", "phoneNum"));
                if (one("users", o -> phone.equals(str(o, "Mobile"))) == null) throw refuse("该手机号未注册");
                return sms("login:" + phone, phone);
            }
            case "auth/login": {
                String phone = phone(arg(p, "phone", "mobile", "phoneNum"));
                verify("login:" + phone, arg(p, "code", "authCode", "smsCode", "verifyCode", "checkCode"), phone);
                JsonObject u = one("users", o -> phone.equals(str(o, "Mobile")));
                String token = hex(16);
                tokens.put(token, num(u, "Id"));
                JsonObject login = new JsonObject();
                login.addProperty("anp_token", token);
                login.add("User", u);
                return login;
            }
        }
        Integer uid = tokens.get(arg(p, "token"));
        if (uid == null) throw new Refused(401, "登录已失效，请重新登录");
        JsonObject u = one("users", o -> num(o, "Id") == uid);
        switch (path) {
            case "auth/logout":
                tokens.remove(arg(p, "token"));
                return null;
            case "info/getexplist": {
                int status = norm(integer(p, "status"));
                return all("expTypes", o -> num(o, "Pid") == 0 && norm(num(o, "OrderStatus")) == status);
            }
            case "info/getexplistbypid": {
                int pid = integer(p, "pid");
                return all("expTypes", o -> num(o, "Pid") == pid);
            }
            case "info/getarea": {
                int pid = integer(p, "pid");
                return all("areas", o -> pid == -1 ? num(o, "Level") == 1 : num(o, "Pid") == pid);
            }
            case "info/getrefusereason":
                return arr("refuseReasons");
            case "cloudauth/gettoken": {
                JsonObject t = new JsonObject();
                t.addProperty("Ticket", "T" + hex(8));
                t.addProperty("CAToken", hex(16));
                tickets.put(t.get("Ticket").getAsString(), uid);
                return t;
            }
            case "cloudauth/getresult":
                if (!uid.equals(tickets.get(arg(p, "ticketId")))) throw refuse("认证记录不存在");
                u.addProperty("ConfirmType", 1);
                return u;
            case "user/authnew":
                return authRegions(u, p);
            case "orders/getstatistics": {
                JsonObject s = new JsonObject();
                s.addProperty("NewCount", mine(uid, o -> status(o) == 30).size());
                s.addProperty("AcceptCount", mine(uid, o -> status(o) == 40).size());
                s.addProperty("AppointCount", mine(uid, o -> status(o) == 60).size());
                s.addProperty("InstallCount", mine(uid, o -> norm(status(o)) == 70).size());
                s.addProperty("AbnormalCount", mine(uid, o -> bool(o, "IsAbnormal")).size());
                return s;
            }
            case "orders/getlist": {
                int status = integer(p, "status");
                List<JsonObject> list = mine(uid, o -> status == -1 || (status == -2 ? bool(o, "IsAbnormal") : norm(status(o)) == norm(status)));
                return page(sortDesc(list, "CreateTime"), integer(p, "pageIndex"));
            }
            case "orders/get":
                return order(uid, p);
            case "orders/getdetail": {
                JsonObject o = order(uid, p), d = new JsonObject();
                d.add("GoodsData", o.get("_goods"));
                d.add("ServiceData", o.get("_services"));
                return d;
            }
            case "orders/accept":
                move(state(order(uid, p), "接单", 30), 40);
                return null;
            case "orders/reject": {
                JsonObject o = state(order(uid, p), "拒单", 30);
                String reason = arg(p, "reason", "refuseReason", "remark", "desc");
                if (blank(reason)) throw refuse("请填写拒单理由");
                JsonObject r = new JsonObject();
                r.addProperty("InstallerId", uid);
                r.addProperty("Reason", reason);
                r.addProperty("Time", now());
                list(o, "_refused").add(r);
                o.addProperty("_owner", 0);
                return null;
            }
            case "orders/reserve":
                return reserve(state(order(uid, p), "预约", 40), p);
            case "orders/pickup": {
                JsonObject o = state(order(uid, p), "提货反馈", 60);
                JsonArray files = files(p, "files", "imgs", "images", "photos", "fileList", "pickupFiles");
                if (files.size() == 0) throw refuse("请上传提货照片");
                o.add("PickupFileList", files);
                o.addProperty("PickingTime", now());
                move(o, 70);
                return null;
            }
            case "orders/installed": {
                JsonObject o = state(order(uid, p), "完工反馈", 70, 80);
                JsonArray files = files(p, "files", "imgs", "images", "photos", "fileList", "finishFiles");
                JsonArray checks = files(p, "checkFiles", "checkImgs", "checkPhotos", "checkoutFiles", "checkFileList");
                if (files.size() == 0) throw refuse("请上传完工照片");
                if (bool(o, "IsCheck") && checks.size() < num(o, "CheckCount"))
                    throw refuse("核销照片数量不足，需要" + num(o, "CheckCount") + "张");
                o.add("FinishFileList", files);
                o.add("CheckoutFileList", checks);
                o.addProperty("FinishTime", now());
                move(o, 90);
                return null;
            }
            case "orders/report":
                return report(order(uid, p), p);
            case "wallet/get":
                return wallet(u);
            case "wallet/getinsatllfundateil":
                return bills(uid, u, p);
            case "wallet/getbankinfo":
                return bankInfo(u, arg(p, "acctNumber"), arg(p, "acctName"));
            case "wallet/getbankcardlist":
                return all("cards", o -> num(o, "_owner") == uid);
            case "message/sendbindbankcode":
                return sms("bind:" + uid, phone(arg(p, "phoneNum", "phone", "mobile")));
            case "wallet/bankinfo":
                return bind(uid, u, p);
            case "message/sendunbindcode":
                return sms("unbind:" + uid, str(u, "Mobile"));
            case "wallet/unbankinfo": {
                String id = arg(p, "id", "cardId");
                JsonObject card = one("cards", o -> num(o, "_owner") == uid && String.valueOf(num(o, "Id")).equals(id));
                if (card == null) throw refuse("银行卡不存在");
                verify("unbind:" + uid, arg(p, "checkCode", "code", "verifycode"), null);
                arr("cards").remove(card);
                return null;
            }
            case "wallet/withdrawcash":
                return withdrawInfo(uid, u);
            case "wallet/withdrawcashapply":
                return withdraw(uid, u, p);
            case "message/getlist":
                return page(sortDesc(all("messages", o -> num(o, "_owner") == 0 || num(o, "_owner") == uid), "CreateTime"), integer(p, "pageIndex"));
            case "message/getmsg": {
                String id = arg(p, "msgId", "id");
                JsonObject m = one("messages", o -> (num(o, "_owner") == 0 || num(o, "_owner") == uid) && String.valueOf(num(o, "Id")).equals(id));
                if (m == null) throw refuse("消息不存在");
                m.addProperty("IsRead", true);
                return m;
            }
        }
        throw new Refused(404, "接口不存在: " + path);
    }

    // ---- users and regions

    private JsonObject authRegions(JsonObject u, Map<String, String> p) {
        JsonArray regions;
        try {
            regions = JsonParser.parseString(arg(p, "region", "regions")).getAsJsonArray();
        } catch (RuntimeException e) {
            throw refuse("请选择服务区域");
        }
        if (regions.size() == 0) throw refuse("请选择服务区域");
        for (JsonElement r : regions) {
            String code = arg(flat(r.getAsJsonObject()), "code", "AreaCode");
            if (one("areas", a -> str(a, "AreaCode").equals(code)) == null) throw refuse("服务区域不存在: " + code);
        }
        String invite = arg(p, "inviteCode", "recommendCode");
        if (!blank(invite) && one("users", o -> invite.equalsIgnoreCase(str(o, "TheCode")) && o != u) == null)
            throw refuse("邀请码无效");
        u.add("_regions", regions);
        u.addProperty("_inviteCode", invite == null ? "" : invite);
        u.addProperty("HasRegionInfo", true);
        return u;
    }

    // ---- orders

    private JsonObject order(int uid, Map<String, String> p) {
        String id = arg(p, "orderId", "id");
        JsonObject o = one("orders", x -> num(x, "_owner") == uid && String.valueOf(num(x, "Id")).equals(id));
        if (o == null) throw refuse("订单不存在");
        return o;
    }

    private JsonObject state(JsonObject o, String action, int... allowed) {
        if (bool(o, "IsAbnormal")) throw refuse("订单异常处理中，暂不能" + action);
        for (int s : allowed) if (status(o) == s) return o;
        throw refuse("订单当前状态为" + statusName(o) + "，不能" + action);
    }

    private void move(JsonObject o, int to) {
        log.accept("order " + str(o, "OrderCode") + ": " + statusName(o) + " -> " + db.getAsJsonObject("statusNames").get(String.valueOf(to)).getAsString());
        o.addProperty("OrderStatus", to);
    }

    private Object reserve(JsonObject o, Map<String, String> p) {
        LocalDate date;
        try {
            date = LocalDate.parse(arg(p, "date", "appointmentDate", "appointmentTime", "data"), DateTimeFormatter.ofPattern("y-M-d"));
        } catch (RuntimeException e) {
            throw refuse("请选择预约日期");
        }
        String type = arg(p, "periodType", "appointmentType", "type");
        if (!"1".equals(type) && !"2".equals(type) && !"3".equals(type)) throw refuse("请选择预约时间段");
        LocalDate today = LocalDate.now();
        if (date.isBefore(today) || date.isAfter(today.plusDays(90))) throw refuse("预约日期须在今天起90天内");
        int hour = LocalDateTime.now().getHour();
        if (date.equals(today) && (hour >= 19 || (hour >= 12 && !"2".equals(type)))) throw refuse("该时间段已过，请另选");
        o.addProperty("AppointmentTime", date + " 00:00:00");
        o.addProperty("AppointmentType", Integer.parseInt(type));
        move(o, 60);
        return null;
    }

    private Object report(JsonObject o, Map<String, String> p) {
        int status = status(o);
        if (status != 40 && status != 60 && norm(status) != 70) throw refuse("订单当前状态为" + statusName(o) + "，不能反馈异常");
        String expId = arg(p, "expId", "exceptionId", "typeId");
        JsonObject type = one("expTypes", x -> num(x, "Pid") != 0 && String.valueOf(num(x, "Id")).equals(expId));
        if (type == null) throw refuse("请选择异常分类");
        JsonObject parent = one("expTypes", x -> num(x, "Id") == num(type, "Pid"));
        if (parent == null || norm(num(parent, "OrderStatus")) != norm(status)) throw refuse("异常分类与订单状态不符");
        String desc = arg(p, "desc", "description", "remark", "ADesc");
        if (blank(desc)) throw refuse("请填写异常描述");
        JsonArray files = files(p, "files", "imgs", "images", "photos", "fileList", "FilesUrl");
        if (bool(type, "UploadImg") && files.size() == 0) throw refuse("请上传异常照片");
        String name = arg(p, "expName", "exceptionName", "name", "AName");
        JsonObject a = new JsonObject();
        a.addProperty("AName", blank(name) ? str(type, "TheName") : name);
        a.addProperty("ADesc", desc);
        a.addProperty("CreateTime", now());
        a.addProperty("AbnormalState", 0);
        a.addProperty("DoneTime", "");
        a.addProperty("CheckDesc", "");
        a.add("FilesUrl", files);
        JsonArray abnormals = new JsonArray();
        abnormals.add(a);
        abnormals.addAll(list(o, "Abnormals"));
        o.add("Abnormals", abnormals);
        o.addProperty("IsAbnormal", true);
        log.accept("order " + str(o, "OrderCode") + ": abnormal " + str(a, "AName"));
        return null;
    }

    // ---- wallet, cards, withdrawal

    private JsonObject wallet(JsonObject u) {
        JsonObject w = num(u, "CheckoutType") == 1 ? one("wallets", o -> num(o, "Id") == num(u, "WalletId")) : null;
        if (w == null) throw refuse("未开通钱包");
        return w;
    }

    private Object bills(int uid, JsonObject u, Map<String, String> p) {
        wallet(u);
        String month = String.format("%04d-%02d", integer(p, "year"), integer(p, "month"));
        List<JsonObject> list = sortDesc(all("bills", o -> num(o, "_owner") == uid && str(o, "TradeTime").startsWith(month)), "TradeTime");
        double in = 0, out = 0;
        for (JsonObject b : list) {
            if (num(b, "TradeFlag") == 1) in += dbl(b, "TradeAmount");
            else out += dbl(b, "TradeAmount");
        }
        JsonObject r = new JsonObject();
        r.addProperty("InTotal", round(in));
        r.addProperty("OutTotal", round(out));
        r.add("FundDetails", page(list, integer(p, "pageIndex")));
        return r;
    }

    private JsonObject bankInfo(JsonObject u, String number, String name) {
        if (number == null || !number.matches("\\d{14,19}")) throw refuse("银行卡号格式不正确");
        JsonObject bank = one("banks", b -> number.startsWith(str(b, "Prefix")));
        if (bank == null) throw refuse("暂不支持该银行卡，请换一张");
        if (blank(name)) throw refuse("请填写持卡人姓名");
        if (num(u, "ConfirmType") == 1 && !name.equals(str(u, "TheName"))) throw refuse("持卡人须与实名认证人一致");
        if (one("cards", c -> number.equals(str(c, "CardNumber"))) != null) throw refuse("该银行卡已绑定");
        JsonObject info = new JsonObject();
        info.addProperty("CardNumber", number);
        info.addProperty("AcctName", name);
        info.addProperty("BankName", str(bank, "TheBank"));
        info.addProperty("CardType", str(bank, "CardType"));
        info.addProperty("BankLogo", str(bank, "BankLogo"));
        return info;
    }

    private Object bind(int uid, JsonObject u, Map<String, String> p) {
        Map<String, String> bi;
        try {
            bi = flat(JsonParser.parseString(arg(p, "bankinfo")).getAsJsonObject());
        } catch (RuntimeException e) {
            throw refuse("银行卡信息不完整");
        }
        JsonObject info = bankInfo(u, arg(bi, "acctNumber", "cardNumber", "number"), arg(bi, "name", "acctName"));
        String phone = arg(bi, "reservedPhone", "phone", "phoneNum", "mobile");
        verify("bind:" + uid, arg(p, "verifycode", "code", "checkCode"), phone);
        JsonObject card = new JsonObject();
        card.addProperty("Id", nextId("cards"));
        card.addProperty("BankLogo", str(info, "BankLogo"));
        card.addProperty("CardNumber", str(info, "CardNumber"));
        card.addProperty("TheBank", str(info, "BankName"));
        card.addProperty("CardType", str(info, "CardType"));
        card.addProperty("_owner", uid);
        card.addProperty("_name", str(info, "AcctName"));
        arr("cards").add(card);
        return null;
    }

    private JsonObject withdrawInfo(int uid, JsonObject u) {
        JsonObject w = wallet(u), cfg = db.getAsJsonObject("withdraw"), r = new JsonObject();
        List<JsonObject> today = sortDesc(all("withdrawals", o -> num(o, "_owner") == uid && str(o, "CreateTime").startsWith(LocalDate.now().toString())), "CreateTime");
        JsonArray records = new JsonArray();
        for (JsonObject o : today) records.add(o);
        r.addProperty("IsExist", !today.isEmpty());
        r.add("ReCord", records);
        if (today.isEmpty()) {
            boolean off = bool(w, "IsOff"), allow = !off && dbl(w, "ActiveSum") > dbl(cfg, "Fee");
            JsonObject c = new JsonObject();
            c.addProperty("Allow", allow);
            c.addProperty("Maximum", dbl(w, "ActiveSum"));
            c.addProperty("Fee", dbl(cfg, "Fee"));
            c.addProperty("Expected", str(cfg, "Expected"));
            c.addProperty("Reason", allow ? "" : off ? "钱包已冻结，暂不能提现" : "可提现余额不足");
            r.add("Config", c);
        }
        return r;
    }

    private Object withdraw(int uid, JsonObject u, Map<String, String> p) {
        JsonObject w = wallet(u), info = withdrawInfo(uid, u);
        if (info.get("IsExist").getAsBoolean()) throw refuse("今日已提现，请明日再来");
        JsonObject cfg = info.getAsJsonObject("Config");
        if (!cfg.get("Allow").getAsBoolean()) throw refuse(str(cfg, "Reason"));
        double amount;
        try {
            amount = Double.parseDouble(arg(p, "amount", "cash"));
        } catch (RuntimeException e) {
            throw refuse("请输入提现金额");
        }
        if (amount <= dbl(cfg, "Fee")) throw refuse("提现金额须大于手续费" + dbl(cfg, "Fee") + "元");
        if (amount > dbl(w, "ActiveSum")) throw refuse("提现金额超过可提现余额");
        String number = arg(p, "bankcardnumber", "cardNumber", "acctNo");
        JsonObject card = one("cards", c -> num(c, "_owner") == uid && str(c, "CardNumber").equals(number));
        if (card == null) throw refuse("请选择已绑定的银行卡");
        String tail = number.substring(number.length() - 4);
        JsonObject rec = new JsonObject();
        rec.addProperty("Id", nextId("withdrawals"));
        rec.addProperty("Amount", round(amount));
        rec.addProperty("Fee", dbl(cfg, "Fee"));
        rec.addProperty("BankCardNumber", number);
        rec.addProperty("BankName", str(card, "TheBank"));
        rec.addProperty("CreateTime", now());
        rec.addProperty("TheStatus", "处理中");
        rec.addProperty("_owner", uid);
        arr("withdrawals").add(rec);
        w.addProperty("ActiveSum", round(dbl(w, "ActiveSum") - amount));
        w.addProperty("RemainSum", round(dbl(w, "RemainSum") - amount));
        JsonObject bill = new JsonObject();
        bill.addProperty("Id", nextId("bills"));
        bill.addProperty("InstallWalletId", num(w, "Id"));
        bill.addProperty("SerialNum", "W" + LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + num(rec, "Id"));
        bill.addProperty("TradeTime", now());
        bill.addProperty("TradeAmount", round(amount));
        bill.addProperty("TradeFlag", 2);
        bill.addProperty("TradeType", "Withdraw");
        bill.addProperty("TradeTypeDesc", "提现");
        bill.addProperty("TheDesc", "提现至" + str(card, "TheBank") + "(" + tail + ")");
        bill.addProperty("WithdrawCashId", num(rec, "Id"));
        bill.addProperty("_owner", uid);
        arr("bills").add(bill);
        log.accept("withdraw " + round(amount) + " to " + str(card, "TheBank") + "(" + tail + "), active balance now " + dbl(w, "ActiveSum"));
        return null;
    }

    // ---- SMS codes

    private Object sms(String key, String phone) {
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(key, new String[]{code, phone, String.valueOf(Instant.now().plusSeconds(300).toEpochMilli())});
        log.accept("SMS code for " + phone + ": " + code);
        return null;
    }

    private void verify(String key, String code, String phone) {
        String[] c = codes.get(key);
        if (c == null || code == null || !c[0].equals(code.trim()) || (phone != null && !phone.equals(c[1]))) throw refuse("验证码错误");
        if (Instant.now().toEpochMilli() > Long.parseLong(c[2])) throw refuse("验证码已过期，请重新获取");
        codes.remove(key);
    }

    private String phone(String phone) {
        if (phone == null || !phone.matches("1\\d{10}")) throw refuse("手机号格式不正确");
        return phone;
    }

    // ---- helpers

    private static Refused refuse(String message) {
        return new Refused(400, message);
    }

    JsonArray arr(String name) {
        return db.getAsJsonArray(name);
    }

    private JsonObject one(String name, Predicate<JsonObject> test) {
        List<JsonObject> l = all(name, test);
        return l.isEmpty() ? null : l.get(0);
    }

    private List<JsonObject> all(String name, Predicate<JsonObject> test) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : arr(name)) if (test.test(e.getAsJsonObject())) l.add(e.getAsJsonObject());
        return l;
    }

    private List<JsonObject> mine(int uid, Predicate<JsonObject> test) {
        return all("orders", o -> num(o, "_owner") == uid && test.test(o));
    }

    private static List<JsonObject> sortDesc(List<JsonObject> l, String field) {
        l.sort((a, b) -> str(b, field).compareTo(str(a, field)));
        return l;
    }

    private static JsonArray page(List<JsonObject> l, int pageIndex) {
        JsonArray a = new JsonArray();
        for (int i = Math.max(0, (pageIndex - 1) * PAGE); i < Math.min(l.size(), pageIndex * PAGE); i++) a.add(l.get(i));
        return a;
    }

    private int nextId(String name) {
        int max = 0;
        for (JsonElement e : arr(name)) max = Math.max(max, num(e.getAsJsonObject(), "Id"));
        return max + 1;
    }

    private JsonArray files(Map<String, String> p, String... names) {
        String v = arg(p, names);
        JsonArray a = new JsonArray();
        if (blank(v)) return a;
        List<String> keys = new ArrayList<>();
        if (v.trim().startsWith("[")) for (JsonElement e : JsonParser.parseString(v).getAsJsonArray()) keys.add(e.getAsString());
        else Collections.addAll(keys, v.split(","));
        for (String k : keys) if (!blank(k)) a.add(BackendServer.url(k.trim()));
        return a;
    }

    private String statusName(JsonObject o) {
        JsonElement n = db.getAsJsonObject("statusNames").get(String.valueOf(status(o)));
        return n == null ? String.valueOf(status(o)) : n.getAsString();
    }

    private static int status(JsonObject o) {
        return num(o, "OrderStatus");
    }

    /** 70 and 80 are both 待安装. */
    private static int norm(int status) {
        return status == 80 ? 70 : status;
    }

    private static JsonArray list(JsonObject o, String f) {
        if (!o.has(f) || !o.get(f).isJsonArray()) o.add(f, new JsonArray());
        return o.getAsJsonArray(f);
    }

    /** A JSON object's top-level fields as strings, the way the signature sees them. */
    static Map<String, String> flat(JsonObject o) {
        Map<String, String> m = new LinkedHashMap<>();
        for (Map.Entry<String, JsonElement> e : o.entrySet())
            if (!e.getValue().isJsonNull())
                m.put(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString());
        return m;
    }

    /** The first of the names present (case-insensitive). */
    static String arg(Map<String, String> p, String... names) {
        for (String n : names) for (Map.Entry<String, String> e : p.entrySet()) if (e.getKey().equalsIgnoreCase(n)) return e.getValue();
        return null;
    }

    private static int integer(Map<String, String> p, String name) {
        try {
            return Integer.parseInt(arg(p, name).trim());
        } catch (RuntimeException e) {
            throw refuse("参数错误: " + name);
        }
    }

    private static String str(JsonObject o, String f) {
        return o.has(f) && !o.get(f).isJsonNull() ? o.get(f).getAsString() : "";
    }

    private static int num(JsonObject o, String f) {
        return o.has(f) ? o.get(f).getAsInt() : 0;
    }

    private static double dbl(JsonObject o, String f) {
        return o.has(f) ? o.get(f).getAsDouble() : 0;
    }

    private static boolean bool(JsonObject o, String f) {
        return o.has(f) && o.get(f).getAsBoolean();
    }

    private static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }

    private static String now() {
        return LocalDateTime.now().format(TIME);
    }

    private String hex(int bytes) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < bytes; i++) b.append(String.format("%02x", random.nextInt(256)));
        return b.toString();
    }
}
