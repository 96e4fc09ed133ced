/*
 * Wraps the prize boxes in a response whose data may be null.
 */
package com.obterex.teamup.module.prizeprobability.bean

import com.obterex.teamup.network.base.BaseStatusBean

class PrizeBoxBean(val `data`: List<PrizeBox>?) : BaseStatusBean()
