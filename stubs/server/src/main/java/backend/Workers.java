/*
 * Stands in for the backend's worker side and for the SMS gateway: SMS codes (printed on this console
 * instead of texted), login and tokens, the personnel record, car-wash orders and their statuses,
 * bills and balances, messages and the version list. The two /standin/ paths stand in for the
 * customers' app and the platform: a customer cancelling an order, and the platform handing an instant
 * order to the nearest free worker.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import static backend.Server.*;

class Workers {

    /** Statuses of an order a worker has in hand: taken, set off, arrived. */
    private static final List<String> IN_SERVICE = Arrays.asList("3", "5", "6");
    private static final Map<String, String[]> CODES = new HashMap<>();
    private static final Set<String> PRIVATE = Set.of("token", "refreshToken", "totalmoney", "waitmoney", "entrymoney");

    static void routes() {
        route("GET", "/message/SentTextMessage/getPhone/([^/]+)/([^/]+)", false, Workers::sendCode);
        route("GET", "/message/SentTextMessage/validateCode/([^/]+)/([^/]+)", false, r -> codeMatches(r.p(1), r.p(2)) ? "1" : "0");
        route("GET", "/message/api/login/([^/]+)/([^/]+)/([^/]+)", false, Workers::login);
        route("GET", "/message/api/getToken/([^/]+)", false, Workers::refresh);
        route("GET", "/customer/statistics/getPersonnel/([^/]+)", false, Workers::personnel);
        route("POST", "/customer/personnel/updatePersonnel", true, Workers::updatePersonnel);
        route("POST", "/customer/personnel/updatePersonnelAPP", true, Workers::updateOpenid);
        route("GET", "/order/order/getOrderInformation/([^/]+)/([^/]+)", true, Workers::nearby);
        route("GET", "/customer/car/getOrderDetailInfo", true, Workers::detail);
        route("POST", "/order/order/update", true, Workers::updateOrder);
        route("GET", "/order/order/orderIng/([^/]+)/([^/]+)/([^/]+)", true, r -> rows(orders(r.own(r.p(1)),
                o -> IN_SERVICE.contains(s(o, "orderStatusId")) && r.p(3).equals(s(o, "orderType"))), r));
        route("POST", "/order/order/orderList/([^/]+)/([^/]+)", true, Workers::orderList);
        route("GET", "/order/order/selectAPPOrderList", true, r -> rows(orders(r.own(r.q("personnelId")), o -> true), r));
        route("POST", "/customer/account/list", true, Workers::account);
        route("GET", "/customer/history/list", true, Workers::history);
        route("POST", "/payForObject/pay/([^/]+)/([^/]+)/([^/]+)/([^/]*)", true, Workers::withdraw);
        route("GET", "/message/message/getList", true, Workers::messages);
        route("GET", "/message/message/getListMsg", true, Workers::messages);
        route("POST", "/message/message/update", true, Workers::readMessage);
        route("GET", "/system/version/list", true, r -> rows(all("versions", v -> r.q("type") == null || r.q("type").equals(s(v, "type"))), r));
        route("POST", "/standin/cancel/([^/]+)", false, Workers::customerCancel);
        route("POST", "/standin/dispatch/([^/]+)", false, Workers::dispatch);
        // the phone's side of the SMS gateway: the last code texted to it
        route("GET", "/standin/sms/([^/]+)", false, r -> {
            JsonObject o = reply(CODES.containsKey(r.p(1)) ? 0 : 1, "OK");
            o.addProperty("code", CODES.containsKey(r.p(1)) ? CODES.get(r.p(1))[0] : "");
            return o;
        });
    }

    // ---- SMS and login ----

    private static Object sendCode(Server.Req r) {
        String phone = r.p(1);
        if (!phone.matches("1\\d{10}")) {
            throw refuse("手机号格式不正确");
        }
        String code = String.format("%06d", RANDOM.nextInt(1_000_000));
        long minutes = data.getAsJsonObject("settings").get("smsValidMinutes").getAsLong();
        CODES.put(phone, new String[]{code, String.valueOf(System.currentTimeMillis() + minutes * 60_000)});
        System.out.println("[SMS] " + phone + " 验证码 " + code + " (" + minutes + " 分钟内有效)");
        JsonObject o = reply(0, "发送成功");
        o.addProperty("content", "发送成功");
        return o;
    }

    private static boolean codeMatches(String phone, String code) {
        String[] sent = CODES.get(phone);
        return sent != null && sent[0].equals(code) && System.currentTimeMillis() < Long.parseLong(sent[1]);
    }

    private static Object login(Server.Req r) {
        String code = r.p(1), phone = r.p(2);
        if (!codeMatches(phone, code)) {
            throw loginRefused("验证码错误或已过期");
        }
        JsonObject p = find("personnel", o -> phone.equals(s(o, "phone")));
        if (p == null) {
            throw loginRefused("该手机号未注册为洗车师傅");
        }
        CODES.remove(phone);
        relay.kick(s(p, "id"));
        JsonObject o = issueTokens(p);
        o.addProperty("msg", "登录成功");
        o.addProperty("phone", phone);
        o.addProperty("regionId", i(p, "regionId"));
        return o;
    }

    private static Server.Refused loginRefused(String msg) {
        Server.Refused e = refuse(msg);
        e.body.addProperty("content", msg);
        return e;
    }

    private static JsonObject issueTokens(JsonObject p) {
        p.addProperty("token", UUID.randomUUID().toString().replace("-", ""));
        p.addProperty("refreshToken", UUID.randomUUID().toString().replace("-", ""));
        JsonObject o = ok();
        o.addProperty("userId", s(p, "id"));
        o.addProperty("accessToken", s(p, "token"));
        o.addProperty("refreshToken", s(p, "refreshToken"));
        return o;
    }

    private static Object refresh(Server.Req r) {
        JsonObject p = find("personnel", o -> r.p(1).equals(s(o, "refreshToken")));
        if (p == null) {
            throw new Server.Refused(401, 401, "登录已失效，请重新登录");
        }
        return issueTokens(p);
    }

    // ---- the personnel record ----

    /** UserInfoBean; code 500 when the token is missing or no longer valid (the app then asks to log in again). */
    private static Object personnel(Server.Req r) {
        r.user = userOf(r.token);
        if (r.user == null) {
            return reply(500, "登录已失效，请重新登录");
        }
        JsonObject o = ok();
        view(byId("personnel", r.own(r.p(1)))).entrySet().forEach(e -> o.add(e.getKey(), e.getValue()));
        return o;
    }

    private static JsonObject view(JsonObject p) {
        JsonObject o = new JsonObject();
        for (Map.Entry<String, JsonElement> e : p.entrySet()) {
            if (!PRIVATE.contains(e.getKey())) {
                o.add(e.getKey(), e.getValue());
            }
        }
        o.addProperty("userId", s(p, "id"));
        return o;
    }

    /** Json_Bean / Location_Bean: {id, workStatus, orderStatus, location "lon,lat", phone, bankPassword}; each key present is applied. */
    private static Object updatePersonnel(Server.Req r) {
        JsonObject b = r.body();
        JsonObject p = byId("personnel", r.own(s(b, "id")));
        String v;
        for (String key : new String[]{"workStatus", "orderStatus"}) {
            if ((v = s(b, key)) != null) {
                if (!v.matches("[01]")) {
                    throw personnelRefused(key + " 只能是 0 或 1");
                }
                p.addProperty(key, Integer.parseInt(v));
            }
        }
        if ((v = s(b, "location")) != null && v.matches("-?\\d+(\\.\\d+)?,-?\\d+(\\.\\d+)?")) {
            p.addProperty("location", v);
        }
        if ((v = s(b, "phone")) != null) {
            String phone = v;
            if (!phone.matches("1\\d{10}")) {
                throw personnelRefused("手机号格式不正确");
            }
            if (find("personnel", o -> phone.equals(s(o, "phone")) && o != p) != null) {
                throw personnelRefused("该手机号已被使用");
            }
            p.addProperty("phone", phone);
        }
        if ((v = s(b, "bankPassword")) != null) {
            if (!v.matches("\\d{6}")) {
                throw personnelRefused("提现密码须为6位数字");
            }
            p.addProperty("bankPassword", Integer.parseInt(v));
        }
        return personnelDone(p);
    }

    /** Update_OpenidBean: {id, openId}; "" unbinds WeChat. */
    private static Object updateOpenid(Server.Req r) {
        JsonObject b = r.body();
        JsonObject p = byId("personnel", r.own(s(b, "id")));
        String openid = s(b, "openId");
        p.addProperty("openid", openid == null ? "" : openid);
        return personnelDone(p);
    }

    private static JsonObject personnelDone(JsonObject p) {
        JsonObject o = reply(0, "修改成功");
        o.addProperty("status", "1");
        o.add("data", view(p));
        return o;
    }

    private static Server.Refused personnelRefused(String msg) {
        Server.Refused e = refuse(msg);
        e.body.addProperty("status", "0");
        return e;
    }

    /** orderStatus follows the orders: 1 while the worker has one in hand, else 0. */
    private static void settle(String worker) {
        byId("personnel", worker).addProperty("orderStatus", inHand(worker) ? 1 : 0);
    }

    private static boolean inHand(String worker) {
        return find("washOrders", o -> worker.equals(s(o, "personnelId")) && IN_SERVICE.contains(s(o, "orderStatusId"))) != null;
    }

    // ---- car-wash orders ----

    private static List<JsonObject> orders(String worker, java.util.function.Predicate<JsonObject> test) {
        List<JsonObject> found = all("washOrders", o -> worker.equals(s(o, "personnelId")) && test.test(o));
        found.sort(Comparator.comparing((JsonObject o) -> s(o, "createTime")).reversed());
        found.replaceAll(Workers::row);
        return found;
    }

    /** An order as the app's lists and details read it: the order's fields plus its car's and customer's. */
    private static JsonObject row(JsonObject o) {
        JsonObject r = o.deepCopy();
        JsonObject car = byId("cars", s(o, "carId"));
        r.addProperty("locationContent", s(o, "customerLocationContent"));
        r.addProperty("customerPhone", s(byId("customers", s(o, "customerId")), "phone"));
        for (String key : new String[]{"carNumber", "carType", "colorId"}) {
            r.addProperty(key, s(car, key));
        }
        r.addProperty("carImage1", s(car, "carImage"));
        r.addProperty("carPhone", s(car, "userPhone"));
        r.add("comCar", comCar(o, car));
        return r;
    }

    private static JsonObject comCar(JsonObject order, JsonObject car) {
        JsonObject c = car.deepCopy();
        c.addProperty("cleanType", i(order, "cleanType"));
        return c;
    }

    private static double[] lonLat(String location) {
        if (location == null || !location.matches("-?\\d+(\\.\\d+)?,-?\\d+(\\.\\d+)?")) {
            return null;
        }
        String[] parts = location.split(",");
        return new double[]{Double.parseDouble(parts[0]), Double.parseDouble(parts[1])};
    }

    private static double km(double[] a, double[] b) {
        double dLat = Math.toRadians(b[1] - a[1]), dLon = Math.toRadians(b[0] - a[0]);
        double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(a[1])) * Math.cos(Math.toRadians(b[1])) * Math.pow(Math.sin(dLon / 2), 2);
        return 6371 * 2 * Math.asin(Math.sqrt(h));
    }

    /** Waiting appointment orders of the region within settings.maxDistanceKm of "lon,lat", nearest first, as a bare array. */
    private static Object nearby(Server.Req r) {
        double[] here = lonLat(r.p(1));
        double max = data.getAsJsonObject("settings").get("maxDistanceKm").getAsDouble();
        List<JsonObject> found = all("washOrders", o -> "4".equals(s(o, "orderStatusId")) && i(o, "orderType") == 1
                && r.p(2).equals(s(o, "regionId")));
        found.replaceAll(Workers::row);
        if (here != null) {
            found.forEach(o -> o.addProperty("distance", money(km(here, lonLat(s(o, "location"))))));
            found.removeIf(o -> d(o, "distance") > max);
            found.sort(Comparator.comparingDouble(o -> d(o, "distance")));
        }
        JsonArray out = new JsonArray();
        found.forEach(out::add);
        return out;
    }

    private static Object detail(Server.Req r) {
        JsonObject o = byId("washOrders", r.q("id"));
        if (o == null) {
            throw refuse("订单不存在");
        }
        JsonObject reply = ok();
        JsonObject orderList = new JsonObject();
        JsonArray rows = new JsonArray();
        rows.add(row(o));
        orderList.addProperty("total", 1);
        orderList.add("rows", rows);
        reply.add("orderList", orderList);
        reply.add("car", comCar(o, byId("cars", s(o, "carId"))));
        return reply;
    }

    /**
     * Update_Orders_Bean: {id, personnelId, orderStatusId, cleanAgenImage, cleanAgenContent, cleanAfterImage,
     * cleanAfterContent}. Steps: 4 -> 3 takes a waiting order; then, only by the worker who took it, 3 -> 5 set off,
     * 5 -> 6 arrived (before-wash photos), 6 -> 9 finished (after-wash photos; the wash payment is booked as income).
     */
    private static Object updateOrder(Server.Req r) {
        JsonObject b = r.body();
        String worker = r.own(s(b, "personnelId"));
        JsonObject o = byId("washOrders", s(b, "id"));
        if (o == null) {
            throw refuse("订单不存在");
        }
        String from = s(o, "orderStatusId"), to = s(b, "orderStatusId");
        if (!from.equals("4") && !worker.equals(s(o, "personnelId"))) {
            throw new Server.Refused(403, 403, "只有接单的师傅能修改这个订单");
        }
        String time = now();
        switch (from + ">" + to) {
            case "4>3" -> {
                o.addProperty("personnelId", worker);
                o.addProperty("confirmationTime", time);
            }
            case "3>5" -> o.addProperty("departureTime", time);
            case "5>6" -> {
                o.addProperty("arriveTime", time);
                o.addProperty("cleanAgenImage", s(b, "cleanAgenImage"));
                o.addProperty("cleanAgenContent", s(b, "cleanAgenContent"));
            }
            case "6>9" -> {
                o.addProperty("completionTime", time);
                o.addProperty("cleanAfterImage", s(b, "cleanAfterImage"));
                o.addProperty("cleanAfterContent", s(b, "cleanAfterContent"));
                book(worker, 0, d(o, "washPayment"), o);
            }
            default -> throw refuse("订单状态为 " + from + "，不能改为 " + to);
        }
        o.addProperty("orderStatusId", to);
        o.addProperty("updateTime", time);
        settle(worker);
        return ok();
    }

    /** My_InfoBean: {orderStatusId, orderType}, each optional. */
    private static Object orderList(Server.Req r) {
        JsonObject b = r.body();
        String status = s(b, "orderStatusId"), type = s(b, "orderType");
        return rows(orders(r.own(r.p(1)), o -> (status == null || status.equals(s(o, "orderStatusId")))
                && (type == null || type.equals(s(o, "orderType")))), r);
    }

    // ---- money ----

    /** A bill line (operationtype 0 income, 1 withdrawal, 2 fine) and its effect on the balances. */
    private static void book(String worker, int operationtype, double amount, JsonObject order) {
        JsonObject p = byId("personnel", worker);
        JsonObject h = new JsonObject();
        h.addProperty("id", newId());
        h.addProperty("personnelid", worker);
        h.addProperty("operationtype", operationtype);
        h.addProperty("money", amount);
        h.addProperty("orderNumber", s(order, "orderNumber"));
        h.addProperty("orderid", s(order, "id"));
        h.addProperty("createTime", now());
        h.addProperty("acountIs", 0);
        list("history").add(h);
        String from = operationtype == 0 ? "waitmoney" : "entrymoney";
        double sign = operationtype == 0 ? 1 : -1;
        p.addProperty(from, money(d(p, from) + sign * amount));
        p.addProperty("totalmoney", money(d(p, "totalmoney") + sign * amount));
    }

    /** Presonnelid_Bean: {personnelid}. */
    private static Object account(Server.Req r) {
        JsonObject p = byId("personnel", r.own(s(r.body(), "personnelid")));
        JsonObject row = new JsonObject();
        row.addProperty("personnelid", s(p, "id"));
        for (String key : new String[]{"totalmoney", "waitmoney", "entrymoney"}) {
            row.addProperty(key, d(p, key));
        }
        return rows(List.of(row), r);
    }

    /** Bills of one worker, newest first: operationtype, month (createTime yyyy-MM) and acountIs (1 booked income, 0 not) as asked. */
    private static Object history(Server.Req r) {
        String worker = r.own(r.q("personnelid")), type = r.q("operationtype"), month = r.q("createTime"), booked = r.q("acountIs");
        List<JsonObject> found = all("history", h -> worker.equals(s(h, "personnelid"))
                && (type == null || type.equals(s(h, "operationtype")))
                && (month == null || s(h, "createTime").startsWith(month))
                && (booked == null || booked.equals(s(h, "acountIs"))));
        found.sort(Comparator.comparing((JsonObject h) -> s(h, "createTime")).reversed());
        return rows(found, r);
    }

    /** A withdrawal to the bound WeChat account: booked at once; the transfer itself is WeChat's and is not made here. */
    private static Object withdraw(Server.Req r) {
        JsonObject p = byId("personnel", r.own(r.p(1)));
        double amount = Double.parseDouble(r.p(2));
        if (s(p, "openid") == null || s(p, "openid").isEmpty() || !s(p, "openid").equals(r.p(4))) {
            throw refuse("请先绑定微信");
        }
        if (amount <= 0 || amount > d(p, "entrymoney")) {
            throw refuse("提现金额超出可提现余额");
        }
        book(s(p, "id"), 1, amount, null);
        return reply(0, "提现申请已提交");
    }

    // ---- messages ----

    /** Messages for publishObject (and msgType, one or a comma list) with the caller's read flag, newest first. */
    private static Object messages(Server.Req r) {
        String to = r.q("publishObject"), types = r.q("msgType");
        List<JsonObject> found = all("messages", m -> (to == null || Arrays.asList(s(m, "publishObject").split(",")).contains(to))
                && (types == null || Arrays.asList(types.split(",")).contains(s(m, "msgType"))));
        found.sort(Comparator.comparing((JsonObject m) -> s(m, "createTime")).reversed());
        found.replaceAll(m -> {
            JsonObject row = m.deepCopy();
            row.remove("readBy");
            row.addProperty("isRead", m.getAsJsonArray("readBy").contains(new com.google.gson.JsonPrimitive(r.user)) ? 1 : 0);
            return row;
        });
        return rows(found, r);
    }

    /** Message_Update: {id, isRead}. */
    private static Object readMessage(Server.Req r) {
        JsonObject b = r.body();
        JsonObject m = byId("messages", s(b, "id"));
        if (m == null) {
            throw refuse("消息不存在");
        }
        JsonArray readBy = m.getAsJsonArray("readBy");
        readBy.remove(new com.google.gson.JsonPrimitive(r.user));
        if (!"0".equals(s(b, "isRead"))) {
            readBy.add(r.user);
        }
        return ok();
    }

    // ---- stand-ins for the customers' app and the platform ----

    private static Object customerCancel(Server.Req r) {
        JsonObject o = byId("washOrders", r.p(1));
        if (o == null || !Arrays.asList("4", "3", "5").contains(s(o, "orderStatusId"))) {
            throw refuse("订单不存在或已不能取消");
        }
        o.addProperty("orderStatusId", "8");
        o.addProperty("updateTime", now());
        String worker = s(o, "personnelId");
        if (worker != null) {
            settle(worker);
            relay.send(worker, "已取消", "1003", s(o, "id"));
        }
        return ok();
    }

    private static Object dispatch(Server.Req r) {
        JsonObject o = byId("washOrders", r.p(1));
        if (o == null || !"4".equals(s(o, "orderStatusId")) || i(o, "orderType") != 0) {
            throw refuse("不是待接单的即时订单");
        }
        double[] at = lonLat(s(o, "location"));
        double max = data.getAsJsonObject("settings").get("maxDistanceKm").getAsDouble();
        // the nearest worker online (workStatus 1) with no car-wash order in hand
        JsonObject worker = all("personnel", p -> i(p, "workStatus") == 1 && !inHand(s(p, "id"))
                && s(p, "regionId").equals(s(o, "regionId")) && lonLat(s(p, "location")) != null
                && km(at, lonLat(s(p, "location"))) <= max).stream()
                .min(Comparator.comparingDouble(p -> km(at, lonLat(s(p, "location"))))).orElse(null);
        if (worker == null) {
            throw refuse("附近没有空闲的师傅");
        }
        o.addProperty("personnelId", s(worker, "id"));
        o.addProperty("orderStatusId", "3");
        o.addProperty("confirmationTime", now());
        settle(s(worker, "id"));
        relay.send(s(worker, "id"), "已接单", "1001", s(o, "customerId"));
        JsonObject reply = ok();
        reply.addProperty("personnelId", s(worker, "id"));
        return reply;
    }
}
