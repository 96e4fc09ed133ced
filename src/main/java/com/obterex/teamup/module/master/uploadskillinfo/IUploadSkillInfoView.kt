/*
 * View callbacks for the skill-info upload: status and updated user-info results, the uploaded
 * image path, and the loading button to animate.
 */
package com.obterex.teamup.module.master.uploadskillinfo

import com.obterex.teamup.base.IBaseView
import com.obterex.teamup.library.widget.loadingbutton.LoadingButton
import com.obterex.teamup.module.usercenter.userinfo.bean.UserInfoBean
import com.obterex.teamup.network.base.BaseStatusBean

interface IUploadSkillInfoView : IBaseView {

    /**
     * Receives the bare status bean, while uploadUserStatusSuccess receives the updated user info.
     */
    fun uploadUserStatus(bean: BaseStatusBean)

    /**
     * 更新用户信息成功
     */
    fun uploadUserStatusSuccess(userInfo: UserInfoBean)

    /**
     * 上传头像成功
     */
    fun uploadAlbum(imagePath: String)

    /**
     * 获得加载动画View
     */
    fun getLoadingButton(): LoadingButton
}
