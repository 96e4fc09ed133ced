/*
 * Box entry with an image, a name, a number and a gift list, all of them nullable.
 */
package com.obterex.teamup.module.voice.bean

class BoxsBean {
 val boxImg :String? = null
 val boxName :String? = null
 val boxNumber :String? = null
 val gifts :List<Gifts>? = null
}
