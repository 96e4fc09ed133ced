/*
 * Status response whose data may be null, so readers must handle missing verification info.
 */
package com.obterex.teamup.module.personalcenter.bean

import com.obterex.teamup.network.base.BaseStatusBean

class FacePhotoVerificationBean (val data : FacePhotoVerificationInfo?): BaseStatusBean()
