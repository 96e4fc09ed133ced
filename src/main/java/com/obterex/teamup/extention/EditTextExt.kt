/*
 * Caps input length by replacing all of the EditText's existing filters with a single
 * LengthFilter.
 */
package com.obterex.teamup.extention

import android.widget.EditText
import com.obterex.teamup.module.usercenter.edit.helper.LengthFilter

/**
 * 文件描述：EditText动态扩展方法
 */

/**
 * 限制 EditText 控件的输入长度
 */
fun EditText.limitLength(maxLength: Int) {
    filters = arrayOf(LengthFilter(maxLength))
}
