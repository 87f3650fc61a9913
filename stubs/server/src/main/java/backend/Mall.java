/*
 * Stands in for the backend's shop: banners, categories, goods and their SKUs and stock, comments,
 * addresses, coupons, points and shop orders. WeChat Pay is a billing service and is not rebuilt here:
 * toPay answers with the fields of a payment request and the order stays unpaid (an order whose amount
 * is 0 is settled by that call), and a WeChat refund is answered as not made.
 */
package backend;

import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HexFormat;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import static backend.Server.*;

class Mall {

    static void routes() {
        route("GET", "/mall/link/list", true, r -> rows(sorted(all("banners", b -> eq(r, "actType", b)), "sort", true), r));
        route("GET", "/mall/productCategory/list", true, r -> rows(sorted(all("categories", c -> eq(r, "isDelete", c) && eq(r, "showStatus", c)), "sort", true), r));
        route("GET", "/mall/productCategory/get/([^/]+)", true, r -> merged(found("categories", r.p(1))));
        route("GET", "/mall/product/list", true, Mall::products);
        route("GET", "/mall/product/get/([^/]+)", true, Mall::product);
        route("GET", "/mall/stock/list", true, r -> rows(all("skus", k -> eq(r, "productId", k) && eq(r, "isDelete", k)), r));
        route("GET", "/mall/comment/list", true, Mall::comments);
        route("POST", "/mall/comment/save", true, Mall::comment);
        route("GET", "/mall/address/list", true, r -> rows(all("addresses", a -> r.own(r.q("memberId")).equals(s(a, "memberId"))), r));
        route("POST", "/mall/address/save", true, Mall::saveAddress);
        route("POST", "/mall/address/update", true, Mall::saveAddress);
        route("POST", "/mall/address/remove", true, r -> {
            list("addresses").remove(address(r, s(r.body(), "id")));
            return ok();
        });
        route("GET", "/customer/personnelCoupon/myCouPon", true, Mall::coupons);
        route("GET", "/mall/scoreSetting/list", true, Mall::score);
        route("POST", "/mall/orderMall/addOrder", true, Mall::addOrder);
        route("POST", "/mall/paymentAPPMall/toPay/([^/]+)", true, Mall::toPay);
        route("POST", "/mall/refund/toRefund/([^/]+)", true, Mall::toRefund);
        route("POST", "/mall/orderMall/findOrderInfoByOrderId", true, r -> merged(order(r, s(r.body(), "id"))));
        route("GET", "/mall/orderMall/findOrderInfoByStatus", true, r -> {
            String member = r.own(r.q("memberId")), status = r.q("orderStatus");
            List<JsonObject> found = all("mallOrders", o -> member.equals(s(o, "memberId"))
                    && (status == null || Arrays.asList(status.split(",")).contains(s(o, "status"))));
            return rows(sorted(found, r.q("sortField") == null ? "createTime" : r.q("sortField"), false), r);
        });
        route("POST", "/mall/orderMall/cancelOrder", true, r -> step(r, "0", o -> true, "4"));
        route("POST", "/mall/orderMall/cancelOrders", true, r -> step(r, "1", o -> d(o, "payAmount") == 0, "4"));
        route("POST", "/mall/orderMall/confirmOrder", true, r -> step(r, "2", o -> true, "3"));
        route("POST", "/mall/orderMall/returnGood", true, r -> afterSale(r, "0"));
        route("POST", "/mall/orderMall/changeGood", true, r -> afterSale(r, "1"));
        route("POST", "/mall/orderMall/refund", true, r -> afterSale(r, "2"));
    }

    private static boolean eq(Server.Req r, String key, JsonObject o) {
        return r.q(key) == null || r.q(key).equals(s(o, key));
    }

    private static List<JsonObject> sorted(List<JsonObject> found, String field, boolean ascending) {
        Comparator<JsonObject> c = Comparator.comparing(o -> s(o, field) == null ? "" : s(o, field));
        if (!found.isEmpty() && found.get(0).has(field) && found.get(0).get(field).isJsonPrimitive()
                && found.get(0).get(field).getAsJsonPrimitive().isNumber()) {
            c = Comparator.comparingDouble(o -> d(o, field));
        }
        found.sort(ascending ? c : c.reversed());
        return found;
    }

    private static JsonObject found(String name, String id) {
        JsonObject o = byId(name, id);
        if (o == null) {
            throw new Server.Refused(200, 404, "不存在");
        }
        return o;
    }

    /** {code, msg} and the object's own fields at the top level, as the app's beans read them. */
    private static JsonObject merged(JsonObject o) {
        JsonObject reply = o.deepCopy();
        ok().entrySet().forEach(e -> reply.add(e.getKey(), e.getValue()));
        return reply;
    }

    // ---- goods ----

    /** Filters productCategoryId, name (part of), publishStatus, deleteStatus, recommandStatus; sortField sort|sale|price|promotionPrice|comment with sortOrder ("asc"|"desc", quoted as the app sends it) or sortType asc|desc; pageNum/pageSize. */
    private static Object products(Server.Req r) {
        String name = r.q("name");
        List<JsonObject> found = all("products", p -> eq(r, "productCategoryId", p) && eq(r, "publishStatus", p)
                && eq(r, "deleteStatus", p) && eq(r, "recommandStatus", p) && (name == null || s(p, "name").contains(name)));
        found.replaceAll(p -> {
            JsonObject row = p.deepCopy();
            row.addProperty("comment", all("comments", c -> s(p, "id").equals(s(c, "productId"))).size());
            return row;
        });
        String order = r.q("sortOrder") != null ? r.q("sortOrder").replace("\"", "") : r.q("sortType");
        if (r.q("sortField") != null) {
            sorted(found, r.q("sortField"), !"desc".equalsIgnoreCase(order));
        }
        return rows(found, r);
    }

    private static Object product(Server.Req r) {
        JsonObject reply = merged(found("products", r.p(1)));
        reply.addProperty("productCategoryName", s(byId("categories", s(reply, "productCategoryId")), "name"));
        return reply;
    }

    // ---- comments ----

    /** A product's comments, newest first: starStr ("4,5") and pics=1 filter the rows; the counts cover all of them. */
    private static Object comments(Server.Req r) {
        List<JsonObject> of = all("comments", c -> eq(r, "productId", c) && eq(r, "showStatus", c));
        String stars = r.q("starStr");
        boolean withPics = "1".equals(r.q("pics"));
        List<JsonObject> found = all("comments", c -> of.contains(c)
                && (stars == null || Arrays.asList(stars.split(",")).contains(s(c, "star")))
                && (!withPics || !s(c, "pics").isEmpty()));
        JsonObject reply = rows(sorted(found, "createTime", false), r);
        reply.addProperty("goodComment", of.stream().filter(c -> i(c, "star") >= 4).count());
        reply.addProperty("midComment", of.stream().filter(c -> i(c, "star") == 3).count());
        reply.addProperty("badComment", of.stream().filter(c -> i(c, "star") <= 2).count());
        reply.addProperty("pics", of.stream().filter(c -> !s(c, "pics").isEmpty()).count());
        return reply;
    }

    /** {orderId, productId, pics, content, star}: once per completed order. */
    private static Object comment(Server.Req r) {
        JsonObject b = r.body();
        JsonObject o = order(r, s(b, "orderId"));
        int star = i(b, "star");
        if (i(o, "status") != 3 || s(o, "commentTime") != null || !s(o, "productId").equals(s(b, "productId")) || star < 1 || star > 5) {
            throw refuse("该订单不能评价");
        }
        JsonObject c = new JsonObject();
        c.addProperty("id", newId());
        c.addProperty("productId", s(o, "productId"));
        c.addProperty("orderId", s(o, "id"));
        c.addProperty("memberId", r.user);
        c.addProperty("memberNickName", s(byId("personnel", r.user), "names"));
        c.addProperty("star", star);
        c.addProperty("content", s(b, "content") == null ? "" : s(b, "content"));
        c.addProperty("pics", s(b, "pics") == null ? "" : s(b, "pics"));
        c.addProperty("spData", s(o, "productAttr"));
        c.addProperty("productQuantity", i(o, "productQuantity"));
        c.addProperty("showStatus", 0);
        c.addProperty("createTime", now());
        list("comments").add(c);
        o.addProperty("commentTime", now());
        return ok();
    }

    // ---- addresses, coupons, points ----

    private static JsonObject address(Server.Req r, String id) {
        JsonObject a = byId("addresses", id);
        if (a == null || !r.user.equals(s(a, "memberId"))) {
            throw refuse("地址不存在");
        }
        return a;
    }

    /** save {name, phoneNumber, province, city, region, detailAddress, memberId}; update the same with id. */
    private static Object saveAddress(Server.Req r) {
        JsonObject b = r.body();
        JsonObject a;
        if (s(b, "id") != null) {
            a = address(r, s(b, "id"));
        } else {
            a = new JsonObject();
            a.addProperty("id", newId());
            a.addProperty("memberId", r.own(s(b, "memberId")));
        }
        String[] keys = {"name", "phoneNumber", "province", "city", "region", "detailAddress"};
        for (String key : keys) {
            if (s(b, key) == null || s(b, key).trim().isEmpty()) {
                throw refuse("请填写完整的收货信息");
            }
        }
        if (!s(b, "phoneNumber").trim().matches("1\\d{10}")) {
            throw refuse("手机号格式不正确");
        }
        for (String key : keys) {
            a.addProperty(key, s(b, key).trim());
        }
        if (s(b, "id") == null) {
            list("addresses").add(a);
        }
        JsonObject reply = ok();
        reply.addProperty("id", s(a, "id"));
        return reply;
    }

    /** A coupon's status as of now: "0" usable, "1" used, "2" expired. */
    private static String couponStatus(JsonObject c) {
        String st = s(c, "couponStatus");
        return st.equals("0") && s(c, "couponEndTime").compareTo(now()) < 0 ? "2" : st;
    }

    private static Object coupons(Server.Req r) {
        String member = r.own(r.q("personnelid")), status = r.q("couponStatus");
        List<JsonObject> found = all("coupons", c -> member.equals(s(c, "personnelid")) && eq(r, "couponType", c)
                && (status == null || status.equals(couponStatus(c))));
        found.replaceAll(c -> {
            JsonObject row = c.deepCopy();
            row.addProperty("couponStatus", couponStatus(c));
            return row;
        });
        return rows(found, r);
    }

    private static Object score(Server.Req r) {
        JsonObject p = byId("personnel", r.own(r.q("presonnelId")));
        JsonObject row = list("scoreSettings").get(0).getAsJsonObject().deepCopy();
        row.addProperty("score", i(p, "score"));
        row.addProperty("money", cash(i(p, "score"), i(row, "deductionPerAmount")));
        return rows(List.of(row), r);
    }

    private static BigDecimal cash(int points, int perYuan) {
        return BigDecimal.valueOf(points).divide(BigDecimal.valueOf(perYuan), 2, RoundingMode.DOWN);
    }

    // ---- orders ----

    private static JsonObject order(Server.Req r, String id) {
        JsonObject o = byId("mallOrders", id);
        if (o == null || !r.user.equals(s(o, "memberId"))) {
            throw refuse("订单不存在");
        }
        return o;
    }

    /**
     * Prices the order from its own data as Submit_OrderActivity does: goods = SKU price x count; + freight
     * (the product's expenses) - coupon (if usable: the member's, unused, unexpired, minimum spend met),
     * floored at 0; with isUseScore "1" the points pay whole yuan of that (deductionPerAmount points a yuan).
     */
    private static Object addOrder(Server.Req r) {
        JsonObject b = r.body();
        String member = r.own(s(b, "memberId"));
        JsonObject sku = byId("skus", s(b, "productSkuId"));
        JsonObject product = byId("products", s(b, "productId"));
        int count = i(b, "productQuantity");
        if (sku == null || product == null || !s(product, "id").equals(s(sku, "productId")) || i(product, "publishStatus") != 1) {
            throw refuse("商品不存在或已下架");
        }
        if (count < 1 || count > i(sku, "stock")) {
            throw refuse("库存不足");
        }
        if (s(b, "receiverAddressId") == null) {
            throw refuse("请选择收货地址");
        }
        JsonObject address = address(r, s(b, "receiverAddressId"));
        BigDecimal unit = BigDecimal.valueOf(d(sku, "promotionPrice") > 0 ? d(sku, "promotionPrice") : d(sku, "price"));
        BigDecimal goods = unit.multiply(BigDecimal.valueOf(count));
        BigDecimal freight = BigDecimal.valueOf(d(product, "expenses"));
        BigDecimal couponAmount = BigDecimal.ZERO;
        JsonObject coupon = null;
        if (s(b, "personnelCouponId") != null && !s(b, "personnelCouponId").isEmpty()) {
            coupon = byId("coupons", s(b, "personnelCouponId"));
            if (coupon == null || !member.equals(s(coupon, "personnelid")) || !couponStatus(coupon).equals("0")
                    || goods.compareTo(BigDecimal.valueOf(d(coupon, "limitPrice"))) < 0) {
                throw refuse("优惠券不可用");
            }
            couponAmount = BigDecimal.valueOf(d(coupon, "unitprice"));
        }
        BigDecimal total = goods.add(freight).subtract(couponAmount).max(BigDecimal.ZERO);
        JsonObject p = byId("personnel", member);
        int per = i(list("scoreSettings").get(0).getAsJsonObject(), "deductionPerAmount");
        boolean useScore = "1".equals(s(b, "isUseScore"));
        int yuan = useScore ? cash(i(p, "score"), per).min(total).setScale(0, RoundingMode.DOWN).intValue() : 0;

        JsonObject category = byId("categories", s(product, "productCategoryId"));
        JsonObject o = new JsonObject();
        String id = newId();
        o.addProperty("id", id);
        o.addProperty("orderSn", now().replaceAll("\\D", "") + id);
        o.addProperty("memberId", member);
        o.addProperty("status", 0);
        o.addProperty("createTime", now());
        o.addProperty("sourceType", s(b, "sourceType"));
        o.addProperty("payType", s(b, "payType"));
        o.addProperty("productId", s(product, "id"));
        o.addProperty("productSkuId", s(sku, "id"));
        o.addProperty("productName", s(product, "name"));
        o.addProperty("productPic", s(sku, "pic").isEmpty() ? s(product, "pic") : s(sku, "pic"));
        o.addProperty("productAttr", s(sku, "spData"));
        o.addProperty("productQuantity", count);
        o.addProperty("productPrice", unit);
        o.addProperty("productCategoryId", s(product, "productCategoryId"));
        o.addProperty("productCategoryName", s(category, "name"));
        o.addProperty("icon", s(category, "icon"));
        o.addProperty("totalAmount", goods);
        o.addProperty("freightAmount", freight);
        o.addProperty("couponAmount", coupon == null ? null : couponAmount);
        o.addProperty("personnelCouponId", coupon == null ? null : s(coupon, "id"));
        o.addProperty("isUseScore", useScore ? 1 : 0);
        o.addProperty("useIntegration", yuan * per);
        o.addProperty("integrationAmount", yuan);
        o.addProperty("payAmount", total.subtract(BigDecimal.valueOf(yuan)));
        for (String key : new String[]{"name", "phoneNumber", "province", "city", "region", "detailAddress"}) {
            String field = key.equals("phoneNumber") ? "Phone" : key.substring(0, 1).toUpperCase() + key.substring(1);
            o.addProperty("receiver" + field, s(address, key));
        }
        o.addProperty("receiverAddressId", s(address, "id"));
        list("mallOrders").add(o);

        sku.addProperty("stock", i(sku, "stock") - count);
        if (coupon != null) {
            coupon.addProperty("couponStatus", "1");
        }
        p.addProperty("score", i(p, "score") - yuan * per);
        JsonObject reply = ok();
        reply.addProperty("id", id);
        reply.addProperty("orderSn", s(o, "orderSn"));
        reply.add("payAmount", o.get("payAmount"));
        return reply;
    }

    /** WeChat Pay is not rebuilt: the payment request's fields, signed with settings.wechat.key, and the order stays unpaid. */
    private static Object toPay(Server.Req r) throws Exception {
        JsonObject o = order(r, r.p(1));
        if (i(o, "status") != 0) {
            throw refuse("订单不是待付款状态");
        }
        if (d(o, "payAmount") == 0) {
            o.addProperty("status", 1);
            o.addProperty("paymentTime", now());
            return reply(0, "支付成功");
        }
        JsonObject wechat = data.getAsJsonObject("settings").getAsJsonObject("wechat");
        Map<String, String> req = new TreeMap<>();
        req.put("appid", s(wechat, "appid"));
        req.put("partnerid", s(wechat, "partnerid"));
        // The prepayid here is random hex made by this stub, whereas in a WeChat Pay app payment
        // it is the prepay id returned by WeChat's unified-order call, so WeChat has no payment
        // under this id.
        req.put("prepayid", "wx" + HexFormat.of().formatHex(RANDOM.generateSeed(14)));
        req.put("package", "Sign=WXPay");
        req.put("noncestr", HexFormat.of().formatHex(RANDOM.generateSeed(16)));
        req.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        StringBuilder text = new StringBuilder();
        req.forEach((k, v) -> text.append(k).append('=').append(v).append('&'));
        text.append("key=").append(s(wechat, "key"));
        byte[] md5 = MessageDigest.getInstance("MD5").digest(text.toString().getBytes(StandardCharsets.UTF_8));
        JsonObject reply = ok();
        req.forEach(reply::addProperty);
        reply.addProperty("signType", "MD5");
        reply.addProperty("sign", HexFormat.of().withUpperCase().formatHex(md5));
        return reply;
    }

    /** A WeChat refund is not rebuilt: a paid order is answered as not refunded; a 0-amount one is simply closed. */
    private static Object toRefund(Server.Req r) {
        JsonObject o = order(r, r.p(1));
        JsonObject reply = ok();
        if (i(o, "status") == 1 && d(o, "payAmount") == 0) {
            close(o);
            reply.addProperty("returnMsg", "OK");
        } else {
            reply.addProperty("returnMsg", i(o, "status") == 1 ? "微信退款未接入，未退款" : "订单不是待发货状态");
        }
        return reply;
    }

    /** {id, status}: the order moves from its current status (which the app sends) to the next; the body is 1 or 0. */
    private static Object step(Server.Req r, String from, java.util.function.Predicate<JsonObject> test, String to) {
        JsonObject b = r.body();
        JsonObject o = order(r, s(b, "id"));
        if (!from.equals(s(o, "status")) || !from.equals(s(b, "status")) || !test.test(o)) {
            return "0";
        }
        if (to.equals("4")) {
            close(o);
        } else {
            o.addProperty("status", Integer.parseInt(to));
            o.addProperty("receiveTime", now());
        }
        return "1";
    }

    /** Closes an order and gives back its stock, coupon and points. */
    private static void close(JsonObject o) {
        o.addProperty("status", 4);
        o.addProperty("closeTime", now());
        JsonObject sku = byId("skus", s(o, "productSkuId"));
        sku.addProperty("stock", i(sku, "stock") + i(o, "productQuantity"));
        JsonObject coupon = byId("coupons", s(o, "personnelCouponId"));
        if (coupon != null) {
            coupon.addProperty("couponStatus", "0");
        }
        JsonObject p = byId("personnel", s(o, "memberId"));
        p.addProperty("score", i(p, "score") + i(o, "useIntegration"));
    }

    /** {id, status, proofPics, reason, description}: a delivered order goes to 6 (after-sale pending) with applyType. */
    private static Object afterSale(Server.Req r, String applyType) {
        JsonObject b = r.body();
        JsonObject o = order(r, s(b, "id"));
        String status = s(o, "status");
        if (!(status.equals("2") || status.equals("3")) || !status.equals(s(b, "status")) || s(b, "reason") == null) {
            return "0";
        }
        o.addProperty("status", 6);
        o.addProperty("applyType", applyType);
        o.addProperty("reason", s(b, "reason"));
        o.addProperty("description", s(b, "description"));
        o.addProperty("proofPics", s(b, "proofPics"));
        o.addProperty("applyTime", now());
        return "1";
    }
}
