/*
 * Shows a dialog describing up to three boxes from the bean, each with an image, a name and a grid
 * of its gifts. initView creates three five-column grids and their adapters. show calls initData
 * after super.show(), which copies box data into the three fixed slots by each box's position in
 * bean.data.
 */
package com.obterex.teamup.module.voice.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.obterex.teamup.R
import com.obterex.teamup.base.BaseView
import com.obterex.teamup.module.voice.adapter.BoxDesAdapter
import com.obterex.teamup.module.voice.bean.BoxDesBean


import com.trello.rxlifecycle2.LifecycleTransformer

import com.obterex.teamup.module.game.dialog.BaseDialog
import com.obterex.teamup.extention.imageview.load

class BoxDesDialog(context: Context, val bean: BoxDesBean) : BaseDialog(context), BaseView {
    /**
     * One adapter per fixed slot. They stay null until initView runs, and initData skips filling
     * gifts through safe calls while they are null.
     */
    var adapter1: BoxDesAdapter? = null
    var adapter2: BoxDesAdapter? = null
    var adapter3: BoxDesAdapter? = null

    override fun createContentView(inflater: LayoutInflater, viewGroup: ViewGroup): View {
        return View.inflate(context, R.layout.dialog_box_des, null)
    }

    override fun initView() {
        findViewById<ImageView>(R.id.ivClose).setOnClickListener { dismiss() }
        // Five gift cells per row, so a box with seven gifts takes two rows.
        findViewById<RecyclerView>(R.id.rvBox1).layoutManager = GridLayoutManager(context, 5)
        findViewById<RecyclerView>(R.id.rvBox2).layoutManager = GridLayoutManager(context, 5)
        findViewById<RecyclerView>(R.id.rvBox3).layoutManager = GridLayoutManager(context, 5)
        adapter1 = BoxDesAdapter()
        findViewById<RecyclerView>(R.id.rvBox1).adapter = adapter1
        adapter2 = BoxDesAdapter()
        findViewById<RecyclerView>(R.id.rvBox2).adapter = adapter2
        adapter3 = BoxDesAdapter()
        findViewById<RecyclerView>(R.id.rvBox3).adapter = adapter3
    }

    fun initData() {
        // The index picks the slot: the first entry fills slot 1, the second slot 2 and the third
        // slot 3. Entries from index 3 on are ignored, and a null list leaves every slot unfilled.
        bean.data?.forEachIndexed { index, boxsBean ->
            when (index) {
                0 -> {
                    findViewById<ImageView>(R.id.ivImage1).load(boxsBean.boxImg)
                    findViewById<TextView>(R.id.tvName1).text = boxsBean.boxName
                    boxsBean.gifts?.let {
                        // Gifts are appended to whatever the adapter already holds, then the whole
                        // grid is redrawn. A null gifts list leaves this grid untouched.
                        adapter1?.data?.addAll(it)
                        adapter1?.notifyDataSetChanged()
                    }
                }
                1 -> {
                    findViewById<ImageView>(R.id.ivImage2).load(boxsBean.boxImg)
                    findViewById<TextView>(R.id.tvName2).text = boxsBean.boxName
                    boxsBean.gifts?.let {
                        adapter2?.data?.addAll(it)
                        adapter2?.notifyDataSetChanged()
                    }
                }
                2 -> {
                    findViewById<ImageView>(R.id.ivImage3).load(boxsBean.boxImg)
                    findViewById<TextView>(R.id.tvName3).text = boxsBean.boxName
                    boxsBean.gifts?.let {
                        adapter3?.data?.addAll(it)
                        adapter3?.notifyDataSetChanged()
                    }
                }
            }
        }

    }

    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    override fun finishRefresh() {}
    override fun finishLoadMore() {}
    /**
     * The BaseView callbacks do nothing here, so loading and error reports sent to this view have
     * no visible effect.
     */
    override fun showErrorDialog(errorCode: Int, filed: String?, msg: String) {}
    override fun onNetConnectError(httpStatus: Int) {}
    override fun isContainFragment(): Boolean {
        return false
    }

    override fun <T : Any?> bindToLife(): LifecycleTransformer<T> {
        return super.bindToLife<T>()
    }

    override fun show() {
        super.show()
        // initData runs on every call to show, after the base dialog has been shown.
        initData()
    }
}
