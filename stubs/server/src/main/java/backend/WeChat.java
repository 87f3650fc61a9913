/*
 * Stands in for WeChat's sign-in service (https://api.weixin.qq.com, which the app reads from the
 * system property raltarel.wechat_url): GET /sns/oauth2/access_token exchanges the code WeChat hands
 * the app after a sign-in for an access token and the account's openid, and GET /sns/userinfo
 * answers that account's profile. With no WeChat app behind it, the account is worked out from the
 * app id and the code; a code is taken once. Errors come as WeChat sends them: {errcode, errmsg}.
 */
package backend;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.HexFormat;
import java.util.Map;
import java.util.Set;

import static backend.Server.*;

class WeChat {

    private static final Set<String> USED_CODES = new HashSet<>();
    /** access_token → openid */
    private static final Map<String, String> TOKENS = new HashMap<>();

    static void routes() {
        route("GET", "/sns/oauth2/access_token", false, WeChat::accessToken);
        route("GET", "/sns/userinfo", false, WeChat::userInfo);
    }

    private static Object accessToken(Req r) throws Exception {
        String appid = r.q("appid"), code = r.q("code");
        if (appid == null) {
            return error(41002, "appid missing");
        }
        if (r.q("secret") == null) {
            return error(41004, "appsecret missing");
        }
        if (!"authorization_code".equals(r.q("grant_type"))) {
            return error(40002, "invalid grant_type");
        }
        if (code == null) {
            return error(41008, "missing code");
        }
        if (!USED_CODES.add(appid + " " + code)) {
            return error(40163, "code been used");
        }
        byte[] hash = MessageDigest.getInstance("SHA-256").digest((appid + " " + code).getBytes(StandardCharsets.UTF_8));
        String openid = "o" + Base64.getUrlEncoder().withoutPadding().encodeToString(hash).substring(0, 27);
        byte[] token = new byte[32];
        RANDOM.nextBytes(token);
        String accessToken = HexFormat.of().formatHex(token);
        TOKENS.put(accessToken, openid);
        JsonObject o = new JsonObject();
        o.addProperty("access_token", accessToken);
        o.addProperty("expires_in", 7200);
        o.addProperty("openid", openid);
        o.addProperty("scope", "snsapi_userinfo");
        return o;
    }

    private static Object userInfo(Req r) {
        String openid = r.q("openid");
        if (openid == null || !openid.equals(TOKENS.get(r.q("access_token")))) {
            return error(40001, "invalid credential, access_token is invalid or not latest");
        }
        JsonObject o = new JsonObject();
        o.addProperty("openid", openid);
        o.addProperty("nickname", "微信用户" + openid.substring(openid.length() - 4));
        // WeChat sends an empty headimgurl for an account without a picture.
        o.addProperty("headimgurl", "");
        return o;
    }

    private static JsonObject error(int errcode, String errmsg) {
        JsonObject o = new JsonObject();
        o.addProperty("errcode", errcode);
        o.addProperty("errmsg", errmsg);
        return o;
    }
}
