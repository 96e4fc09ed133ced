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

import f6.ViewIds

import l6.ImageLoader

import nk.LifecycleTransformer

import yf.BaseDialog

/**
 * Shows up to three boxes, each with an image, a name and a grid of its gifts.
 */
class BoxDesDialog(context: Context, val bean: BoxDesBean) : BaseDialog(context), BaseView {
    var adapter1: BoxDesAdapter? = null
    var adapter2: BoxDesAdapter? = null
    var adapter3: BoxDesAdapter? = null

    override fun createContentView(inflater: LayoutInflater, viewGroup: ViewGroup): View {
        return View.inflate(context, R.layout.dialog_box_des, null)
    }

    override fun initView() {
        findViewById<ImageView>(ViewIds.ivClose).setOnClickListener { dismiss() }
        // Five gifts per row, so 12 gifts fill rows of 5, 5 and 2.
        findViewById<RecyclerView>(ViewIds.rvBox1).layoutManager = GridLayoutManager(context, 5)
        findViewById<RecyclerView>(ViewIds.rvBox2).layoutManager = GridLayoutManager(context, 5)
        findViewById<RecyclerView>(ViewIds.rvBox3).layoutManager = GridLayoutManager(context, 5)
        adapter1 = BoxDesAdapter()
        findViewById<RecyclerView>(ViewIds.rvBox1).adapter = adapter1
        adapter2 = BoxDesAdapter()
        findViewById<RecyclerView>(ViewIds.rvBox2).adapter = adapter2
        adapter3 = BoxDesAdapter()
        findViewById<RecyclerView>(ViewIds.rvBox3).adapter = adapter3
    }

    fun initData() {
        // Only entries 0 to 2 are drawn and any later entries are ignored. With fewer entries, the
        // remaining slots keep their layout defaults. Null data draws nothing.
        bean.data?.forEachIndexed { index, boxsBean ->
            when (index) {
                0 -> {
                    ImageLoader.load(findViewById<ImageView>(ViewIds.ivImage1), boxsBean.boxImg)
                    findViewById<TextView>(ViewIds.tvName1).text = boxsBean.boxName
                    // A box with null gifts still shows its image and name, with an empty grid.
                    boxsBean.gifts?.let {
                        adapter1?.data?.addAll(it)
                        adapter1?.notifyDataSetChanged()
                    }
                }
                1 -> {
                    ImageLoader.load(findViewById<ImageView>(ViewIds.ivImage2), boxsBean.boxImg)
                    findViewById<TextView>(ViewIds.tvName2).text = boxsBean.boxName
                    boxsBean.gifts?.let {
                        adapter2?.data?.addAll(it)
                        adapter2?.notifyDataSetChanged()
                    }
                }
                2 -> {
                    ImageLoader.load(findViewById<ImageView>(ViewIds.ivImage3), boxsBean.boxImg)
                    findViewById<TextView>(ViewIds.tvName3).text = boxsBean.boxName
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
    override fun showErrorDialog(errorCode: Int, filed: String?, msg: String) {}
    override fun onNetConnectError(httpStatus: Int) {}
    fun isContainFragment(): Boolean {
        return false
    }

    override fun <T : Any?> bindToLife(): LifecycleTransformer<T> {
        return super.bindToLife<T>()
    }

    override fun show() {
        super.show()
        // The bean is bound on every show, after super.show().
        initData()
    }
}
