package com.obterex.teamup.module.entrypost.album.entity

/** A thumbnail of the preview strip; checked marks the page shown. */
class AlbumPreviewThumb(var checked: Boolean, val media: LocalMedia)
