/*
 * Groups event types posted on EventBus; WXPayEntryActivity posts ThirdPayEvent with WeChat's
 * payment error code.
 */
package com.tordatix.hhsoftlibrarykit.third;

/**
 * 第三方（支付等）结果事件，经 EventBus 发送
 */
public class Event {
    public static class ThirdPayEvent {
        /**
         * 支付结果，0 为成功
         */
        private final int payType;

        public ThirdPayEvent(int payType) {
            this.payType = payType;
        }

        public int getPayType() {
            return payType;
        }
    }
}
