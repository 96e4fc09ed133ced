/*
 * Checks user-entered text against fixed patterns: email and password shape, plain decimals, odd
 * integers, nickname length and a per-character emoji test. Every method is stateless and compiles
 * its pattern anew on each call.
 */
package com.obterex.teamup.utils

import java.util.regex.Pattern

object RegexUtil {

    fun checkEmailAddress(email: String?): Boolean {
        val pattern = Pattern.compile("^[a-z0-9A-Z]([-|\\.]?[a-z0-9A-Z])+@([a-z0-9A-Z]+(-[a-z0-9A-Z]+)?\\.)+[a-zA-Z]{2,}\$")
        val matcher = pattern.matcher(email)
        return matcher.matches()

    }

    //对是否符合密码规则进行校验.至少8位长度，有数字和字母组成，没有中文，可以有以下特殊字符 ~!@&%$^\()#_
    fun checkPassword(password: String): Boolean {
        val pattern =
            Pattern.compile("^(?=.*\\d)(?=.*[A-Za-z~!@&%$^\\\\(\\\\)#_])[0-9A-Za-z~!@&%$^\\\\(\\\\)#_]{8,32}\$")
        val matcher = pattern.matcher(password)
        return matcher.matches()
    }


    // 获取确切的字符串长度(中文占两个字符)
    fun getSingleByteLengthForString(nickName: String): Int {
        // Each char above 0xFF becomes two, so "ab中" measures 4.
        var specialString = nickName.replace("[^\\x00-\\xff]".toRegex(), "**")
        return specialString.length
    }

    /**
     * 检查输入是否是数字
     *
     * @param text 内容
     */
    fun isNumber(text: String): Boolean {
        val pattern = Pattern.compile("^\\d+(\\.\\d+)?\$")
        return pattern.matcher(text).matches()
    }

    /**
     * 检查输入的是否是奇数
     */
    fun isOddNumber(text: String): Boolean {
        val pattern = Pattern.compile(
            "^\\d*[13579]\$"
        )
        return pattern.matcher(text).matches()
    }

    // 昵称长度需在 1 到 10 个字符之间
    fun verifyNickName(nickName: String): Boolean {
        // Counts code points, so an emoji stored as a surrogate pair counts once.
        val length = Character.codePointCount(nickName, 0, nickName.length)
        return length in 1..10
    }

    // 不在常规字符范围内(如代理对)的字符视为 emoji
    fun isEmoji(ch: Char): Boolean {
        return !(ch == 0x0.toChar() || ch == 0x9.toChar() || ch == 0xA.toChar() || ch == 0xD.toChar() || ch in ' '..'\uD7FF' || ch in '\uE000'..'\uFFFD' || ch.code in 0x10000..0x10FFFF)
    }

}
