/*
 * A city record used by the residence picker, with a mutable selected flag for list state and
 * optional coordinates. createBean builds a record from a platform Address. It copies one derived
 * city string into every name field, sets id to "0" and pid to -1, and marks the record selected.
 */
package com.obterex.teamup.module.usercenter.lbs.model

import android.location.Address

import com.obterex.teamup.module.usercenter.lbs.getLocationStr
import com.obterex.teamup.network.base.BaseBean

class CityBean(
    var id: String?,
    val code: String?,
    val level: Int,
    val name: String,
    val nameEn: String,
    val namePinyin: String,
    val nameTc: String,
    val path: String,
    val pid: Int,
    var selected: Boolean = false,
    var longitude: String? = null,
    var latitude: String? = null
) : BaseBean {
    override fun toString(): String {
        return "CityBean(id=$id, code=$code, level=$level, name='$name', nameEn='$nameEn', namePinyin='$namePinyin', nameTc='$nameTc', path='$path', pid=$pid, selected=$selected, longitude=$longitude, latitude=$latitude)"
    }

    companion object {
        /**
         * 根据 Address 创建 CityBean
         */
        fun createBean(address: Address?): CityBean? {
            // A null address gives a null bean and never reaches getLocationStr.
            return address?.run {
                // Keeps only the text before the first 省 character: "A省B" gives "A", and text
                // without that character is kept whole.
                val city = getLocationStr(this).split("省")[0]
                CityBean(
                    id = "0",
                    code = null,
                    level = 0,
                    name = city,
                    nameEn = city,
                    namePinyin = city,
                    nameTc = city,
                    path = "",
                    pid = -1,
                    selected = true,
                    longitude = this.longitude.toString(),
                    latitude = this.latitude.toString()
                )
            }
        }
    }
}
