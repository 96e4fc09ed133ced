/*
 * Holds one coupon record from a wallet response, classifies it by its template string and picks
 * which dialog to open for it. showTWCouponDialog checks the signed-in user first, then the
 * template, and passes the caller's onDismiss to whichever dialog opens.
 */
package com.obterex.teamup.module.wallet

import android.content.Context

import com.obterex.teamup.constants.ConstantsGlobal
import com.obterex.teamup.module.home.view.NewcomerExperienceDialog
import com.obterex.teamup.module.home.view.NewcomerExperienceTipDialog
import com.obterex.teamup.network.base.BaseBean

data class Coupon(
    val calculationCondition: String,
    val calculationConditionLinkedIds: String,
    val collectionCode: String,// 领取码
    val couponAmount: Int,// 优惠金额
    val couponCreator: String,// 优惠券创建人
    val couponName: String,// 优惠券名称
    val couponType: String,// 优惠券类型
    var couponStatus: String,// 优惠券状态
    val limitType: String,// 优惠券使用类型
    val mutex: Boolean,// 优惠券是否互斥
    val useCondition: String,// 优惠券使用条件
    val useConditionLinkedIds: String,
    val uuid: String,
    val validityCalculation: String,// 有效日期
    val validityConditionLinkedIds: String,// 有效期
    val validityType: String,
    val couponTemplate: String,// 优惠券模板
    val useConditionDesc: String,// 注意事项
    val deadline: String,
    val deadlineTimestamp: Long//有效期结束时间
) : BaseBean {
    /**
     * 新人体验券
     */
    val isNewComerCoupon: Boolean
        get() = this.couponTemplate == "NEWCOMER_EXPERIENCE"

    /**
     * 复购折扣券
     */
    val isRepurchaseDiscountCoupon: Boolean
        get() = this.couponTemplate == "IMMEDIATE_DISCOUNT"

    /**
     * 显示新人礼券弹窗
     */
    fun showTWCouponDialog(context: Context, onDismiss: () -> Unit = {}) {
        val userInfo = ConstantsGlobal.userInfo
        // Branch order matters here. A newly registered user always gets NewcomerExperienceDialog
        // via show(false), whatever the template is. If userInfo is null, the comparison to true
        // fails and the template decides.
        if (userInfo?.isNewRegistration == true) {
            //新注册用户 弹出新人体验弹窗
            NewcomerExperienceDialog(context, this).apply {
                setOnDismissListener {
                    onDismiss()
                }
            }.show(
                false
            )
        } else if (isNewComerCoupon) {
            //新人体验券 弹出提示弹窗
            NewcomerExperienceTipDialog(context, this).apply {
                setOnDismissListener {
                    onDismiss()
                }
            }.show()
        } else if (isRepurchaseDiscountCoupon) {
            //复购折扣券 弹出带时间的弹窗
            NewcomerExperienceDialog(context, this).apply {
                setOnDismissListener {
                    onDismiss()
                }
            }.showWithTime()
        }
    }
}
