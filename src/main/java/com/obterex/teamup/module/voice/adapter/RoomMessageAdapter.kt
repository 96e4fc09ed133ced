/*
 * Binds the chat messages of a voice room into one shared row layout and picks which child views
 * show from each message's MessageType. convert first hides every child view, then setExtraData
 * loads bubble decoration, pendant and title. After that, one branch per type fills and shows its
 * own views, and the types that carry a sender reuse setUserAvatar and setUserName. Rows are
 * recycled, so the hide-everything step has to run before the branches, or views from an earlier
 * binding would stay on screen. Taps on an avatar or name go to the onItemClick callback given at
 * construction, and a tap on a picture opens an ImageDialog.
 */
package com.obterex.teamup.module.voice.adapter

import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obterex.teamup.R
import com.obterex.teamup.application.ObteRexApplication
import com.obterex.teamup.module.flutter.voiceroom.chat.impl.base.TXUserExtraDate
import com.obterex.teamup.module.voice.bean.MessageBean
import com.obterex.teamup.module.voice.bean.MessageType
import com.obterex.teamup.module.voice.bean.MessageType.*
import com.obterex.teamup.module.voice.dialog.ImageDialog
import com.obterex.teamup.widget.BubbleIconsFrameLayout
import com.obterex.teamup.widget.ChatTextView
import com.obterex.teamup.library.utils.UIUtil
import org.json.JSONException
import org.json.JSONObject
import com.blankj.utilcode.util.GsonUtils
import com.obterex.teamup.utils.RR
import com.obterex.teamup.library.utils.ImageUtil
import com.obterex.teamup.extention.imageview.load

/**
 * onItemClick gets the whole MessageBean of the tapped row, and only the avatar and name views are
 * wired to it.
 */
class RoomMessageAdapter(
    val onItemClick: (MessageBean) -> Unit
) : BaseQuickAdapter<MessageBean, BaseViewHolder>(R.layout.item_room_message_layout) {

    /**
     * Returns true for exactly five types: text, emoji, image, red packet and gift. setExtraData
     * uses it to decide whether the pendant and title images become visible, so NOTICE_MESSAGE,
     * SYSTEM_BANNER and any other type keep them hidden even when URLs are present.
     */
    fun checkUserName(type: MessageType): Boolean {
        return when (type) {
            TEXT_MESSAGE,
            EMOJI_MESSAGE,
            IMAGE_MESSAGE,
            REDPACKET_MESSAGE,
            GIFT_MESSAGE,
            -> true

            else -> false
        }
    }

    /**
     * Pendant and title URLs from the user's extraData JSON win over the plain user fields, which
     * are only used when the JSON value is empty. A relative path gets ImageUtil.getHttpUrl() in
     * front, so "a/b.png" becomes base URL + "a/b.png". Anything starting with "http" is used as
     * is.
     */
    fun setExtraData(holder: BaseViewHolder?, item: MessageBean, type: MessageType) {
        // Resets both bubble containers and empties the pendant and title images before anything
        // loads, so a recycled row never keeps a previous sender's decoration when the new message
        // has none.
        holder?.getView<BubbleIconsFrameLayout>(R.id.vText)?.clear(R.drawable.bg_33000000_8dp)
        holder?.getView<BubbleIconsFrameLayout>(R.id.vEmoji)?.clear(R.drawable.bg_33000000_8dp)
        holder?.getView<ImageView>(R.id.ivPendant)?.setImageResource(0)
        holder?.getView<ImageView>(R.id.ivTitle)?.setImageResource(0)
        var pendant = ""
        var title = ""
        try {
            // Only non-empty extraData is parsed. If parsing throws, the outer catch leaves
            // pendant and title empty, and the code then falls back to the plain user fields
            // below.
            if (!item.user?.extraData.isNullOrEmpty()) {
                val userInfo =
                    GsonUtils.fromJson(item.user?.extraData, TXUserExtraDate::class.java)
                userInfo?.let {
                    it.toString()
                    // Parsed bubble data goes only to the text and emoji containers. GIFT_MESSAGE
                    // also shows vText but gets no data here, so its container keeps the
                    // background set by the reset above.
                    when (item.type) {
                        TEXT_MESSAGE -> {
                            holder?.getView<BubbleIconsFrameLayout>(R.id.vText)?.setJSONObjectData(it)
                        }

                        EMOJI_MESSAGE -> {
                            holder?.getView<BubbleIconsFrameLayout>(R.id.vEmoji)?.setJSONObjectData(it)
                        }

                        else -> {}
                    }
                    // 头像挂件
                    pendant = it.pendant?.url ?: ""

                    // 称号
                    try {
                        // Reading the title has its own catch, so a failure here keeps the pendant
                        // value already read.
                        title = it.title?.url ?: ""
                    } catch (e: Exception) {
                        e.toString()
                    }
                }
            }

        } catch (e: Exception) {
            title = ""
            e.toString()
        }
        // Example: the JSON pendant URL is empty and user.pendant is "p/x.png", so the image loads
        // from ImageUtil.getHttpUrl() followed by "p/x.png".
        if (pendant.isEmpty()) {
            pendant = item.user?.pendant ?: ""
        }
        if (pendant.isNotEmpty()) {
            holder?.getView<ImageView>(R.id.ivPendant)?.let {
                if (pendant.startsWith("http")) {
                    it.load(pendant)
                } else it.load(ImageUtil.getHttpUrl() + pendant)
                // Visibility is only set inside this branch. With an empty pendant, the view stays
                // as convert left it, which is GONE.
                it.visibility = if (checkUserName(type)) View.VISIBLE else View.GONE
            }
        }
        if (title.isEmpty()) {
            title = item.user?.title ?: ""
        }
        if (title.isNotEmpty()) {
            holder?.getView<ImageView>(R.id.ivTitle)?.let {
                if (title.startsWith("http")) {
                    it.load(title)
                } else it.load(ImageUtil.getHttpUrl() + title)
                it.visibility = if (checkUserName(type)) View.VISIBLE else View.GONE
            }
        }
    }

    /**
     * Escapes names before they go into the HTML string built for gift messages, so a '<' or '&'
     * in a name shows as text and is not read as markup. A null name becomes the text "null"
     * through toString.
     */
    private fun htmlText(text: String?): String = TextUtils.htmlEncode(text.toString())

    /**
     * Called only for DynamicState gift rows, after setExtraData has run. It gives the text bubble
     * the same bg_fedce6_8dp drawable that SYSTEM_BANNER uses, replacing the default background.
     */
    fun setMoreBoxBg(holder: BaseViewHolder?) {
        holder?.getView<BubbleIconsFrameLayout>(R.id.vText)?.clear(R.drawable.bg_fedce6_8dp)
        holder?.getView<BubbleIconsFrameLayout>(R.id.vEmoji)?.clear(R.drawable.bg_33000000_8dp)
    }

    /**
     * The avatar is always shown and clickable. The frame becomes visible only when pfpFrame is
     * JSON with a "url" string. If the value is empty, malformed or has no "url", getString or the
     * parser throws a JSONException, which is caught, and the frame keeps the visibility convert
     * gave it: GONE for ivFrame, INVISIBLE for ivRedFrame.
     */
    fun setUserAvatar(ivAvatar: ImageView?, ivFrame: ImageView?, item: MessageBean) {
        ivAvatar?.apply {
            this.load(item.user?.avatarURL)
            visibility = View.VISIBLE
            setOnClickListener {
                onItemClick(item)
            }
        }
        ivFrame?.apply {
            val pfpFrame = item.user?.pfpFrame
            if (pfpFrame.isNullOrEmpty()) {
                // This return@apply leaves only the apply block, and the method carries on.
                return@apply
            }
            try {
                val jsonObject = JSONObject(pfpFrame)
                val url = jsonObject.getString("url")
                this.load(url)
                visibility = View.VISIBLE
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
    }
    /**
     * Fills the shared tvName and ivLevel views for every type that has a sender. The level string
     * defaults to "1" when null and is parsed with toInt. Example: level "12" leads to
     * RR.setUserLevelImage(view, 12).
     */
    fun setUserName(holder: BaseViewHolder?, item: MessageBean) {
        holder?.getView<TextView>(R.id.tvName)?.apply {
            this.text = item.user?.userName
            visibility = View.VISIBLE
            setOnClickListener {
                onItemClick(item)
            }
        }
        holder?.getView<ImageView>(R.id.ivLevel)?.apply {
            visibility = View.VISIBLE
            RR.setUserLevelImage(this, (item.user?.level ?: "1").toInt())
        }
    }

    /**
     * Called for every bind, including re-binds of recycled rows. It resets all views, applies
     * extra data, then branches on item.type.
     */
    public override fun convert(holder: BaseViewHolder?, item: MessageBean) {
        holder?.getView<View>(R.id.tvContent)?.visibility = View.GONE
        holder?.getView<View>(R.id.ivPicture)?.visibility = View.GONE
        holder?.getView<View>(R.id.ivAvatar)?.visibility = View.GONE
        holder?.getView<View>(R.id.tvName)?.visibility = View.GONE
        holder?.getView<View>(R.id.tvText)?.visibility = View.GONE
        holder?.getView<ImageView>(R.id.ivFrame)?.visibility = View.GONE
        holder?.getView<View>(R.id.tvSystem)?.visibility = View.GONE
        holder?.getView<View>(R.id.ivEmoji)?.visibility = View.GONE
        holder?.getView<View>(R.id.vText)?.visibility = View.GONE
        holder?.getView<View>(R.id.vEmoji)?.visibility = View.GONE
        holder?.getView<View>(R.id.gpGift)?.visibility = View.GONE
        holder?.getView<View>(R.id.gpBox)?.visibility = View.GONE
        holder?.getView<View>(R.id.clRedPacket)?.visibility = View.GONE
        // INVISIBLE, not GONE: tvRedName and tvRedContent are placed after its 40dp.
        holder?.getView<ImageView>(R.id.ivRedFrame)?.visibility = View.INVISIBLE
        holder?.getView<View>(R.id.clContent)?.visibility = View.GONE
        holder?.getView<View>(R.id.ivPendant)?.visibility = View.GONE
        holder?.getView<View>(R.id.ivTitle)?.visibility = View.GONE
        holder?.getView<View>(R.id.ivLevel)?.visibility = View.GONE

        // Runs before the type branches so they can override what it sets. The DynamicState gift
        // path depends on this order: its setMoreBoxBg call replaces the background set here.
        setExtraData(holder, item, item.type)
        when (item.type) {
            TEXT_MESSAGE -> {
                // clContent holds the avatar, name and bubble row that text, emoji, image and gift
                // messages share. Notices, banners and red packets leave it hidden.
                holder?.getView<View>(R.id.clContent)?.visibility = View.VISIBLE
                holder?.getView<TextView>(R.id.tvText)?.text = item.content
                holder?.getView<TextView>(R.id.tvText)?.setTextColor(ObteRexApplication.context.resources.getColor(R.color.white))
                holder?.getView<TextView>(R.id.tvText)?.visibility = View.VISIBLE

                setUserAvatar(
                    holder?.getView<ImageView>(R.id.ivAvatar),
                    holder?.getView<ImageView>(R.id.ivFrame),
                    item
                )
                setUserName(holder,item)
                holder?.getView<View>(R.id.vText)?.visibility = View.VISIBLE
            }
            // The message content is passed as a string key to RR.setEmojiImage, and the emoji
            // sits inside the vEmoji bubble.
            EMOJI_MESSAGE -> {
                holder?.getView<View>(R.id.clContent)?.visibility = View.VISIBLE

                holder?.getView<ImageView>(R.id.ivEmoji)?.apply {
                    RR.setEmojiImage(this, item.content.toString())
                    visibility = View.VISIBLE
                }
                setUserAvatar(
                    holder?.getView<ImageView>(R.id.ivAvatar),
                    holder?.getView<ImageView>(R.id.ivFrame),
                    item
                )
                setUserName(holder,item)
                holder?.getView<View>(R.id.vEmoji)?.visibility = View.VISIBLE
            }
            // For an image, content is used as the picture URL, both for loading and for the
            // full-size ImageDialog opened on tap. No vText or vEmoji bubble is shown.
            IMAGE_MESSAGE -> {
                holder?.getView<View>(R.id.clContent)?.visibility = View.VISIBLE
                holder?.getView<ImageView>(R.id.ivPicture)?.let {
                    it.load(item.content.toString())
                    it.visibility = View.VISIBLE
                    it.setOnClickListener { _ ->
                        ImageDialog(it.context, item.content.toString()).show()
                    }
                }
                setUserAvatar(
                    holder?.getView<ImageView>(R.id.ivAvatar),
                    holder?.getView<ImageView>(R.id.ivFrame),
                    item
                )
                setUserName(holder,item)
            }
            // The notice branch sets gravity, padding, colour and background explicitly because
            // SYSTEM_BANNER changes all four on the same recycled tvSystem. Each branch therefore
            // has to set every one of them.
            NOTICE_MESSAGE -> {
                holder?.getView<TextView>(R.id.tvSystem)?.text = item.content
                holder?.getView<TextView>(R.id.tvSystem)?.visibility = View.VISIBLE

                holder?.getView<TextView>(R.id.tvSystem)?.let {
                    it.gravity = Gravity.CENTER
                    it.setPadding(0, 0, 0, 0)
                    it.setBackgroundResource(R.drawable.bg_33000000_8dp)
                    it.setTextColor(ObteRexApplication.context.resources.getColor(R.color.white))
                }
            }

            SYSTEM_BANNER -> {
                holder?.getView<TextView>(R.id.tvSystem)?.text = item.content
                holder?.getView<TextView>(R.id.tvSystem)?.visibility = View.VISIBLE

                holder?.getView<TextView>(R.id.tvSystem)?.let {
                    it.gravity = Gravity.START or Gravity.CENTER_VERTICAL
                    // Ten dp is converted to pixels for the left and right padding. The banner is
                    // start-aligned, unlike the centred notice.
                    val padding = UIUtil.dip2px(ObteRexApplication.context, 10f)
                    it.setPadding(padding, 0, padding, 0)
                    it.setTextColor(ObteRexApplication.context.resources.getColor(R.color.gray_six))
                    it.setBackgroundResource(R.drawable.bg_fedce6_8dp)
                }
            }

            // Red packets use their own avatar and frame views inside clRedPacket. setUserName
            // still fills the shared tvName and ivLevel.
            REDPACKET_MESSAGE -> {
                holder?.getView<View>(R.id.clRedPacket)?.visibility = View.VISIBLE
                setUserAvatar(
                    holder?.getView<ImageView>(R.id.ivRedAvatar),
                    holder?.getView<ImageView>(R.id.ivRedFrame),
                    item
                )
                setUserName(holder,item)
                holder?.getView<TextView>(R.id.tvRedContent)?.text = item.content
            }

            // Gift text is built as one HTML-style string in richText and handed to
            // ChatTextView.setTextContent at the end of the branch.
            GIFT_MESSAGE -> {
                holder?.getView<View>(R.id.clContent)?.visibility = View.VISIBLE
                setUserAvatar(
                    holder?.getView<ImageView>(R.id.ivAvatar),
                    holder?.getView<ImageView>(R.id.ivFrame),
                    item
                )
                setUserName(holder,item)
                holder?.getView<View>(R.id.vText)?.visibility = View.VISIBLE
                holder?.getView<ChatTextView>(R.id.tvText)?.let {
                    it.visibility = View.VISIBLE
                    it.setTextColor(ObteRexApplication.context.resources.getColor(R.color.white))
                    val richText = StringBuffer()
                    // For DynamicState, the avatar, name and frame just shown are hidden again and
                    // the text turns gray. The string starts with the sender's name, then the open
                    // string, then the gift image and count.
                    if (item.gift?.boxType == "DynamicState") {
                        holder?.getView<View>(R.id.ivAvatar)?.visibility = View.GONE
                        holder?.getView<View>(R.id.tvName)?.visibility = View.GONE
                        holder?.getView<ImageView>(R.id.ivFrame)?.visibility = View.GONE
                        setMoreBoxBg(holder)
                        it.setTextColor(ObteRexApplication.context.resources.getColor(R.color.gray_six))
                        richText.append("<font color=\"#9A1E57\" ><i>${htmlText(item.user?.userName)}</font></i>")
                        richText.append(mContext.getString(R.string.voice_room_gift_send_open))
                        richText.append("<img src= ${item.gift?.giftImageUrl} /> x${item.gift?.giftCount},")
                        // Recipients are added only when the gift's playerUserUuid differs from
                        // the sender's userId.
                        if (item.gift?.playerUserUuid != item.user?.userId) {
                            richText.append(mContext.getString(R.string.voice_room_gift_send_shang_le))
                            if (item.users?.isNotEmpty() == true) {
                                // Names are joined with a coloured "、" after every name except the
                                // last. Example: users A, B and C give A 、 B 、 C. An empty or null
                                // users list falls back to gift.playerNickname.
                                item.users?.forEachIndexed { i, txUser ->
                                    richText.append("<font color=\"#9A1E57\" > ${htmlText(txUser.userName)}</font>")
                                    if (i != item.users!!.size - 1) {
                                        richText.append("<font color=\"#9A1E57\" > 、</font>")
                                    }
                                }
                            } else {
                                richText.append("<font color=\"#9A1E57\" > ${htmlText(item.gift?.playerNickname ?: "")}</font>")
                            }
                        }
                        // An extra string is added only when the first box entry's orderDesc is
                        // the string "999".
                        if (item.gift?.boxGiftLst?.firstOrNull()?.orderDesc == "999") {
                            richText.append(mContext.getString(R.string.voice_room_gift_get_more))
                        }
                        richText.append(mContext.getString(R.string.voice_room_gift_get))
                        // Each box entry adds an image tag plus "x" and its orderNum, with "、"
                        // between entries. Example: two entries give img x2、img x1. A null or
                        // empty list adds nothing.
                        item.gift?.boxGiftLst?.forEachIndexed { i, boxGiftLst ->
                            richText.append("<img src= ${boxGiftLst.boxImageUrl} />")
                            richText.append("x${boxGiftLst.orderNum}")
                            if (i != (item.gift?.boxGiftLst?.size ?: 0) - 1) {
                                richText.append("、")
                            }
                        }

                    } else {
                        // The plain gift path has no sender name and no gift image. It starts with
                        // the voice_room_gift_send_shang_le string, then lists recipients and box
                        // entries, and shows the counts in a separate colour.
                        richText.append(mContext.getString(R.string.voice_room_gift_send_shang_le))
                        if (item.users?.isNotEmpty() == true) {
                            item.users?.forEachIndexed { i, txUser ->
                                richText.append("<font color=\"#9A1E57\" > ${htmlText(txUser.userName)}</font>")
                                if (i != item.users!!.size - 1) {
                                    richText.append("<font color=\"#9A1E57\" > 、</font>")
                                }
                            }
                        } else {
                            richText.append("<font color=\"#9A1E57\" > ${htmlText(item.gift?.playerNickname ?: "")}</font>")
                        }
                        item.gift?.boxGiftLst?.forEachIndexed { i, boxGiftLst ->
                            richText.append("<img src= ${boxGiftLst.boxImageUrl} />")
                            richText.append("<font color=\"#F4D669\" > <i>x${boxGiftLst.orderNum}</font></i>")
                            if (i != (item.gift?.boxGiftLst?.size ?: 0) - 1) {
                                richText.append("、")
                            }
                        }
                    }
                    it.setTextContent(richText.toString())

                }
            }

            else -> {
                // Any other type shows only tvContent, with the sender's level image from
                // RR.setUserLevelImage. The level again defaults to "1" when null.
                holder?.getView<TextView>(R.id.tvContent)?.apply {
                    this.text = item.content
                    RR.setUserLevelImage(
                        this, (item.user?.level ?: "1").toInt()
                    )
                    visibility = View.VISIBLE
                }
            }
        }
    }
}
