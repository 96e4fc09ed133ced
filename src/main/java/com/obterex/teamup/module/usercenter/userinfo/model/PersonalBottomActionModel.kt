/*
 * Holds the possibly null profile user id for the bottom bar.
 */
package com.obterex.teamup.module.usercenter.userinfo.model

import com.obterex.teamup.base.mvp.MVPModel

class PersonalBottomActionModel(val userId: String?) : MVPModel()
