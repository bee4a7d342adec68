// Stand-in for the unserved EasyPay payment library: the payment channels.
package io.github.xiong_it.easypay.enums;

public enum PayWay {
    ALiPay
}
