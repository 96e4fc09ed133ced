/*
 * Declares an empty class with no fields or methods; instances carry no data.
 */
package com.obterex.teamup.module.flutter.voiceroom

class CloseVoiceRoomEvent
