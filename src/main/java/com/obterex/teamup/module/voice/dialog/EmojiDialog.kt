/*
 * Shows a five-column grid of fixed emoji and reports the one the user taps. Each show rebuilds
 * the list from local resources. Every name in getEmojiData maps to a mipmap icon and a string
 * description by a naming pattern, and the adapter's data is replaced and redrawn. A tap passes
 * the EmojiInfoBean to onClickListener and closes the dialog.
 */
package com.obterex.teamup.module.voice.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.obterex.teamup.R
import com.obterex.teamup.module.voice.adapter.EmojiAdapter
import com.obterex.teamup.module.voice.bean.EmojiInfoBean


import com.obterex.teamup.utils.RR

import com.obterex.teamup.module.game.dialog.BaseDialog

class EmojiDialog(context: Context, val onClickListener: (EmojiInfoBean) -> Unit) : BaseDialog(context) {
    var adapter: EmojiAdapter? = null

    override fun createContentView(inflater: LayoutInflater, viewGroup: ViewGroup): View {
        return View.inflate(context, R.layout.dialog_room_emoji, null)
    }

    override fun initView() {

        findViewById<RecyclerView>(R.id.rvGift).layoutManager = GridLayoutManager(context, 5)
        // The adapter is created here, so requestEmoji only fills it after initView has run.
        // Before that the adapter is null and the ?. calls skip the update.
        adapter = EmojiAdapter {
            onClickListener(it)
            dismiss()
        }
        findViewById<RecyclerView>(R.id.rvGift).adapter = adapter
    }

    override fun show() {
        super.show()
        requestEmoji()
    }

    fun requestEmoji() {
        // The list is built on the calling thread, so the loading overlay is shown and hidden
        // within this same call.
        showLoading()
        val emojiData = getEmojiData()
        // The old items are cleared first so that repeated shows do not append duplicates.
        adapter?.data?.clear()
        adapter?.data?.addAll(emojiData)
        adapter?.notifyDataSetChanged()
        hideLoading()
    }

    fun showLoading() {
        findViewById<FrameLayout>(R.id.loading).visibility = View.VISIBLE
    }

    fun hideLoading() {
        findViewById<FrameLayout>(R.id.loading).visibility = View.GONE
    }

    fun getEmojiData(): List<EmojiInfoBean> {
        val data = mutableListOf<EmojiInfoBean>()
        // List order is grid order. For "kiss", the lookups are the mipmap emoji_kiss and the
        // string voice_room_emoji_kiss.
        val list = arrayListOf("shaizi1", "jiandao", "handup", "light",
            "thank", "gift", "ok", "haha",
            "kiss", "cry", "laughcry", "think",
            "ask", "comfortable", "cheer")
        val packageName = context.packageName

        for (name in list) {
            val imgName = "emoji_${name}"
            val strName = "voice_room_emoji_${name}"
            // getIdentifier returns 0 when no resource matches, and a null RR.resources also
            // yields 0.
            val iconId = RR.resources?.getIdentifier(imgName, "mipmap", packageName) ?: 0
            val strId = RR.resources?.getIdentifier(strName, "string", packageName) ?: 0
            val des = context.getString(strId)
            data.add(EmojiInfoBean(iconId, des, imgName))
        }
        return data
    }
}
