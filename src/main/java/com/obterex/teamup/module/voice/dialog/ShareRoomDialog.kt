package com.obterex.teamup.module.voice.dialog

/** The share list that room invites are sent from (ShareMoreDialog). */
typealias ShareRoomDialog = ShareMoreDialog
