// Stand-in for the unserved EasyPay payment library: the outcome of a payment.
package io.github.xiong_it.easypay.callback;

import io.github.xiong_it.easypay.enums.PayWay;

public interface OnPayResultListener {
    void onPaySuccess(PayWay payWay);

    void onPayFailure(PayWay payWay, int errCode);

    void onPayCancel(PayWay payWay);
}
