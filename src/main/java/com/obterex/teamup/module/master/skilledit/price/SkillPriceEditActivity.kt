/*
 * Screen where a player sets an hourly-style price and discount for one game skill using two seek
 * bars. The presenter fills it in through two callbacks. showMetaInfo sets the bar ranges,
 * currency and unit. showSkillInfo restores the saved price and discount. Saving may first detour
 * through email verification. On success the screen either opens the master web page or returns
 * the chosen values to its caller.
 */
package com.obterex.teamup.module.master.skilledit.price

import android.app.Dialog
import android.content.Intent
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.obterex.teamup.R
import com.obterex.teamup.base.BaseInjectActivity
import com.obterex.teamup.constants.ConstantsGlobal
import com.obterex.teamup.constants.ConstantsNet
import com.obterex.teamup.databinding.ActivityMasterApplySuccessLayoutBinding
import com.obterex.teamup.enumerate.Local
import com.obterex.teamup.extention.setDeleteLine
import com.obterex.teamup.extention.imageview.ImageOption
import com.obterex.teamup.extention.imageview.load
import com.obterex.teamup.library.utils.getLocal
import com.obterex.teamup.library.utils.ToastUtil
import com.obterex.teamup.library.utils.UIUtil
import com.obterex.teamup.module.home.bean.MasterQueryBean
import com.obterex.teamup.module.home.bean.Player
import com.obterex.teamup.module.master.bean.Data
import com.obterex.teamup.module.setting.helper.SettingHelper
import com.obterex.teamup.network.base.BaseRequest
import com.obterex.teamup.utils.NavigationUtil
import com.obterex.teamup.utils.PriceUtil
import com.obterex.teamup.utils.RR
import com.obterex.teamup.utils.saveUserInfo
import com.obterex.teamup.utils.updateUserInfo
import com.warkiz.widget.IndicatorSeekBar
import com.warkiz.widget.OnSeekChangeListener
import com.warkiz.widget.SeekParams

/**
 * 功能：专业型：游戏 - 定价
 */
@Route(path = "/skill/edit/price")
class SkillPriceEditActivity :
    BaseInjectActivity<ISkillPriceEditPresenter, ActivityMasterApplySuccessLayoutBinding>(),
    ISkillPriceEditView {

    /**
     * Read from the launching intent and sent back unchanged in the save request.
     */
    private var gameId: Int = 0
    /**
     * Saved skill state from showSkillInfo, used for the title, the congratulation check and the
     * dialog text.
     */
    private var metaInfo: Player? = null
    /**
     * Range, currency and sales-unit data from showMetaInfo; setPrice and saveSetting read
     * currency and unit from it.
     */
    private var data: Data? = null

    override fun getLayoutBinding(): ActivityMasterApplySuccessLayoutBinding {
        return ActivityMasterApplySuccessLayoutBinding.inflate(layoutInflater)
    }

    /**
     * Runs only when a presenter is injected. Missing extras become -1 and are still passed on.
     */
    override fun initData() {
        mPresenter?.let {
            gameId = intent.getIntExtra("skill_game_id", -1)
            var skillId = intent.getIntExtra("skill_id", -1)
            it.getSkillAndMetaInfo(gameId, skillId)
        }
    }

    override fun initViews() {
        // An unverified user in the TW locale saves directly. Any other unverified user must
        // verify by email first, and the save resumes in showVerifyEmailStatusSuccess. Any status
        // other than these two strings, null included, makes the tap do nothing.
        binding.next.setOnClickListener {
            var emailStatus = ConstantsGlobal.userInfo?.emailStatus
            if (emailStatus == "Unverified") {
                if (getLocal() == Local.TW.value) {
                    saveSetting()
                } else {
                    NavigationUtil.routerNavigationWithResult(
                        this,
                        "/common/email/verify",
                        105,
                        "change_email",
                        true
                    )
                }
            } else if (emailStatus == "Verified") {
                saveSetting()
            }
        }

        // Each listener recomputes the label from its own new value plus the other bar's current
        // progress, so the two bars always price together.
        binding.priceSeekBar.onSeekChangeListener = object : OnSeekChangeListener {
            override fun onSeeking(seekParams: SeekParams?) {
                setPrice(
                    seekParams?.progress?.toFloat() ?: 50f,
                    binding.discountSeekBar?.progress?.toFloat()!!
                )
            }

            override fun onStartTrackingTouch(seekBar: IndicatorSeekBar?) {

            }

            override fun onStopTrackingTouch(seekBar: IndicatorSeekBar?) {
            }
        }

        binding.discountSeekBar.onSeekChangeListener = object : OnSeekChangeListener {
            override fun onSeeking(seekParams: SeekParams?) {
                setPrice(
                    binding.priceSeekBar.progress.toFloat(),
                    seekParams?.progress?.toFloat() ?: 1f
                )
            }

            override fun onStartTrackingTouch(seekBar: IndicatorSeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: IndicatorSeekBar?) {
            }
        }

        // The base-price text is struck through because it is shown only next to a discounted
        // price.
        binding.textBasePrice.setDeleteLine()

        setTitleCommon()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 105 matches the email-verify route started from the next button. The
        // returned code and sign are forwarded for checking.
        if (resultCode == RESULT_OK && requestCode == 105) {
            data?.let {
                mPresenter?.verifyEmail(
                    it.getStringExtra("email_verify_code"),
                    it.getStringExtra("email_verify_sign")
                )
            }
        }
    }

    /**
     * Skips the dialog if the server already marks it acknowledged. Otherwise it shows the dialog
     * once and then records that through SettingHelper, so the next check fails.
     */
    private fun checkCongratulation() {
        metaInfo?.let {
            if (it.ackFlag == Player.ACK_FLAG_SHOWED) {
                return
            }
            val hasShow = SettingHelper.hasShowCongratulationAlert
            if (!hasShow) {
                showCongratulationDialog()
                SettingHelper.saveHasShowCongratulationAlert(true)
            }
        }
    }

    override fun showMetaInfo(data: Data?) {
        this.data = data
        binding.lowPrice.text = data?.getCurrencyKind() + "${data?.priceLeft}"
        binding.highPrice.text = data?.getCurrencyKind() + "${data?.priceRight}"
        // Discounts arrive as fractions, while the discount bar works in percent. Bounds are
        // multiplied by 100, so a discountLeft of 0.1 gives a bar minimum of 10.
        binding.lowDiscount.text = "${data?.discountLeft?.times(100)}" + "%"
        binding.highDiscount.text = "${data?.discountRight?.times(100)}" + "%"
        binding.priceSeekBar.max = data?.priceRight ?: 0f
        binding.priceSeekBar.min = data?.priceLeft ?: 0f
        binding.discountSeekBar.max = data?.discountRight?.times(100) ?: 0f
        binding.discountSeekBar.min = data?.discountLeft?.let { 100 * it } ?: 0f
        // Refreshes the label so the new currency and unit appear with the current bar positions.
        setPrice(
            binding.priceSeekBar.progress.toFloat(),
            binding.discountSeekBar.progress.toFloat()
        )
    }

    override fun showSkillInfo(data: MasterQueryBean?) {
        metaInfo = data?.data ?: null

        // Restores the stored price and converts the stored fractional discount to the bar's
        // percent scale, for example 0.2 becomes 20.
        binding.priceSeekBar.setProgress(metaInfo?.price?.toFloat() ?: 0f)
        binding.discountSeekBar.setProgress(metaInfo?.discount?.toFloat()?.times(100) ?: 0f)

        setPrice(
            binding?.priceSeekBar?.progress?.toFloat() ?: 0f,
            binding?.discountSeekBar?.progress?.toFloat() ?: 0f
        )

        binding.gameName.text = metaInfo?.gameName
        binding.gameAvatar.load(
            metaInfo?.gameImageUrl,
            ImageOption().roundCorner(10)
        )
        // A skill whose status is "Success" shows the game name as the title. Any other status
        // shows the generic pricing title.
        if (metaInfo?.status == "Success") {
            binding.layoutTitleBar.tvTitleName.text = metaInfo?.gameName
        } else {
            binding.layoutTitleBar.tvTitleName.text = getString(R.string.pricing)
        }
        checkCongratulation()
    }

    override fun showSubmitStatus(success: Boolean) {
        if (success) {
            updateUserInfo()

            // Without the extra, the flow continues to the master web page. With it, the caller
            // receives the discount as a fraction (bar 20 gives 0.2) and the raw price.
            if (!intent.getBooleanExtra("skill_price_edit_from", false)) {
                NavigationUtil.routerNavigation(
                    "/web/view",
                    HashMap<String, Any>().apply {
                        put("url", ConstantsNet.master_url)
                    })
                finish()
            } else {
                val intent = Intent().apply {
                    //具体的参数
                    putExtra("skill_price_discount", binding.discountSeekBar.progress / 100f)
                    putExtra("skill_price", binding.priceSeekBar.progress)
                }
                setResult(RESULT_OK, intent) //设置返回数据
                finish()
            }
        } else {
            ToastUtil.showToast(getString(R.string.set_fail))
        }
    }

    /**
     * Builds the save body from the bars' current positions, converting the discount back to a
     * fraction. Currency and sales unit fall back to "USD$" and "hour" when no range data has
     * arrived.
     */
    private fun saveSetting() {
        mPresenter?.skillSave(
            BaseRequest.makeRequestBody(
                hashMapOf(
                    "currencyKind" to (data?.getCurrencyKind() ?: "USD$"),
                    "discount" to binding.discountSeekBar.progress / 100f,
                    "gameId" to gameId,
                    "price" to binding.priceSeekBar.progress,
                    "salesUnit" to (data?.salesUnit ?: "hour"),
                )
            )
        )
    }

    /**
     * The discount is a percent off. With price 50 and discount 20, the label shows 50 * (100 -
     * 20) / 100 = 40 per unit, and the struck-through text shows 50. A discount of zero or less
     * shows only the original price and hides the struck-through text.
     */
    private fun setPrice(originalPrice: Float, discount: Float) {
        if (discount <= 0) {
            binding.price.text =
                data?.getCurrencyKind() + originalPrice + "/" + PriceUtil.getPriceUnit(
                    data?.salesUnit ?: ""
                )
            binding.textBasePrice.visibility = View.GONE
            binding.textBasePrice.text = ""
        } else {
            binding.price.text =
                data?.getCurrencyKind() + (originalPrice * (100f - discount)) / 100f + "/" + PriceUtil.getPriceUnit(
                    data?.salesUnit ?: ""
                )
            binding.textBasePrice.text =
                data?.getCurrencyKind() + originalPrice + "/" + PriceUtil.getPriceUnit(
                    data?.salesUnit ?: ""
                )
            binding.textBasePrice.visibility = View.VISIBLE
        }
    }

    /**
     * Records the verified status in memory and in saved user info, so the next tap on next skips
     * verification. Then it performs the save that the verification had held back.
     */
    override fun showVerifyEmailStatusSuccess() {
        ConstantsGlobal.userInfo?.emailStatus = "Verified"
        ConstantsGlobal.userInfo?.let { saveUserInfo(it) }
        saveSetting()
    }

    override fun showVerifyEmailStatusFail(msg: String) {
        ToastUtil.showToast(msg)
    }

    private fun showCongratulationDialog() {
        // The dialog is centered at a fixed 295 by 366 dp and closes only through its yes button
        // handler.
        val dialog = Dialog(this, com.obterex.teamup.library.R.style.AlertDialogStyle)
        val inflater = LayoutInflater.from(this)
        val view = inflater.inflate(R.layout.layout_congratulation_dialog, null)
        val btnYes = view.findViewById<View>(R.id.btn_yes)
        val congratulationTip = view.findViewById<TextView>(R.id.congratulat_tip)

        congratulationTip.text = RR.getString(
            R.string.congratulations_content,
            metaInfo?.gameName ?: ""
        )

        btnYes.setOnClickListener { dialog.dismiss() }
        dialog.setContentView(view)
        val window = dialog.window!!
        val layoutParams = window.attributes
        layoutParams.gravity = Gravity.CENTER
        layoutParams.width = UIUtil.dip2px(295f)
        layoutParams.height = UIUtil.dip2px(366f)
        window.attributes = layoutParams
        dialog.show()
    }
}
