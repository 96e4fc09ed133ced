/*
 * Limits an EditText to MAX_EN Unicode code points, counting a surrogate pair as one. filter works
 * out how many code points the field keeps outside the replaced range. It then passes the insert
 * whole, cuts it to the space left, or rejects it.
 */
package com.obterex.teamup.module.usercenter.edit.helper

import android.text.InputFilter
import android.text.Spanned
import android.text.TextUtils

class LengthFilter constructor(private val MAX_EN: Int) : InputFilter {

    private fun getCount(c: Char): Int {
        return Character.codePointCount(c.toString(), 0, c.toString().length)
    }

    private fun getByCount(string: String, counter: Int): String {
        val chars = string.toCharArray()
        var result = ""
        var count = 0
        for (c: Char in chars) {
            // A low surrogate right after a high surrogate adds nothing, so a pair counts once. A
            // pair is never split at the cut, because its low half adds zero.
            count += if (Character.isLowSurrogate(c) && result.isNotEmpty() && Character.isHighSurrogate(result.last())) 0 else getCount(c)
            if (count <= counter) {
                result += c
            } else {
                break
            }
        }
        return result
    }

    private fun getCount(s: String): Int {
        if (TextUtils.isEmpty(s)) {
            return 0
        }
        return Character.codePointCount(s, 0, s.length)
    }

    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence {
        if (TextUtils.isEmpty(source)) {
            return ""
        }
        // Code points of the current text minus the range being replaced, e.g. 8 code points with
        // nothing replaced gives 8.
        val destLen = getCount(dest.toString()) - Character.codePointCount(dest, dstart, dend)
        if (destLen >= MAX_EN) {
            return ""
        }
        val sourceLen = getCount(source.toString())
        if (sourceLen + destLen > MAX_EN) {
            // With MAX_EN 10, destLen 8 and source "abc", 3 + 8 exceeds 10, so only "ab" is kept.
            return getByCount(source.toString(), MAX_EN - destLen)
        }
        return source
    }
}
