/*
 * Hosts one step of the account-cancellation flow, chosen by the CancelStep passed in the router
 * intent. launch packs the step and an optional extras string into the route map. initViews reads
 * them back, stores the extras in the activity-scoped CancelAccountViewModel and shows the
 * matching fragment in view_content. On the feedback step the title bar gains a skip action, which
 * launches the submit step as a new screen with no extras.
 */
package com.obterex.teamup.module.setting.accountsetting

import androidx.lifecycle.ViewModelProviders
import com.alibaba.android.arouter.facade.annotation.Route
import com.obterex.teamup.R
import com.obterex.teamup.base.BaseFragment
import com.obterex.teamup.base.BaseInjectActivity
import com.obterex.teamup.base.IEmptyPresenter
import com.obterex.teamup.databinding.ActivityCancelAccountBinding
import com.obterex.teamup.module.setting.accountsetting.fragment.CancelAccountStepInputFragment
import com.obterex.teamup.module.setting.accountsetting.fragment.CancelAccountStepSubmitFragment
import com.obterex.teamup.utils.NavigationUtil
import com.obterex.teamup.widget.TitleBarView

@Route(path = "/user/center/account/cancel")
class CancelAccountActivity : BaseInjectActivity<IEmptyPresenter,ActivityCancelAccountBinding>() {

    companion object {
        const val INTENT_KEY_CANCEL_STEP = "intent_key_cancel_step"

        const val INTENT_KEY_CANCEL_EXTRAS = "intent_key_cancel_extras"

        enum class CancelStep {
            STEP_INPUT_FEEDBACK,
            STEP_SUBMIT_APPLICATION
        }

        fun launch(
            step: CancelStep,
            extras: String? = null
        ) {
            // The step is always put, but extras are added only when non-null. Without extras the
            // receiving intent has no extras key, and getStringExtra returns null.
            val map = hashMapOf<String, Any>(INTENT_KEY_CANCEL_STEP to step)
            if (extras !== null) {
                map[INTENT_KEY_CANCEL_EXTRAS] = extras
            }
            NavigationUtil.routerNavigation(
                "/user/center/account/cancel", map
            )
        }
    }

    /**
     * Scoped to this activity, so each launched step gets its own view model, and its starting
     * state comes only from the intent.
     */
    private val viewModel by lazy {
        ViewModelProviders.of(this).get(CancelAccountViewModel::class.java)
    }

    private val titleBarView by lazy { TitleBarView(this) }

    override fun getLayoutBinding(): ActivityCancelAccountBinding {
        return ActivityCancelAccountBinding.inflate(layoutInflater)
    }

    override fun initData() {

    }

    override fun initViews() {
        titleBarView.setTitleName(getString(R.string.cancel_account))
            .setTitleLeftJustImg()
            .setOnLeftClickedListener { finish() }
            .setBackgroud(resources.getColor(R.color.white))
        // Expects the step extra that launch always sets. An intent without it makes this cast
        // fail.
        val onCancelStep = intent.getSerializableExtra(INTENT_KEY_CANCEL_STEP) as CancelStep
        val extras = intent.getStringExtra(INTENT_KEY_CANCEL_EXTRAS)
        viewModel.addExtras.value = extras
        val fragment: BaseFragment<*> = if (onCancelStep == CancelStep.STEP_INPUT_FEEDBACK) {
            CancelAccountStepInputFragment().also {
                titleBarView.setTitleRightJustText(getString(R.string.skip))
                titleBarView.setRightTextColor(com.obterex.teamup.library.R.color.color_8C94AA)
                titleBarView.setOnRightClickedListener {
                    // Passes no extras, so on the submit screen addExtras is null and submitApply
                    // sends an empty reason.
                    launch(CancelStep.STEP_SUBMIT_APPLICATION)
                }
            }
        } else {
            CancelAccountStepSubmitFragment()
        }
        supportFragmentManager.beginTransaction().replace(R.id.view_content, fragment).commit()
    }
}
