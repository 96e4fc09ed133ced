/*
 * Maps a numeric user level to display resources: a badge colour, a tier name, a name colour and a
 * grade image. All four share the bands below 6 and below 11. The name and name colour also single
 * out level 0, and only the name separates 11–12 from 13 and above.
 */
package com.obterex.teamup.utils

import android.widget.ImageView
import com.obterex.teamup.R

object UserInfoUtil {

    /**
     * Level 0 and negative levels share the first colour; for example, level 7 gives color_825eb1
     * and level 11 or higher gives color_e4a782.
     */
    fun getUserLevelColor(level: Int): Int {
        return when {
            level < 6 -> {
                RR.getColor(R.color.color_ad843c)
            }
            level < 11 -> {
                RR.getColor(R.color.color_825eb1)
            }
            else -> {
                RR.getColor(R.color.color_e4a782)
            }
        }
    }

    /**
     * Only exactly 0 is "normal", so negative levels fall into the gold branch; level 12 is black
     * gold and 13 is legendary.
     */
    fun getUserLevelName(level: Int): String {
        return when{
            level == 0 -> {
                RR.getString(R.string.user_level_normal)
            }
            level < 6 -> {
                RR.getString(R.string.user_level_gold)
            }
            level < 11 -> {
                RR.getString(R.string.user_level_diamond)
            }
            level < 13 -> {
                RR.getString(R.string.user_level_black_gold)
            }
            else -> {
                RR.getString(R.string.user_level_legendary)
            }
        }
    }

    fun getUserLevelNameColor(level: Int): Int {
        return when{
            level == 0 -> {
                RR.getColor(R.color.color_535C65)
            }
            level < 6 -> {
                RR.getColor(R.color.color_B2853E)
            }
            level < 11 -> {
                RR.getColor(R.color.color_8456C9)
            }
            else -> {
                RR.getColor(R.color.color_68243A)
            }
        }
    }

    /**
     * The mipmap is looked up by name, user_grade_level_1 to _3; level 8, for example, gives
     * user_grade_level_2. If the lookup yields null, user_level_tag_1 is shown instead.
     */
    fun setUserGradeImage(imageView: ImageView, level: Int){
        val grade = when {
            level < 6 -> 1
            level < 11 -> 2
            else -> 3
        }
        imageView.setImageResource(RR.resources?.getIdentifier("user_grade_level_$grade","mipmap",imageView.context.packageName)?:R.mipmap.user_level_tag_1)
    }
}
