/*
 * Binds one row per call participant, showing the avatar, the score, a ripple driven by the
 * participant's volume, and a name that depends on whether their profile is public. Rows are
 * recycled, so each branch sets its views both ways instead of only in one case. Tapping the
 * avatar passes the row's CallUser to the onItemClick callback given at construction.
 */
package com.obterex.teamup.module.anonymouscall.adapter

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obterex.teamup.R
import com.obterex.teamup.constants.ConstantsGlobal
import com.obterex.teamup.extention.imageview.ImageOption
import com.obterex.teamup.extention.imageview.load
import com.obterex.teamup.module.anonymouscall.CallUser
import com.obterex.teamup.utils.RR
import com.obterex.teamup.widget.OvalImageView
import com.obterex.teamup.widget.RippleWaveView

class UserInfoAdapter(val onItemClick: (anonymousUser: CallUser) -> Unit) : BaseQuickAdapter<CallUser, BaseViewHolder>(R.layout.anonymous_call_user_info_layout) {
    private val mTAG: String = "AnonymousCallActivity"

    @SuppressLint("SetTextI18n")
    override fun convert(helper: BaseViewHolder?, item: CallUser?) {
        if (item != null) {
            val ivAvatar = helper?.getView<OvalImageView>(R.id.avatar)
            val userName = helper?.getView<TextView>(R.id.userName)
            val openStateIcon = helper?.getView<ImageView>(R.id.openStateIcon)
            val openState = helper?.getView<TextView>(R.id.openState)
            val tvScore = helper?.getView<TextView>(R.id.score)
            val rippleView = helper?.getView<RippleWaveView>(R.id.ripple_view)
            ivAvatar?.load(item.avatar, ImageOption())
            tvScore?.text = item.score.toString()
            // The ripple is started here. A volume of 0 or less stops a ripple already running
            // on a recycled row.
            if(item.volume > 0) {
                rippleView?.start()
            } else {
                rippleView?.stop()
            }
            // A public participant shows their real name and the public icon. Otherwise the name
            // is replaced by me or anonymous, and the icon is set to GONE so it takes no space.
            if (item.isOpen) {
                userName?.text = item.name
                openStateIcon?.visibility = View.VISIBLE
                openState?.text = RR.getString(R.string.data_has_public)
            } else {
                // When there is no signed-in user info, the comparison is made against null.
                if(item.userUuid == ConstantsGlobal.userInfo?.uuid) {
                    userName?.text =RR.getString(R.string.me)
                } else {
                    userName?.text =RR.getString(R.string.anonymous)
                }
                openStateIcon?.visibility = View.GONE
                openState?.text = RR.getString(R.string.data_has_unpublic)
            }
            // The listener is set again on every bind, so a recycled row calls back with its
            // current item.
            ivAvatar?.setOnClickListener {
                onItemClick(item)
            }
        }
    }
}
