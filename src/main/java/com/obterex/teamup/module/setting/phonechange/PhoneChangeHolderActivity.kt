/*
 * Hosts the phone number change screen, opened through the ARouter path below. initViews sets up
 * the title bar and places the verify fragment in the content container, passing along the number
 * the activity was started with. It also makes the contact-us text open the customer service
 * assistant. The change fragment is created lazily, but nothing in this activity attaches it.
 */
package com.obterex.teamup.module.setting.phonechange

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.obterex.teamup.R
import com.obterex.teamup.base.BaseInjectActivity
import com.obterex.teamup.base.IEmptyPresenter
import com.obterex.teamup.databinding.ActivityPhoneChangeLayoutBinding
import com.obterex.teamup.extention.addFragment
import com.obterex.teamup.extention.setSpanClick
import com.obterex.teamup.module.setting.phonechange.fragment.PhoneChangeFragment
import com.obterex.teamup.module.setting.phonechange.fragment.PhoneVerifyFragment
import com.obterex.teamup.utils.NavigationUtil
import com.obterex.teamup.widget.TitleBarView

@Route(path = "/bind/phone/change")
class PhoneChangeHolderActivity:BaseInjectActivity<IEmptyPresenter, ActivityPhoneChangeLayoutBinding>() {

    /**
     * Lazy, so the intent is only read on first use in initViews, when it is available, and not
     * while the activity is being constructed.
     */
    private val phoneVerifyFragment by lazy {
        PhoneVerifyFragment().apply {
            arguments = Bundle().apply {
                // Copies the phone_num extra into the fragment's arguments under the same key; a
                // missing extra becomes null.
                putString("phone_num",intent.getStringExtra("phone_num"))
            }
        }
    }

    private val phoneChangeFragment by lazy {
        PhoneChangeFragment()
    }

    override fun getLayoutBinding(): ActivityPhoneChangeLayoutBinding {
        return ActivityPhoneChangeLayoutBinding.inflate(layoutInflater)
    }

    override fun initData() {

    }

    override fun initViews() {
        val titleBar = TitleBarView(this)
        titleBar
            .setTitleName(getString(R.string.edit_phone_number))
            .setTitleLeftJustImg()
            .setOnLeftClickedListenerCommon()
            .setBackgroud(resources.getColor(R.color.white))
        // R.id.content is the container in the inflated layout that holds the verify step.
        addFragment(R.id.content,phoneVerifyFragment)
        // Passes the full contact sentence, the clickable contact_us phrase and its highlight
        // colour; a click jumps to the customer service assistant.
        binding.contactUs.setSpanClick(getString(R.string.contact_with_us),getString(R.string.contact_us), resources.getColor(R.color.color_FA006E)){
            NavigationUtil.jumpToCustomerServiceAssistant()
        }
    }

}
