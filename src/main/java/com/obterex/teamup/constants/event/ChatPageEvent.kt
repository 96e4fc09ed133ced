package com.obterex.teamup.constants.event

/** The chat screen was left. */
class ChatPageEvent
