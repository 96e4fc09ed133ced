package com.obterex.teamup.module.entrypost.model

import com.obterex.teamup.base.mvp.MVPModel
import com.obterex.teamup.module.entrypost.album.entity.LocalMedia
import com.obterex.teamup.module.imcore.bean.SkillBean

/**
 * What the text field must do. type: TYPE_KEYBOARD shows or hides the keyboard (showKeyboard),
 * TYPE_TEXT holds the typed text, TYPE_EMPTY an empty post that takes the focus.
 */
class EntryPostInputModel(val type: Int, val content: String?, val showKeyboard: Boolean = false) : MVPModel() {
    constructor(type: Int, showKeyboard: Boolean) : this(type, null, showKeyboard)

    companion object {
        const val TYPE_KEYBOARD = 1
        const val TYPE_TEXT = 2
        const val TYPE_EMPTY = 5
    }
}

/** Title bar state: publish is enabled only for a submittable post. */
class EntryPostTitleModel(val publishEnabled: Boolean, val title: String? = null) : MVPModel()

/**
 * The pictures of the post. isEmpty: nothing picked yet (only the add cell); hasVideo: a video
 * is chosen instead, so the grid is hidden.
 */
class EntryPostPictureModel(
    val pathList: List<LocalMedia>?,
    val isEmpty: Boolean = pathList.isNullOrEmpty(),
    val hasVideo: Boolean = false
) : MVPModel()

/** The single video of the post, or null. */
class EntryPostVideoModel(val video: LocalMedia?) : MVPModel()

/** The topic (hashtag) text of the post. */
class EntryPostTalkModel(val talk: String) : MVPModel()

/** The skill linked to the post, or null. */
class EntryPostSkillModel(val skill: SkillBean?) : MVPModel()

/** A cell of the picture grid: a picture (type null) or the add button (type "addMore"). */
class PictureItemModel(val id: String? = null, val imagePath: String? = null, val type: String? = null) : MVPModel()
