/*
 * Holds one line of rule text, reported to GiftAdapter as TYPE_RULE.
 */
package com.obterex.teamup.module.prizeprobability.adapter

import com.chad.library.adapter.base.entity.MultiItemEntity

data class RuleItemBean(val ruleText: String) : MultiItemEntity {
    override fun getItemType() = TYPE_RULE
}
