/*
 * Holds a user's level record as a BaseBean data class, pairing three aliased grade types with
 * level and consume counts.
 */
package com.obterex.teamup.module.im.bean

import com.obterex.teamup.network.base.BaseBean
import com.obterex.teamup.module.imcore.bean.Grade1 as LevelGradeOne
import com.obterex.teamup.module.imcore.bean.Grade2 as LevelGradeTwo
import com.obterex.teamup.module.imcore.bean.Grade3 as LevelGradeThree

/**
 * No property has a default or allows null, so all eight must be supplied; effectTimeTo stays a
 * raw String.
 */
data class UserLevel(
    val effectTimeTo: String,
    val grade1: LevelGradeOne,
    val grade2: LevelGradeTwo,
    val grade3: LevelGradeThree,
    val levelDetail: String,
    val nextLevelConsume: Int,
    val stayLevelConsume: Int,
    val userLevel: Int
):BaseBean
