/*
 * Shows the current user's uuid and lets it be copied, with a success toast. Children are found on
 * construction, but the label stays unfilled until initData reads the user info, and copyUuid
 * depends on that read having happened.
 */
package com.obterex.teamup.module.personalcenter.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.obterex.teamup.R
import com.obterex.teamup.library.utils.ToastUtil
import com.obterex.teamup.module.usercenter.userinfo.bean.UserInfo
import com.obterex.teamup.utils.RR
import com.obterex.teamup.utils.SystemUtil
import com.obterex.teamup.utils.getUserInfo

class PersonalUuidView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : RelativeLayout(context, attrs), IPersonalUuidView {
    private var uuidView: TextView? = null
    private var copyView: ImageView? = null

    private var userInfo: UserInfo? = null


    init {
        View.inflate(context, R.layout.personal_uuid, this)
        initView()
    }

    override fun initData() {
        userInfo = getUserInfo()
        // If no user info comes back, the label keeps whatever text the layout gave it.
        userInfo?.run {
            uuidView?.text = this.uuid
        }

    }

    fun initView() {
        uuidView = findViewById(R.id.uuid)
        copyView = findViewById(R.id.icon_copy)
    }

    override fun copyUuid() {
        // Throws NullPointerException unless initData has already loaded a user whose uuid is
        // non-null.
        SystemUtil.copy(context, userInfo?.uuid!!)
        ToastUtil.showToast(RR.getString(R.string.copy_success))
    }

}
