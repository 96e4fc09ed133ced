/*
 * Renders a notice that a skill was approved. The element's JSON is parsed with Gson, and the
 * content is shown in a bubble with its angle brackets removed. The text that was inside '<' and
 * '>' is colored as a span, and the span's click callback does nothing.
 */
package com.obterex.teamup.module.im.helper.custom

import android.view.LayoutInflater
import android.widget.TextView
import com.obterex.teamup.R
import com.obterex.teamup.module.im.bean.SkillApprovedBean
import com.google.gson.Gson
import com.tencent.imsdk.TIMCustomElem
import com.obterex.teamup.module.im.helper.custom.ChatMessageInfo
import com.obterex.teamup.extention.setSpanClick
import com.obterex.teamup.module.im.helper.custom.CustomMessageHandler
import com.obterex.teamup.library.constants.ConstantsGlobal
import com.obterex.teamup.module.im.helper.MessageContentHolder
import com.obterex.teamup.utils.RR
import java.io.IOException

/**
 * 技能审核通过内容
 */
class SkillApprovedCustomMessage : CustomMessageHandler {
    override fun showMessageView(parent: MessageContentHolder, info: ChatMessageInfo, elem: TIMCustomElem, position: Int) {

        // data
        val bean = try {
            val gson = Gson()
            gson.fromJson(String(elem.data), SkillApprovedBean::class.java)
        } catch (e: Exception) {
            null
        }

        // view
        val view = LayoutInflater.from(ConstantsGlobal.instance).inflate(R.layout.skill_approve_custome_message_layout, null, false)
        parent.addBubbleView(view)
        // content
        val tvContent = view.findViewById<TextView>(R.id.content)
        // For example, "Your skill <Chess> passed" is shown as "Your skill Chess passed".
        val content = bean?.content?.filter { it != '<' && it != '>' } ?: ""
        // extractContent takes the text from the first '<' up to the first '>' and drops the '<'.
        // In "Your skill <Chess> passed", '<' is at 11 and '>' at 17, so substring(11, 17) gives
        // "<Chess" and the span is "Chess". It returns "" when there is no '<' or the first '>'
        // comes before it.
        tvContent.setSpanClick(
            content,
            extractContent(bean?.content ?: ""),
            spanColor = RR.getColor(R.color.color_FB0046),
            true,
            callback = {
            }
        )
    }

    // 取出 '<' 与 '>' 之间的文字
    @Throws(IOException::class)
    fun extractContent(s: String): String =
        if (s.indexOf("<") < 0 || s.indexOf(">") < s.indexOf("<")) "" else s.substring(s.indexOf("<"), s.indexOf(">")).filter { it != '<' }

}
