package com.obterex.teamup.constants.event

/** An order changed through an IM message (a skill approved, an order status change): order views reload. */
class OrderRefreshEvent
