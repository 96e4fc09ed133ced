package com.obterex.teamup.module.entrypost.album.entity

/**
 * A gallery folder (MediaStore bucket). bucketId -1 is the "all media" folder.
 * data and currentDataPage cache the pages already loaded while another folder is shown.
 */
class LocalMediaFolder(
    var bucketId: Long = -1,
    var name: String? = null,
    var firstImagePath: String? = null,
    var imageNum: Int = 0
) {
    var isChecked: Boolean = false
    var data: MutableList<LocalMedia>? = null
    var currentDataPage: Int = 1
}
