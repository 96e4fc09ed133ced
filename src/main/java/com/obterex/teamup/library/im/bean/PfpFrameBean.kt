/*
 * Plain pair of a url and a Long time; unlike its neighbours, it is not Serializable.
 */
package com.obterex.teamup.library.im.bean

data class PfpFrameBean(
    val time: Long,
    val url: String
)
