// Stand-in for the unserved EasyPay payment library: what a payment is made with. Only the
// channel is kept: the stand-in contacts no payment app, so it needs no activity or app id.
package io.github.xiong_it.easypay;

import android.app.Activity;

import io.github.xiong_it.easypay.enums.PayWay;

public class PayParams {
    private PayWay mPayWay;

    public PayWay getPayWay() {
        return mPayWay;
    }

    public static class Builder {
        private final PayParams params = new PayParams();

        public Builder(Activity activity) {
        }

        public Builder wechatAppID(String appID) {
            return this;
        }

        public Builder payWay(PayWay payWay) {
            params.mPayWay = payWay;
            return this;
        }

        public PayParams build() {
            return params;
        }
    }
}
