// Stand-in for the unserved EasyPay payment library. No billing service is rebuilt: every
// payment answers unpaid (onPayFailure) at once. Only test code may set paidForTests to make
// it answer paid.
package io.github.xiong_it.easypay;

import io.github.xiong_it.easypay.callback.OnPayResultListener;

public class EasyPay {
    /** The error code of the unpaid answer. */
    public static final int COMMON_PAY_ERR = -1;
    /** For tests only: true makes payments answer paid. Nothing in the app sets it. */
    public static boolean paidForTests = false;

    private final PayParams mPayParams;
    private OnPayResultListener mOnPayResultListener;

    private EasyPay(PayParams params) {
        mPayParams = params;
    }

    public static EasyPay newInstance(PayParams params) {
        return new EasyPay(params);
    }

    public EasyPay toPay(OnPayResultListener onPayResultListener) {
        mOnPayResultListener = onPayResultListener;
        return this;
    }

    /** prePayInfo: the order text from the server; not sent anywhere. */
    public void doPay(String prePayInfo) {
        if (mOnPayResultListener == null) return;
        if (paidForTests) {
            mOnPayResultListener.onPaySuccess(mPayParams.getPayWay());
        } else {
            mOnPayResultListener.onPayFailure(mPayParams.getPayWay(), COMMON_PAY_ERR);
        }
    }
}
