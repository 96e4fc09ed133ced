package com.obterex.teamup.module.voice

import android.app.Activity
import android.text.SpannableString
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.GsonUtils
import com.obterex.teamup.module.flutter.voiceroom.chat.impl.base.TXUserInfo
import com.obterex.teamup.module.voice.bean.RoomShareBean
import com.obterex.teamup.module.voice.dialog.ShareRoomDialog
import com.obterex.teamup.module.voice.dialog.sendInvite
import com.obterex.teamup.utils.RR
import com.tencent.imsdk.TIMCustomElem
import com.tencent.imsdk.TIMMessage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/** Text, image and share helpers of the voice room screen. */
object VoiceRoomHelper {
    /** Dress-up type whose image greets a user entering the room. */
    private const val WELCOME_DRESS_UP = "ENTRANCE_BANNER"

    fun getString(id: Int): String = RR.getString(id)

    fun highlightText(color: Int, text: String?, keyword: String?): SpannableString? =
        RR.setKeyWordColor(color, text, keyword)

    fun parseEmojiName(emojiName: String): String = RR.parseEmojiName(emojiName)

    fun setTextDrawable(textView: TextView, resId: Int) = RR.setTextViewDrawable(textView, resId)

    /** Shows the user's entrance banner; false when the user has none. */
    fun loadWelcomeImage(imageView: ImageView?, user: TXUserInfo?): Boolean =
        RR.setWelcomeImage(imageView, user?.getDressUpType(WELCOME_DRESS_UP))

    /** Lets the user pick conversations and sends each the room as an invite message. */
    fun shareRoom(activity: Activity, share: RoomShareBean) {
        lateinit var dialog: ShareRoomDialog
        dialog = ShareRoomDialog(activity) { users ->
            val message = TIMMessage().apply {
                addElement(TIMCustomElem().apply { data = GsonUtils.toJson(share).toByteArray() })
            }
            val uids = users.map { it.userId }
            GlobalScope.launch(Dispatchers.Main) { sendInvite(uids, message, activity, dialog) }
        }
        dialog.show()
    }
}
