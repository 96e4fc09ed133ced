/*
 * Response bean that extends BaseStatusBean. Its nested bean holds the application state, avatar
 * and video URLs and a canApply flag, and turns the raw applyStatus code into display text.
 */
package com.obterex.teamup.module.face.bean

import com.obterex.teamup.network.base.BaseBean
import com.obterex.teamup.network.base.BaseStatusBean

class FaceVerifyStatusEntity(val data: VerifyStatusBean) :  BaseStatusBean() {

    /**
     * Declared inner, so each instance keeps a reference to an enclosing FaceVerifyStatusEntity
     * and can only be built through one.
     */
    inner class VerifyStatusBean(
        //申请状态
        val applyStatus: String?,
        val avatarUrl: String?,
        val canApply: Boolean,
        val description: String?,
        val videoUrl: String?,
        val sim: String?
    ) : BaseBean {

        /**
         * 根据 applyStatus 返回用户友好的状态文字
         */
        fun getStatusFriendlyText(): String {
            // Six known codes map to fixed labels. An unrecognised code is shown as it is, and
            // only a null status falls back to the unknown-status label.
            return when (applyStatus) {
                "APPLYING_AUTO" -> "机器识别中"
                "APPLY_END_OK_MANAGER" -> "人工复审成功"
                "APPLY_END_REJECT_AUTO" -> "机器识别失败"
                "APPLY_END_OK_AUTO" -> "机器识别成功"
                "APPLYING_MANAGER" -> "人工复审中"
                "APPLY_END_REJECT" -> "人工复审失败"
                else -> applyStatus ?: "未知状态"
            }
        }
    }

}
