package com.obterex.teamup.constants.event

/**
 * 用户信息更新
 */
class UserStatusUpdateEvent
