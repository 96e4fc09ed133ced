/*
 * Presenter contract for the skill-info screen: submit a request body, upload one image by path,
 * and build the avatar option list.
 */
package com.obterex.teamup.module.master.uploadskillinfo

import com.obterex.teamup.base.IBasePresenter
import okhttp3.RequestBody

interface IUploadSkillInfoPresenter : IBasePresenter {

    /**
     * 提交大神信息
     */
    fun uploadUserInfo(body: RequestBody?)

    /**
     * 上传头像
     */
    fun uploadFile(path: String)

    /**
     * 生成守护者类型
     */
    fun makeAvatarData(): List<AvatarBean>
}
