/*
 * Plain mutable holder for a WeChat auth code, access token and openid, with a no-arg constructor
 * and a getter and setter for each field.
 */
package cn.velvolin.worldbankrecycle.customer.wxapi;

/**
 * EventBus event carrying a WeChat SendAuth result. Java so that callers can use both
 * event.code and event.setCode(..).
 */
public class WxLoginEvent {
    private String code;
    private String accessToken;
    private String openid;

    /**
     * All fields stay null until their setter runs, so a receiver can find any of them unset.
     */
    public WxLoginEvent() {
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }
}
