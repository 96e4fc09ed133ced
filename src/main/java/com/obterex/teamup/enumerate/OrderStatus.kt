/*
 * Order lifecycle states keyed by integer code: codes 0 and up run from Created to Finished, and
 * negative codes mark invalid, disputed or arbitration states.
 */
package com.obterex.teamup.enumerate

enum class OrderStatus(val code: Int, val desc: String) {
    /**
     * UnCreated uses -9999, far outside both ranges, and has the same desc as Created.
     */
    UnCreated(-9999, "创建未支付"),

    Created(0, "创建未支付"),
    Effective(1, "支付完成，已生效"),
    /**
     * No constant uses code 2, so codes jump from 1 to 3 here.
     */
    Processing(3, "进行中"),
    Completed(4, "服务完成"),
    Finished(5, "完成"),

    Invalid(-1, "失效"),
    Controversy(-2, "争议"),
    Negotiate(-3, "协商"),
    Arbitration(-4, "仲裁开始,c端提交信息"),
    Arbitrated(-5, "仲裁完成"),
    Arbitrating(-6, "仲裁中,b端提交信息"),
}
