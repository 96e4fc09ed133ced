/*
 * Holds a global Context set once through init and serves resource lookups, emoji images, user
 * level badges and small text and view helpers from it. Members that use sContext!! or resources!!
 * throw NullPointerException before init. Members that use resources? instead fall back to a
 * default resource id. resetEmojiName and parseEmojiName map two emoji names in opposite
 * directions. getEmojiImage and setEmojiImage then turn a name into a mipmap resource name, e.g.
 * "emoji_ask".
 */
package com.obterex.teamup.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.content.res.Resources
import android.content.res.TypedArray
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.os.Build
import android.telephony.TelephonyManager
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.widget.ImageView
import android.widget.TextView
import com.obterex.teamup.R
import com.obterex.teamup.extention.imageview.loadDot9Pic
import com.obterex.teamup.library.utils.ToastUtil
import java.util.regex.Pattern
import kotlin.jvm.JvmStatic
import androidx.core.content.ContextCompat

@SuppressLint("StaticFieldLeak")
object RR {

    @SuppressLint("StaticFieldLeak")
    private var sContext: Context? = null

    var resources: Resources? = null
        private set

    @JvmStatic
    fun init(context: Context) {
        sContext = context
        // Cached so the resource helpers need not go through sContext each time.
        resources = sContext!!.resources
    }

    fun decodeResource(id: Int): Bitmap {
        return BitmapFactory.decodeResource(resources, id)
    }

    fun getAttrColor(id: Int): Int {
        val typedValue = TypedValue()
        // resolveRefs is true, so references are followed to the final value; an attribute missing
        // from the theme leaves data at 0.
        sContext!!.theme.resolveAttribute(id, typedValue, true)
        return typedValue.data
    }

    fun getColorStateList(id: Int): ColorStateList? {
        return ContextCompat.getColorStateList(sContext!!, id)
    }

    /**
     * Tries, in order, a debug region saved in preferences, the SIM's country ISO, and then the
     * configured locale's country. The result is kept only if it is TW or ID (any case), else
     * "TW". E.g. a SIM reporting "id" returns "id" as is, while "us" returns "TW".
     */
    fun getCountryCode(context: Context): String {
        var region = SharePreferenceUtil.getStringData("debug_region")
        if(region.isNotEmpty()){
            return region
        }
        val tm: TelephonyManager? =
            context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
        if (tm != null && !(tm.simCountryIso == null || tm.simCountryIso.length == 0)) {
            region = tm.simCountryIso
            if (region == null) {
                return "TW"
            }
        }
        if (region.isEmpty()) {
            // Also yields "TW" when resources is still null because init has not run.
            region = resources?.configuration?.locale?.country ?: "TW"
        }
        return if (region.equals("TW", true) || region.equals("ID", true)) {
            region
        } else
            "TW"

    }

    fun getDrawable(id: Int): Drawable? {
        return ContextCompat.getDrawable(sContext!!, id)
    }

    fun getDrawableWithBounds(id: Int): Drawable {
        // Throws if the drawable cannot be loaded. Bounds are set to the minimum size for callers
        // that draw with the bounds as set.
        val drawable = getDrawable(id)!!
        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        return drawable
    }

    @JvmStatic
    fun getColor(id: Int): Int {
        return ContextCompat.getColor(sContext!!, id)
    }

    @JvmStatic
    fun getDimenPx(id: Int): Int {
        return resources!!.getDimensionPixelSize(id)
    }

    /**
     * E.g. "emoji_?.webp" is reset to "emoji_ask.webp" and becomes "emoji_ask", while "haha"
     * becomes "emoji_haha". getIdentifier returns 0 for a missing name, so emoji_haha is returned
     * only when resources is null.
     */
    fun getEmojiImage(context: Context, emojiName: String): Int {
        var name = resetEmojiName(emojiName)
        if (name.endsWith(".webp")) {
            name = name.replace(".webp", "")
        }
        if (!name.startsWith("emoji_")) {
            name = "emoji_$name"
        }
        val packName = context.packageName
        return resources?.getIdentifier(name, "mipmap", packName) ?: R.mipmap.emoji_haha
    }

    /**
     * The address of an image named in a room message. Emoji images ship with the app (mipmap
     * emoji_*), so a bare file name becomes the local file name that setEmojiImage shows, e.g.
     * "emoji_?.webp" becomes "emoji_ask.webp"; a full URL is kept as it is.
     */
    fun getImageUrl(name: String): String {
        return if (name.contains("://")) name else resetEmojiName(name)
    }

    fun getFloat(id: Int): Float {
        val value = TypedValue()
        // The value must be stored as a float resource for value.float to be meaningful.
        resources!!.getValue(id, value, true)
        return value.float
    }

    fun getIntArray(id: Int): IntArray {
        return resources!!.getIntArray(id)
    }

    fun getInteger(id: Int): Int {
        return resources!!.getInteger(id)
    }

    @JvmStatic
    fun getString(id: Int): String {
        return sContext!!.getString(id)
    }

    fun getString(id: Int, vararg args: Any): String {
        return sContext!!.getString(id, *args)
    }

    fun getStringArray(id: Int): Array<String> {
        return resources!!.getStringArray(id)
    }


    fun isDevice30Version(): Boolean {
        // True only on exactly the TIRAMISU API level; later releases return false.
        return Build.VERSION.SDK_INT == Build.VERSION_CODES.TIRAMISU
    }

    fun obtainTypedArray(id: Int): TypedArray {
        return resources!!.obtainTypedArray(id)
    }

    /**
     * Reverses resetEmojiName, giving back the two names whose "?" or dots cannot appear in
     * resource names. Every other name passes through unchanged.
     */
    fun parseEmojiName(emojiName: String): String {
        return when (emojiName) {
            "emoji_ask.webp" -> {
                "emoji_?.webp"
            }
            "emoji_think.webp" -> {
                "emoji_....webp"
            }
            else -> {
                emojiName
            }
        }
    }

    fun resetEmojiName(emojiName: String): String {
        return when (emojiName) {
            "emoji_?.webp" -> {
                "emoji_ask.webp"
            }
            "emoji_....webp" -> {
                "emoji_think.webp"
            }
            else -> {
                emojiName
            }
        }
    }

    fun restartApp(context: Context) {
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)
        // CLEAR_TASK with NEW_TASK ends the current task and starts the launcher activity in a
        // fresh one.
        intent?.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent)
    }

    /**
     * Unlike getEmojiImage this does not call resetEmojiName, so callers must pass an already
     * reset name, e.g. one from getImageUrl. An unknown name gives id 0 rather than the fallback.
     */
    fun setEmojiImage(imageView: ImageView, emojiName: String) {
        var name = emojiName
        if (name.endsWith(".webp")) {
            name = name.replace(".webp", "")
        }
        if (!name.startsWith("emoji_")) {
            name = "emoji_$name"
        }
        val packName = imageView.context.packageName
        imageView.setImageResource(
            resources?.getIdentifier(name, "mipmap", packName) ?: R.mipmap.emoji_haha
        )
    }

    /**
     * keyword is a regular expression, so its special characters act as regex syntax, and an
     * invalid pattern is caught, leaving the text unstyled. colorId goes straight into
     * ForegroundColorSpan, so it must be a resolved color int such as getColor returns, not a
     * resource id.
     */
    fun setKeyWordColor(colorId: Int, message: String?, keyword: String?): SpannableString? {
        val ssMsg = SpannableString(message ?: "")
        try {
            val pattern =
                Pattern.compile(keyword ?: "")
            val matcher = pattern.matcher(ssMsg)
            while (matcher.find()) {
                val start = matcher.start()
                val end = matcher.end()
                ssMsg.setSpan(
                    ForegroundColorSpan(colorId),
                    start,
                    end,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ssMsg
    }

    fun setTextViewDrawable(textView: TextView, resId: Int) {
        if (resId == 0) {
            textView.setCompoundDrawablesRelative(null, null, null, null)
        } else {
            val drawable: Drawable? = ContextCompat.getDrawable(textView.context, resId)
            // setCompoundDrawablesRelative uses bounds as set, so without this the drawable would
            // not show.
            drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            textView.setCompoundDrawablesRelative(drawable, null, null, null)
        }
    }

    /**
     * No range check here; a level without a matching mipmap resolves to id 0, and
     * user_level_tag_1 is used only when resources is null.
     */
    fun setUserLevelImage(imageView: ImageView, level: Int) {
        val packName = imageView.context.packageName
        imageView.setImageResource(
            resources?.getIdentifier(
                "user_level_tag_$level",
                "mipmap",
                packName
            ) ?: R.mipmap.user_level_tag_1
        )
    }

    fun setUserLevelImage(textView: TextView, level: Int) {
        // Only levels 1 to 14 get a badge; e.g. 0 or 15 clears the start drawable.
        if (level <= 14 && level > 0) {
            val packName = textView.context.packageName
            val resId = resources?.getIdentifier("user_level_tag_$level", "mipmap", packName)
                ?: R.mipmap.user_level_tag_1
            val drawable: Drawable? = ContextCompat.getDrawable(textView.context, resId)
            drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            textView.setCompoundDrawablesRelative(drawable, null, null, null)
        } else {
            textView.setCompoundDrawablesRelative(null, null, null, null)
        }

    }

    /**
     * Returns false for a null or empty URL or when loadDot9Pic throws; a null imageView still
     * returns true.
     */
    fun setWelcomeImage(imageView: ImageView?, imageUrl: String?): Boolean {
        if (imageUrl.isNullOrEmpty()) {
            return false
        }
        try {
            imageView?.loadDot9Pic(imageUrl)
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
        return true
    }

    fun shareTextToLine(activity: Activity) {
        ToastUtil.showToast("分享功能已下线")
    }

}
