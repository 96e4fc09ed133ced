package com.obterex.teamup.module.entrypost.album.entity

/** Partial-bind payloads of the album grid. */
enum class AlbumItemPayload {
    /** Only the check mark, number and mask of an item changed. */
    CHECKED
}
