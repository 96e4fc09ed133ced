/*
 * Shows a top floating banner for a BannerNotice2Bean with a styled title, optional left and right
 * circular images and an optional second line from bean.bottom. addQueue hands the view to
 * FloatingNotificationManager, unless FlutterReplacementHelper reports the activity as the
 * voice-room page; popQueue does nothing. initView receives the inflated layout. It parses the
 * title markup and sets image visibility. It then rewires the ConstraintLayout constraints of both
 * text views, depending on whether bean.bottom is empty. A tap on the content area calls onClick.
 */
package com.obterex.teamup.widget.floattip

import android.app.Activity
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.obterex.teamup.R
import com.obterex.teamup.extention.imageview.ImageOption
import com.obterex.teamup.extention.imageview.loadCircle
import com.obterex.teamup.library.widget.MarqueeTextView
import com.obterex.teamup.library.widget.floatview.FloatingNotificationManager
import com.obterex.teamup.module.imcore.bean.BannerNotice2Bean
import com.obterex.teamup.utils.FlutterReplacementHelper

class FloatingNotificationBanner2View(
    activity: Activity,
    val bean: BannerNotice2Bean,
    val onClick: () -> Unit = {}
) :
    BaseTopFloatView(activity) {
    override fun attachLayout(): Int {
        return R.layout.view_floating_notification_gift
    }

    // The id embeds System.currentTimeMillis(), so banners built in different milliseconds get
    // distinct ids, while two built in the same millisecond share one.
    override fun getId(): String {
        return "BannerNotice2_${System.currentTimeMillis()}"
    }

    // Display duration is 7 × 1000 = 7000 ms.
    override fun getShowTimeLength(): Long {
        return 7 * 1000L
    }

    // Returns null when the view is null or has no layout_content child.
    override fun getSubContentView(view: View?): ViewGroup? {
        return view?.findViewById(R.id.layout_content)
    }

    // When the activity is the voice-room page this does nothing, so the banner is not passed to
    // the manager at all.
    override fun addQueue() {
        if (!FlutterReplacementHelper.isVoiceRoomPage(activity)) {
            FloatingNotificationManager.showView(
                activity,
                activity.window?.decorView as ViewGroup,
                this
            )
        }
    }

    override fun popQueue() {

    }

    override fun initView(view: View?) {
        // Turns off the base class's tap-to-dismiss flag; taps are handled by the listener set at
        // the end of this method.
        isCanDismissByTap = false

        // 解析content并应用样式
        fun parseContent(content: String): SpannableString {
            // 正则匹配 <red>关键字</red>
            val pattern = "<red>(.*?)</red>"
            // The lazy `.*?` pairs each <red> with the nearest </red>, so
            // "<red>a</red>x<red>b</red>" gives two highlights, not one. Since `.` does not match
            // a line break, a tag pair spanning lines stays as literal text.
            val regex = Regex(pattern)
            val spannableStringBuilder = StringBuilder()
            var lastIndex = 0
            // Ranges are offsets in the tag-free builder text, not in content; they are only
            // turned into spans after the builder is complete.
            val styleList = mutableListOf<Triple<Int, Int, Int>>() // start, end, styleType (0=default,1=highlight)

            // 遍历所有匹配项
            for (matchResult in regex.findAll(content)) {
                // 添加普通文本
                if (matchResult.range.first > lastIndex) {
                    val normalText = content.substring(lastIndex, matchResult.range.first)
                    val start = spannableStringBuilder.length
                    spannableStringBuilder.append(normalText)
                    val end = spannableStringBuilder.length
                    styleList.add(Triple(start, end, 0))
                }

                // 添加需要标红的文本
                val highlightText = matchResult.groupValues[1]
                // Example: "Hi <red>Bob</red>!" gives "Hi " at 0..3 (type 0), "Bob" at 3..6 (type
                // 1), and after the loop "!" at 6..7 (type 0).
                val start = spannableStringBuilder.length
                spannableStringBuilder.append(highlightText)
                val end = spannableStringBuilder.length
                styleList.add(Triple(start, end, 1))

                // range.last is inclusive, so +1 moves past the closing "</red>"; in the example
                // above it becomes 17.
                lastIndex = matchResult.range.last + 1
            }

            // 添加剩余的普通文本
            if (lastIndex < content.length) {
                val normalText = content.substring(lastIndex)
                val start = spannableStringBuilder.length
                spannableStringBuilder.append(normalText)
                val end = spannableStringBuilder.length
                styleList.add(Triple(start, end, 0))
            }

            // 如果没有匹配到任何标签，整个内容都是普通文本
            if (spannableStringBuilder.isEmpty()) {
                spannableStringBuilder.append(content)
                styleList.add(Triple(0, content.length, 0))
            }

            // 创建富文本
            val spannableString = SpannableString(spannableStringBuilder.toString())
            // Each range gets a colour span and an AbsoluteSizeSpan whose true flag means the size
            // is in dip: highlights are #F71470 at 14dp, other text is white at 12dp.
            styleList.forEach { (start, end, styleType) ->
                when (styleType) {
                    1 -> { // 高亮样式
                        spannableString.setSpan(
                            ForegroundColorSpan(Color.parseColor("#F71470")),
                            start,
                            end,
                            Spannable.SPAN_INCLUSIVE_INCLUSIVE
                        )
                        spannableString.setSpan(
                            AbsoluteSizeSpan(14, true),
                            start,
                            end,
                            Spannable.SPAN_INCLUSIVE_INCLUSIVE
                        )
                    }

                    else -> { // 默认样式（白色）
                        spannableString.setSpan(
                            ForegroundColorSpan(Color.WHITE),
                            start,
                            end,
                            Spannable.SPAN_INCLUSIVE_INCLUSIVE
                        )
                        spannableString.setSpan(
                            AbsoluteSizeSpan(12, true),
                            start,
                            end,
                            Spannable.SPAN_INCLUSIVE_INCLUSIVE
                        )
                    }
                }
            }

            return spannableString
        }

        val avatarIv = view?.findViewById<ImageView?>(R.id.img_avatar)
        avatarIv?.let {
            // An empty img1 hides the left avatar instead of showing the default_portrait
            // placeholder.
            if (bean.img1.isNotEmpty()) {
                it.loadCircle(bean.img1, ImageOption().uniqueHolder(R.mipmap.default_portrait))
                it.visibility = View.VISIBLE
            } else {
                it.visibility = View.GONE
            }
        }
        val avatarRightIv = view?.findViewById<ImageView?>(R.id.img_avatar_right)
        avatarRightIv?.let {
            if (bean.img2.isNotEmpty()) {
                // Converts dp to px by density and truncates: at density 3.0, 40dp becomes 120px
                // and 38dp becomes 114px.
                val width = (40 * it.resources.displayMetrics.density).toInt()  // 40dp 转 px
                val height = (38 * it.resources.displayMetrics.density).toInt() // 38dp 转 px
                it.layoutParams.width = width
                it.layoutParams.height = height
                // The size is written into the existing layoutParams in place, so requestLayout is
                // needed for the change to be measured.
                it.requestLayout() // 应用新的尺寸
                it.loadCircle(bean.img2, ImageOption().uniqueHolder(R.color.transparent))
                it.visibility = View.VISIBLE
            } else {
                it.visibility = View.GONE
            }
        }

        // This one flag chooses between the two-line layout and the title-only layout for both
        // text views below.
        val hasBottom = bean.bottom.isNotEmpty()

        view?.findViewById<MarqueeTextView?>(R.id.text_title)?.let { titleView ->
            titleView.text = parseContent(bean.content)
            titleView.visibility = View.VISIBLE

            // If the parent is not a ConstraintLayout, the text is still set but the constraints
            // are left as inflated.
            val lp = titleView.layoutParams as? ConstraintLayout.LayoutParams ?: return@let
            val resources = titleView.resources
            val leftMargin = resources.getDimensionPixelSize(com.obterex.teamup.library.R.dimen.qb_px_4)
            val rightMargin = resources.getDimensionPixelSize(com.obterex.teamup.library.R.dimen.qb_px_3)
            val dp6 = resources.getDimensionPixelSize(com.obterex.teamup.library.R.dimen.qb_px_6)

            lp.apply {
                // 左边锚定头像
                startToEnd = R.id.img_avatar
                marginStart = leftMargin
                // 右边锚定头像右
                endToStart = R.id.img_avatar_right
                marginEnd = rightMargin
                width = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT

                // Two-line mode: the title is pinned to the container top with a 6-unit margin and
                // chained above text_content; bias 0 keeps it at the top.
                if (hasBottom) {
                    // 上下结构模式
                    topToTop = R.id.layout_content
                    topMargin = dp6
                    bottomToTop = R.id.text_content
                    bottomMargin = 0
                    bottomToBottom = ConstraintLayout.LayoutParams.UNSET
                    verticalBias = 0f
                } else {
                    // 仅标题模式
                    topToBottom = ConstraintLayout.LayoutParams.UNSET
                    bottomToTop = ConstraintLayout.LayoutParams.UNSET
                    topToTop = R.id.layout_content
                    bottomToBottom = R.id.layout_content
                    topMargin = 0 // 仅标题模式不需要额外上边距
                    bottomMargin = 0
                    // Unsetting topToBottom and bottomToTop and anchoring both edges to
                    // layout_content with bias 0.5 centres the single title vertically.
                    verticalBias = 0.5f
                }
            }
            // Reassigning the mutated params makes the new constraints take effect.
            titleView.layoutParams = lp
        }


        view?.findViewById<TextView?>(R.id.text_content)?.let { contentView ->
            val lp = contentView.layoutParams as? ConstraintLayout.LayoutParams ?: return@let
            val resources = contentView.resources
            val leftMargin = resources.getDimensionPixelSize(com.obterex.teamup.library.R.dimen.qb_px_4)
            val rightMargin = resources.getDimensionPixelSize(com.obterex.teamup.library.R.dimen.qb_px_3)
            val dp2 = resources.getDimensionPixelSize(com.obterex.teamup.library.R.dimen.qb_px_2)

            if (hasBottom) {
                // 显示内容并设置样式
                contentView.text = bean.bottom
                contentView.setCompoundDrawables(null, null, null, null) // 清除可能存在的图标
                // The start padding equals leftMargin, so it adds to the marginStart set below and
                // indents the text further.
                contentView.setPadding(leftMargin, 0, 0, 0)
                // 约束设置
                lp.apply {
                    startToEnd = R.id.img_avatar
                    marginStart = leftMargin
                    endToStart = R.id.img_avatar_right
                    marginEnd = rightMargin
                    topToBottom = R.id.text_title
                    topMargin = dp2
                    bottomToBottom = R.id.layout_content
                    bottomMargin = 0
                }
                contentView.visibility = View.VISIBLE
            } else {
                // 清除约束并隐藏
                lp.apply {
                    // Title-only mode unsets these anchors and then hides the view with GONE.
                    startToStart = ConstraintLayout.LayoutParams.UNSET
                    endToEnd = ConstraintLayout.LayoutParams.UNSET
                    topToTop = ConstraintLayout.LayoutParams.UNSET
                    topToBottom = ConstraintLayout.LayoutParams.UNSET
                    bottomToBottom = ConstraintLayout.LayoutParams.UNSET
                }
                contentView.visibility = View.GONE
            }
            contentView.layoutParams = lp
        }

        // This banner has no loading step, so the spinner from the shared layout is always hidden.
        view?.findViewById<ImageView>(R.id.iv_dialogloading_img)?.visibility = View.GONE
        view?.findViewById<ConstraintLayout>(R.id.layout_content)?.setOnClickListener {
            onClick()
        }
    }
}
