/*
 * Shows one skill listing and lets the owner jump to its edit screens. The skill and game ids are
 * read from the launching intent, and the presenter is then asked for the skill, so the id must be
 * read before getSkillInfo runs. The loaded Player drives the price, discount, bio, voice intro,
 * verification status, title and full-discount rows. Three rows open other screens for a result
 * (115 price page, 112 full-discount page, 110 level re-verify). onActivityResult either patches
 * the shown text directly or reloads the whole skill.
 */
package com.obterex.teamup.module.master.skilledit

import android.content.Intent
import android.graphics.Color
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.obterex.teamup.R
import com.obterex.teamup.base.BaseInjectActivity
import com.obterex.teamup.base.NavigationAnnotations
import com.obterex.teamup.constants.ConstantsNet
import com.obterex.teamup.databinding.ActivitySkillEditLayoutBinding
import com.obterex.teamup.extention.imageview.ImageOption
import com.obterex.teamup.extention.imageview.load
import com.obterex.teamup.extention.showOrHide
import com.obterex.teamup.library.utils.UIUtil
import com.obterex.teamup.module.home.bean.GiveAway
import com.obterex.teamup.module.home.bean.Player
import com.obterex.teamup.module.webview.bean.SkillPrice
import com.obterex.teamup.utils.NavigationUtil
import com.obterex.teamup.utils.NumFormatUtil
import com.obterex.teamup.utils.PriceUtil
import com.obterex.teamup.widget.TitleBarView
import com.obterex.teamup.widget.VoiceIntroEditButton
import com.obterex.teamup.extention.imageview.CenterCropRoundCornerTransform
import kotlin.math.roundToLong

@Route(path = "/skill/edit")
@NavigationAnnotations.StartFromBottom
class SkillEditActivity : BaseInjectActivity<ISkillEditPresenter, ActivitySkillEditLayoutBinding>(), ISkillEditView {
    /**
     * Stays 0 until initViews reads the intent. It is then -1 if the extra is missing, and that
     * value is passed on unchanged to URLs and requests.
     */
    private var skillId = 0
    private var gameId = 0
    /**
     * Cached by showSkillInfo so a price result (115) can reuse the currency without reloading.
     */
    private var skillInfo: Player? = null
    private var voiceUrl: String? = null
    /**
     * Kept from the last load for the re-verify route; it is null until the first load finishes.
     */
    private var gameName: String? = null
    private var voiceDuration: Int? = null

    override fun initData() {
        mPresenter?.getSkillInfo(skillId)
    }

    override fun initViews() {
        // Both ids use -1 when the extra is absent.
        skillId = intent.getIntExtra("skill_id", -1)
        gameId = intent.getIntExtra("skill_game_id", -1)

        // Request code 115 is matched in onActivityResult, where the returned SkillPrice updates
        // only the sale price text.
        binding.priceEdit.setOnClickListener {
            NavigationUtil.routerNavigationWithResult(
                this,
                "/web/view",
                115,
                "url",
                "${ConstantsNet.set_skill_price}?skillId=$skillId&gameId=$gameId"
            )
        }
        // Request code 112 returns the new full-discount summary as a string; the page is opened
        // without its own title bar.
        binding.fullDiscount.setOnClickListener {
            NavigationUtil.routerNavigationWithResult(
                this,
                "/web/view",
                112,
                hashMapOf(
                    "url" to "${ConstantsNet.full_discount}?skillId=$skillId",
                    "title_need" to false
                )
            )
        }
        // Code 110 matches no branch in onActivityResult, so a successful return reloads the whole
        // skill. An empty game name is sent if the skill has not loaded yet.
        binding.levelEdit.setOnClickListener {
            NavigationUtil.routerNavigationWithResult(
                this,
                "/skill/reverify/edit",
                110,
                hashMapOf(
                    "skill_game_id" to gameId,
                    "skill_id" to skillId,
                    "skill_game_name" to (gameName ?: "")
                )
            )
        }
    }

    override fun getLayoutBinding(): ActivitySkillEditLayoutBinding {
        return ActivitySkillEditLayoutBinding.inflate(layoutInflater)
    }

    /**
     * Rebuilt on every load. Both the back icon and the done text just close the screen; nothing
     * is saved here.
     */
    private fun setTitleBar(title: String) {
        TitleBarView(this).setTitleName(title)
            .setTitleLeftJustImg().setOnLeftClickedListener { finish() }
            .setTitleRightJustText(getString(R.string.done)).setRightTextColor(R.color.color_FA006E)
            .setOnRightClickedListener { finish() }
            .setBackgroud(resources.getColor(R.color.white))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK results are handled; cancelled screens leave the shown values as they
        // were.
        if (resultCode == RESULT_OK) {
            // 112: full discount page, 115: skill price page, anything else reloads the skill
            when (requestCode) {
                112 -> {
                    val fullDiscountText = data?.getStringExtra("full_discount")
                    // A missing extra shows the not-set text rather than clearing the row.
                    binding.fullDiscount.setTitle(fullDiscountText ?: getString(R.string.not_set))
                }
                115 -> {
                    val skillPriceBean =
                        data?.getSerializableExtra("webview_skill_price") as SkillPrice
                    // Built as currency, two-decimal price, "/", unit label, the same shape as in
                    // showSkillInfo. The base price and discount rows keep their earlier values.
                    binding.salePrice.text = "${skillInfo?.getCurrencyKind() ?: ""}${
                        NumFormatUtil.twoDecimalPlaces(
                            skillPriceBean.price
                        )
                    }/" + PriceUtil.getPriceUnit(skillPriceBean.salesUnit)
                }
                else -> {
                    mPresenter?.getSkillInfo(skillId)
                }
            }
        }
    }

    /**
     * Called by the presenter, either from the skill detail or from the re-check request. The 10dp
     * corner radius is converted to pixels for the transform.
     */
    override fun showLevelInfo(gameLevelString: String?, screenshotImageUrl: String?) {
        binding.level.text = gameLevelString
        binding.skillPic.load(
            screenshotImageUrl,
            ImageOption().transform(CenterCropRoundCornerTransform(UIUtil.dip2px(10f)))
        )

    }

    /**
     * A null info still renders: prices fall back to 0.0, units and names to empty strings.
     */
    override fun showSkillInfo(info: Player?) {
        this.skillInfo = info
        binding.salePrice.text = "${info?.getCurrencyKind() ?: ""}${
            NumFormatUtil.twoDecimalPlaces(
                info?.salesPrice ?: 0.0
            )
        }/" + PriceUtil.getPriceUnit(info?.salesUnit ?: "")
        // Exact Double comparison; when sale and base price match, or both are null, there is no
        // discount to show.
        if (info?.salesPrice == info?.price) {
            binding.basePrice.visibility = View.GONE
            binding.discount.visibility = View.GONE
        } else {
            binding.basePrice.visibility = View.VISIBLE
            binding.basePrice.text = binding.basePrice.context.getString(
                R.string.base_price_with_value, "${info?.getCurrencyKind()}${
                    NumFormatUtil.twoDecimalPlaces(
                        info?.price ?: 0.0
                    )
                }/" + PriceUtil.getPriceUnit(info?.salesUnit ?: "")
            )
            binding.discount.visibility = View.VISIBLE
            // The discount is scaled by 100 and rounded, e.g. 0.85 gives 85.0 and then 85. A null
            // info passes a null argument.
            binding.discount.text = binding.discount.context.getString(
                R.string.discount_with_value,
                info?.let { (it.discount * 100.0).roundToLong() })
        }
        binding.bio.text = info?.description
        skillLevelStatus(info)
        showVoiceView(info)
        setTitleBar(info?.gameName ?: "")
        gameName = info?.gameName
        showFullDiscountView(info?.giveAwayList)
    }

    /**
     * Joins one formatted rule per entry with "/", e.g. three entries give "a/b/c". A null or
     * empty list shows the not-set text.
     */
    private fun showFullDiscountView(giveAwayList: List<GiveAway>?) {
        val fullDiscountBuilder = StringBuilder()
        giveAwayList?.forEachIndexed { index, giveAway ->
            val text = getString(
                R.string.full_discount_num,
                giveAway.startNum,
                giveAway.giftNum
            )
            // The slash goes only between entries, so none trails after the last one.
            if (index == giveAwayList.size - 1) {
                fullDiscountBuilder.append(text)
            } else {
                fullDiscountBuilder.append("$text/")
            }
        }
        if (fullDiscountBuilder.isNotEmpty()) {
            binding.fullDiscount.setTitle(fullDiscountBuilder.toString())
        } else {
            binding.fullDiscount.setTitle(getString(R.string.not_set))
        }
    }

    private fun showVoiceView(info: Player?) {
        // The voice button needs a non-empty URL; otherwise, including when info is null, the
        // no-voice placeholder is shown instead.
        if (!info?.voiceUrl.isNullOrEmpty()) {
            binding.voiceIntro.showOrHide(true)
            binding.noVoice.showOrHide(false)
            voiceUrl = info?.voiceUrl
            voiceDuration = info?.voiceSecond
            binding.voiceIntro.setData(info?.voiceUrl, info?.voiceSecond.toString())
            // A new listener is registered on every load. Playing is handled by the button itself;
            // adding voice does nothing from this screen.
            binding.voiceIntro.registerActionListener(object : VoiceIntroEditButton.ActionListener {
                override fun onPlayVoice() {
                    binding.voiceIntro.playAudio()
                }

                override fun onAddVoice() {
                }
            })
        } else {
            binding.voiceIntro.showOrHide(false)
            binding.noVoice.showOrHide(true)
        }
    }

    /**
     * Runs after initViews has set the level click listener. Setting a listener makes a view
     * clickable, so this later assignment is what actually blocks re-verify while a check is
     * pending.
     */
    private fun skillLevelStatus(info: Player?) {
        // Either a "Checking" status or recheckFlag 1 counts as under review: orange text and a
        // locked level row. Anything else, including null info, allows re-verify.
        if (info?.status == "Checking") {
            binding.status.text = getString(R.string.verifying)
            binding.status.setTextColor(Color.parseColor("#FF891E"))
            binding.levelEdit.isClickable = false
        } else {
            if (info?.recheckFlag == 1) {
                binding.status.text = getString(R.string.verifying)
                binding.status.setTextColor(Color.parseColor("#FF891E"))
                binding.levelEdit.isClickable = false
            } else {
                binding.status.text = getString(R.string.re_verify)
                binding.status.setTextColor(Color.parseColor("#0075FF"))
                binding.levelEdit.isClickable = true
            }
        }
    }
}
