/*
 * Extension helpers on AppCompatActivity that run one-step fragment transactions on
 * supportFragmentManager and pass image picking to ImageSelectPicker, with the activity as host.
 * Results come back only through the onResult callbacks.
 */
package com.obterex.teamup.extention

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.obterex.teamup.library.imagepicker.ImageSelectPicker

/**
 * 文件描述：AppCompatActivity动态扩展方法
 */

/**
 * 动态添加fragment
 */
fun AppCompatActivity.addFragment(id: Int, fragment: Fragment) {
    // commit() only schedules the transaction, so the fragment is not yet attached when this
    // returns. Calling it after the activity has saved its state throws.
    supportFragmentManager.beginTransaction()
        .add(id, fragment)
        .commit()
}

/**
 * 选择单个图片
 */
fun AppCompatActivity.choosePic(
    imageCode: Int,
    cameraCode: Int,
    width: Int = 800,
    height: Int = 800,
    onResult: (String) -> Unit
) {
    ImageSelectPicker.selectPicture(this, imageCode, 1, width, height, onResult)
}

/**
 * 选择并裁剪图片
 */
fun AppCompatActivity.cropPic(
    imageCode: Int,
    cameraCode: Int,
    width: Int = 800,
    height: Int = 800,
    onResult: (String) -> Unit
) {
    ImageSelectPicker.cropPicture(this, imageCode, 1, width, height, onResult)
}

/**
 * 选择多个图片
 */
fun AppCompatActivity.chooseMultiplePics(
    imageCode: Int,
    cameraCode: Int,
    maxSelectNum: Int = 5,
    width: Int = 800,
    height: Int = 800,
    onResult: (List<String>) -> Unit
) {
    // maxSelectNum, width and height pass straight through, and the picked paths come back in one
    // list.
    ImageSelectPicker.selectMultiplePictures(this, imageCode, maxSelectNum, width, height) { paths ->
        onResult(paths)
    }
}

/**
 * 隐藏fragment
 */
fun AppCompatActivity.hideFragment(fragment: Fragment) {
    supportFragmentManager.beginTransaction()
        .hide(fragment)
        .commit()
}

/**
 * 显示fragment
 */
fun AppCompatActivity.showFragment(fragment: Fragment) {
    supportFragmentManager.beginTransaction()
        .show(fragment)
        .commit()
}

/**
 * 替换fragment
 */
fun AppCompatActivity.replaceFragment(id: Int, fragment: Fragment) {
    supportFragmentManager.beginTransaction()
        .replace(id, fragment)
        .commit()
}
