/*
 * A full-screen popup lets the user pick one of their skills, or none, on a wheel whose first row
 * is a fixed no-skill entry. loadData fetches the current user's skills and passes them to
 * setDataList, which fills mutableSkillList and the wheel labels, then restores or picks a
 * selection. Wheel row n maps to mutableSkillList[n - 1], and currentSkill is shared by the scroll
 * listener, the reload and the confirm button. showPopWin and dismissPopWin slide the picker
 * container in and out.
 */
package com.obterex.teamup.module.entrypost.view

import android.app.Activity
import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AccelerateInterpolator
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.Button
import android.widget.LinearLayout
import android.widget.PopupWindow

import com.obterex.teamup.R
import com.obterex.teamup.constants.ConstantsGlobal
import com.obterex.teamup.library.pickerview.Loop2View
import com.obterex.teamup.library.utils.MainThreadUtils
import com.obterex.teamup.module.imcore.bean.SkillBean
import com.obterex.teamup.module.imcore.bean.SkillListBean
import com.obterex.teamup.network.base.BaseRequest
import com.obterex.teamup.network.service.ManagerFunctionApi
import com.obterex.teamup.utils.RR

/**
 * 选择技能弹框
 */
class EntryPostSelectSkillPicker(val context: Context, private val onItemSelected: (skill: SkillBean?) -> Unit) : PopupWindow(context) {

    /**
     * Backing list for the wheel; row 0 is the placeholder, so skill i sits at row i + 1.
     */
    private val mutableSkillList = ArrayList<SkillBean>()

    private var loopView: Loop2View

    /**
     * The selection reported on confirm, where null means the no-skill row; refreshData seeds it
     * before a reload so setDataList can restore it.
     */
    private var currentSkill: SkillBean? = null

    private var pickerContainerV: LinearLayout

    /**
     * Returns the same list object, not a copy, so its contents change when data reloads.
     */
    val skillList: List<SkillBean>
        get() = this.mutableSkillList

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.view_entry_post_skill_picker, null)
        isTouchable = true
        isFocusable = true
        //需要设置一下此参数，点击外边可消失
        setBackgroundDrawable(BitmapDrawable())
        animationStyle = com.obterex.teamup.library.R.style.FadeInPopWin
        contentView = view
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.MATCH_PARENT

        loopView = contentView.findViewById<Loop2View>(R.id.skill_picker)
        pickerContainerV = contentView.findViewById<LinearLayout>(R.id.container_picker)

        initView()
    }

    private fun initView() {
        // Row 0 is the placeholder and clears the selection; any other row is shifted down by one
        // into the skill list.
        loopView.setLoopListener { item ->
            currentSkill = if (item > 0) {
                mutableSkillList[item - 1]

            } else null
        }

        // Shows the recommendation label when the price is at most 50, or the first-order price is
        // at most 50 for a privileged skill: price 80 with discount 40 gives 40 and is
        // recommended.
        loopView.setRightTextListener { item ->
            var recommend = ""
            if (item > 0) {
                val info = mutableSkillList[item - 1]
                if (info.salesPrice <= 50) {
                    recommend = RR.getString(R.string.recommendation)
                } else {
                    if (info.firstOrderPrivilege && (info.salesPrice - info.firstOrderDiscount) <= 50) {
                        recommend = RR.getString(R.string.recommendation)
                    }
                }
            }
            recommend
        }
        contentView.findViewById<Button>(R.id.btn_confirm).setOnClickListener {

            onItemSelected(this@EntryPostSelectSkillPicker.currentSkill)
            dismissPopWin()
        }

        contentView.findViewById<Button>(R.id.btn_cancel).setOnClickListener {
            dismissPopWin()
        }
        loopView.setDataList(mutableListOf<String>())
    }

    private fun setDataList(bean: SkillListBean) {
        // Runs on the main thread because it updates the wheel and calls back into the view layer.
        MainThreadUtils.runOnMainThread {
            mutableSkillList.clear()
            mutableSkillList.addAll(bean.data)

            val list = mutableSkillList.map { info ->
                val price: String
                // The label uses the first-order price only when the skill is privileged and that
                // price is at most 50, truncated to Int: 80 - 40.5 shows the first-order text plus
                // 39.
                if (info.firstOrderPrivilege) {
                    if ((info.salesPrice - info.firstOrderDiscount) <= 50) {
                        val discount = info.salesPrice - info.firstOrderDiscount
                        price = RR.getString(R.string.first_order) + discount.toInt()
                    } else {
                        price = info.salesPrice.toInt().toString()
                    }
                } else {
                    price = info.salesPrice.toInt().toString()
                }
                info.gameName + "（${price + RR.getString(R.string.coins)}）"
            }.toMutableList()

            // This placeholder row keeps the one-row offset that both listeners rely on.
            list.add(0, "不關聯技能")
            loopView.setDataList(list)

            // A prior selection still present by equality is kept without notifying; otherwise the
            // first skill is selected and reported. An empty result selects the placeholder and
            // reports null.
            if (mutableSkillList.isNotEmpty()) {
                val current = currentSkill
                if (current == null) {
                    currentSkill = mutableSkillList[0]
                    loopView.setInitPosition(1)
                    onItemSelected(currentSkill)
                } else {
                    // 尝试定位
                    val index = mutableSkillList.indexOf(current)
                    if (index >= 0) {
                        loopView.setInitPosition(index + 1)
                    } else {
                        // 默认选择第一个
                        currentSkill = mutableSkillList[0]
                        loopView.setInitPosition(1)
                        onItemSelected(currentSkill)
                    }
                }
            } else {
                loopView.setInitPosition(0)
                currentSkill = null
                onItemSelected(null)
            }
        }
    }

    /**
     * 消失动画 300毫秒
     */
    fun dismissPopWin() {
        // Slides the container down by its own height over 300 ms and dismisses the window only
        // when the animation ends, so the slide stays visible.
        val trans = TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 1f)
        trans.duration = 300
        trans.interpolator = AccelerateInterpolator()
        trans.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationEnd(animation: Animation) {
                this@EntryPostSelectSkillPicker.dismiss()
            }

            override fun onAnimationRepeat(animation: Animation) {

            }

            override fun onAnimationStart(animation: Animation) {

            }
        })
        pickerContainerV.startAnimation(trans)
    }

    /**
     * The user's uuid must be set or !! throws; the error callbacks do nothing, so a failed load
     * leaves the wheel as it is.
     */
    fun loadData() {
        val map = hashMapOf<String, Any>()
        map["playerUserUuid"] = ConstantsGlobal.userInfo?.uuid!!
        val body = BaseRequest.makeRequestBody(map)
        val req = ManagerFunctionApi.mProfileApi.getMomentSkill(body)
        BaseRequest.request(req, {
            setDataList(it)
        }, {

        }, {

        })
    }

    /**
     * Clears the list and the wheel, then reloads with skill as the selection that setDataList
     * tries to restore.
     */
    fun refreshData(skill: SkillBean?) {
        currentSkill = skill
        mutableSkillList.clear()
        loopView.setDataList(mutableListOf<String>())
        loadData()
    }

    /**
     * 显示popupWindow
     */
    fun showPopWin(activity: Activity?) {
        if (null != activity) {

            val trans = TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0f)
            // Shows the popup at the bottom of the activity's decor view, then slides the
            // container up from one own-height below; a null activity shows nothing.
            showAtLocation(activity.window.decorView, Gravity.BOTTOM, 0, 0)
            trans.duration = 300
            trans.interpolator = AccelerateDecelerateInterpolator()
            pickerContainerV.startAnimation(trans)
        }
    }
}
