/*
 * Stand-in for ezy sdk3rd social: what an authorization hands back, the platform's name and its
 * result (a WeiXin code, a QQ or WeiBo account with its token, or DingTalk's code as a String).
 */
package ezy.sdk3rd.social.result;

public class AuthResult {
    private final String platform;
    private final Object result;

    public AuthResult(String platform, Object result) {
        this.platform = platform;
        this.result = result;
    }

    public String getPlatform() {
        return platform;
    }

    public Object getResult() {
        return result;
    }

    public static class WeiXin {
        private final String code;

        public WeiXin(String code) {
            this.code = code;
        }

        public String getCode() {
            return code;
        }
    }

    public static class QQ {
        private final String openid;
        private final String token;
        private final String unionid;

        public QQ(String openid, String token, String unionid) {
            this.openid = openid;
            this.token = token;
            this.unionid = unionid;
        }

        public String getOpenid() {
            return openid;
        }

        public String getToken() {
            return token;
        }

        public String getUnionid() {
            return unionid;
        }
    }

    public static class WeiBo {
        private final String uid;
        private final String token;

        public WeiBo(String uid, String token) {
            this.uid = uid;
            this.token = token;
        }

        public String getUid() {
            return uid;
        }

        public String getToken() {
            return token;
        }
    }
}
