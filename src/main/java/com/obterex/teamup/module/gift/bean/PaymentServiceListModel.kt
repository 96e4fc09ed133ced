/*
 * Carries a nullable list of SkillModel entries, so callers must handle null.
 */
package com.obterex.teamup.module.gift.bean

import com.obterex.teamup.network.base.BaseBean

class PaymentServiceListModel(
    val skillModels : List<SkillModel>?
): BaseBean
