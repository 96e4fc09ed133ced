/*
 * Shows a bottom dialog listing skills and lets the user pick one. In onCreate the content view is
 * set first, then the list is filled either from the skills passed in or from a server request
 * keyed by the user's uuid. One lazily inflated dialogView is shared by the content view, the list
 * and the loading overlay. The adapter is built on the first update and reused after that. Tapping
 * a row hands its skill to onItemClick and closes the dialog, and the row whose id equals skillId
 * shows the selected mark.
 */
package com.obterex.teamup.module.im.chat

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obterex.teamup.R
import com.obterex.teamup.module.imcore.bean.SkillBean


import com.obterex.teamup.extention.setVisible

import com.obterex.teamup.extention.imageview.ImageOption
import com.obterex.teamup.extention.imageview.load
import com.obterex.teamup.library.utils.UIUtil

import com.obterex.teamup.network.base.BaseRequest

import com.obterex.teamup.library.extention.recyclerview.initRecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup

import com.obterex.teamup.network.service.ManagerFunctionApi

import com.obterex.teamup.module.game.dialog.BaseDialog

class SkillSelectBottomDialog(context: Context, val uuid: String, val skillId: Long,
                              val skills: List<SkillBean>?, val onItemClick: (SkillBean) -> Unit)
    : BaseDialog(context, R.style.BottomDialog) {

    /**
     * Looked up in dialogView rather than the dialog's window, so it works even before
     * setContentView has run.
     */
    private val skillList: RecyclerView by lazy {
        dialogView.findViewById<RecyclerView>(R.id.skillList)
    }

    /**
     * Assigned on the first updateSkills call; isInitialized is checked there so the RecyclerView
     * is only set up once.
     */
    lateinit var adapter: SkillSelectAdapter

    /**
     * The same instance is returned by createContentView and passed to setContentView, so every
     * lookup sees one view tree.
     */
    private val dialogView: View by lazy { LayoutInflater.from(context).inflate(getLayoutRes(), null, false) }

    private val loadingView: View by lazy { createLoadingView() }

    fun getLayoutRes() = R.layout.dialog_skill_select_layout

    override fun createContentView(inflater: LayoutInflater, viewGroup: ViewGroup): View = dialogView

    override fun initView() {}

    /** The loading icon covers the dialog's content while the skills load. */
    private fun showLoading() {
        // A view that already has a parent cannot be added again, so repeated calls add the
        // overlay only once. It is added as the last child so it draws above the content, and the
        // cast needs the layout's root to be a ViewGroup.
        if (loadingView.parent == null) {
            (dialogView as ViewGroup).addView(loadingView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        }
    }

    /**
     * Does nothing to the content if the overlay was never added.
     */
    private fun hideLoading() {
        (dialogView as ViewGroup).removeView(loadingView)
    }

    fun createLoadingView(): View {
        // A 30dp square icon is centred in a LinearLayout that fills the dialog when added by
        // showLoading.
        val params = LinearLayout.LayoutParams(UIUtil.dip2px(30f), UIUtil.dip2px(30f))
        val iconImg = ImageView(context).apply {
            id = R.id.iv_dialogloading_img
            setImageResource(R.mipmap.new_loading)
        }
        return LinearLayout(context).apply {
            addView(iconImg, params)
            gravity = Gravity.CENTER
        }
    }

    fun setupContentView() {
        setContentView(dialogView)
        // This lookup goes through the dialog, so it needs setContentView to have run first.
        findViewById<ImageView>(R.id.img_close).setOnClickListener(this::onCloseClick)
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    // Shows the given skills if there are any, otherwise loads them from the server.
    private fun loadSkills() {
        if (skills.isNullOrEmpty()) {
            showLoading()
            // A zero skillId leaves the key out. For example, skillId 0 sends only playerUserUuid,
            // while skillId 7 sends both keys.
            val body = if (skillId == 0L) {
                BaseRequest.makeRequestBody(hashMapOf("playerUserUuid" to uuid))
            } else {
                BaseRequest.makeRequestBody(hashMapOf("playerUserUuid" to uuid, "skillId" to skillId))
            }
            // All three callbacks hide the overlay, so it never stays up after the request ends.
            // Only the first one updates the list, with it.data.
            BaseRequest.request(ManagerFunctionApi.mProfileApi.getMasterSkill(body), {
                updateSkills(it.data)
                hideLoading()
            }, {
                hideLoading()
            }, {
                hideLoading()
            })
        } else {
            updateSkills(skills)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before loadSkills, which may fill the list at once when skills were passed in.
        setupContentView()
        loadSkills()
    }

    private fun updateSkills(skills: List<SkillBean>?) {
        if (::adapter.isInitialized) {
            // Later calls only swap the data, so the RecyclerView setup below is not repeated.
            adapter.setNewData(skills)
        } else {
            adapter = SkillSelectAdapter().apply {
                setNewData(skills)
                setOnItemClickListener(this@SkillSelectBottomDialog::onSkillItemClick)
            }
            skillList.initRecyclerView(adapter, padding = 1.0f, color = R.color.color_F4F6F6)
        }
    }

    private fun onSkillItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The cast holds because this listener is only attached to a SkillSelectAdapter.
        val skill = adapter.getItem(position)
        onItemClick(skill as SkillBean)
        dismiss()
    }

    /**
     * Inner, so convert can read the dialog's skillId.
     */
    inner class SkillSelectAdapter :
        BaseQuickAdapter<SkillBean, BaseViewHolder>(R.layout.adapter_skill_list_item_layout) {
        override fun convert(helper: BaseViewHolder?, item: SkillBean?) {
            helper?.getView<ImageView>(R.id.skillIcon)?.load(
                item?.gameImageUrl,
                ImageOption().roundCorner(UIUtil.dip2px(4.5f))
            )
            helper?.getView<TextView>(R.id.skillName)?.text = item?.gameName
            // The item id is widened to Long before comparing. For example, id 5 with skillId 5
            // shows the mark. A null item or id gives null, which never equals skillId, so the
            // mark is hidden.
            helper?.getView<ImageView>(R.id.icon_selected)?.setVisible(item?.id?.toLong() == skillId)
        }
    }
}
