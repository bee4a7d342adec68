/*
 * Carries one WeChat callback result: a type and success flag fixed at construction, plus a code
 * set afterwards. The code stays null until setCode is called.
 */
package me.valriria.jana.wxapi;

/**
 * 微信回调结果,由WXEntryActivity通过RxBus发出
 */
public class WXResultDataEvent {
    private int type;
    private boolean success;
    private String code;

    public WXResultDataEvent(int type, boolean success) {
        this.type = type;
        this.success = success;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
