/*
 * Carries an optional skill id and SkillModel, both null by default.
 */
package com.obterex.teamup.constants.event

import com.obterex.teamup.module.gift.bean.SkillModel

class PlayerProfileEvent(val skillId: String? = null, val skillModel: SkillModel? = null)
