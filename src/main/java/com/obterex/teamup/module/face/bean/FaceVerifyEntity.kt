/*
 * Response bean that extends BaseStatusBean with a single string payload, data.
 */
package com.obterex.teamup.module.face.bean

import com.obterex.teamup.network.base.BaseStatusBean

class FaceVerifyEntity(val data: String) : BaseStatusBean()
