package com.obterex.teamup.module.entrypost.model

/** Body of the publish-moment request (serialized with Gson). */
class EntryPostParams(
    val content: String?,
    val imageContent: ImageContent?,
    val videoContent: VideoContent?,
    val skillId: Int?,
    val talk: String?
) {
    class ImageContent(val urls: List<String>)

    class VideoContent(val url: String?, val cover: String?, val width: String?, val height: String?)

    companion object {
        fun createParams(
            content: String?, imageContent: ImageContent?, videoContent: VideoContent?,
            skillId: Int?, talk: String?
        ): EntryPostParams = EntryPostParams(
            content, imageContent, videoContent, skillId, talk?.takeIf { it.isNotEmpty() }
        )
    }
}
