package com.branetro.common.bean;

/**
 * Answer of using a free-report coupon; the callers read only the envelope's success flag.
 */
public class ConsumeCouponResultBean {
}
