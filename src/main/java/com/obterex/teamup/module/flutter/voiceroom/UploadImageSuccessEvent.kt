package com.obterex.teamup.module.flutter.voiceroom

/** Posted on FunEventBus.uploadImageSuccess when a picture for the voice room is uploaded: its url. */
class UploadImageSuccessEvent(val url: String? = null)
