/*
 * Both fields start null and have private setters, so outside code can only read them.
 */
package com.obterex.teamup.module.personalcenter.bean

class FacePhotoVerificationInfo{
    //用户申请状态
    var applyStatus : String? = null
        private set
    //是否可以申请
    var canApply : Boolean? = null
        private set
}
