/*
 * One shared loader per process queries MediaStore's external files table. selection picks images
 * only or images and videos from the chooser mode and can narrow to one folder, query sorts by
 * descending _ID, and read turns a row into LocalMedia by column position. loadPageMediaData reads
 * one window of rows and loadAllMedia walks every row to build the folder list. Both run on a new
 * Thread each call and hand their lists to the listener through mainHandler.
 */
package com.obterex.teamup.module.entrypost.album

import android.content.ContentUris
import android.content.Context
import android.database.Cursor
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import com.obterex.teamup.R
import com.obterex.teamup.library.utils.PictureMimeType
import com.obterex.teamup.library.utils.SdkVersionUtils
import com.obterex.teamup.module.entrypost.album.config.PictureSelectionConfig
import com.obterex.teamup.module.entrypost.album.entity.LocalMedia
import com.obterex.teamup.module.entrypost.album.entity.LocalMediaFolder
import com.obterex.teamup.module.entrypost.album.listener.OnQueryDataResultListener

/**
 * Pages the device gallery (MediaStore) by folder, newest first. Queries run on a worker thread
 * and the results come back on the main thread. bucketId -1 means all folders.
 */
class LocalMediaPageLoader private constructor(context: Context) {

    /**
     * The application context is kept so the long-lived singleton holds no activity.
     */
    private val appContext = context.applicationContext
    private val mainHandler = Handler(Looper.getMainLooper())

    companion object {
        private const val PAGE_SIZE = 60
        private val QUERY_URI = MediaStore.Files.getContentUri("external")
        // read and loadAllMedia take columns by index, so this order must stay as it is: index 8
        // is the bucket id and 9 the folder name.
        private val PROJECTION = arrayOf(
            MediaStore.Files.FileColumns._ID, MediaStore.MediaColumns.DATA,
            MediaStore.MediaColumns.MIME_TYPE, MediaStore.MediaColumns.WIDTH,
            MediaStore.MediaColumns.HEIGHT, "duration", MediaStore.MediaColumns.SIZE,
            MediaStore.MediaColumns.DISPLAY_NAME, "bucket_id", "bucket_display_name"
        )

        @Volatile
        private var instance: LocalMediaPageLoader? = null

        @JvmStatic
        fun getInstance(context: Context?): LocalMediaPageLoader =
            instance ?: synchronized(this) {
                // The context matters only on the first call, where a null one throws; later calls
                // ignore it.
                instance ?: LocalMediaPageLoader(context!!).also { instance = it }
            }
    }

    private fun selection(bucketId: Long): String {
        val image = "${MediaStore.Files.FileColumns.MEDIA_TYPE}=${MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE}"
        val video = "${MediaStore.Files.FileColumns.MEDIA_TYPE}=${MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO}"
        val type = if (PictureSelectionConfig.getInstance().chooseMode == PictureMimeType.ofImage()) image
        else "($image OR $video)"
        // Zero-size rows are left out; bucket -1 drops the bucket filter, and query then passes no
        // selection argument for the missing placeholder.
        return if (bucketId == -1L) "$type AND ${MediaStore.MediaColumns.SIZE}>0"
        else "$type AND ${MediaStore.MediaColumns.SIZE}>0 AND bucket_id=?"
    }

    private fun query(bucketId: Long): Cursor? = appContext.contentResolver.query(
        QUERY_URI, PROJECTION, selection(bucketId),
        if (bucketId == -1L) null else arrayOf(bucketId.toString()),
        "${MediaStore.Files.FileColumns._ID} DESC"
    )

    private fun read(c: Cursor): LocalMedia {
        val media = LocalMedia()
        media.id = c.getLong(0)
        media.realPath = c.getString(1)
        media.mimeType = c.getString(2)
        media.width = c.getInt(3)
        media.height = c.getInt(4)
        media.duration = c.getLong(5)
        media.size = c.getLong(6)
        media.fileName = c.getString(7)
        media.bucketId = c.getLong(8)
        // A mime type starting with "video" takes the video content URI, anything else the images
        // one.
        val base = if (PictureMimeType.isHasVideo(media.mimeType)) MediaStore.Video.Media.EXTERNAL_CONTENT_URI
        else MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        // On Android Q and later path is the content URI with the row id appended; before that it
        // is the DATA path, or "" when that is null.
        media.path = if (SdkVersionUtils.checkedAndroid_Q()) ContentUris.withAppendedId(base, media.id).toString()
        else media.realPath ?: ""
        return media
    }

    private fun post(listener: OnQueryDataResultListener, data: MutableList<LocalMedia>, page: Int, hasMore: Boolean) {
        mainHandler.post { listener.onComplete(data, page, hasMore) }
    }

    fun loadPageMediaData(bucketId: Long, page: Int, listener: OnQueryDataResultListener) {
        loadPageMediaData(bucketId, page, PAGE_SIZE, listener)
    }

    /** Page numbers start at 1. */
    fun loadPageMediaData(bucketId: Long, page: Int, limit: Int, listener: OnQueryDataResultListener) {
        Thread {
            val result = mutableListOf<LocalMedia>()
            var hasMore = false
            try {
                query(bucketId)?.use { c ->
                    val start = (page - 1).coerceAtLeast(0) * limit
                    // moveToPosition fails when start is past the last row, so the page comes back
                    // empty.
                    if (c.moveToPosition(start)) {
                        do {
                            result.add(read(c))
                        } while (result.size < limit && c.moveToNext())
                    }
                    // With 150 rows, start 120 and 30 read, 150 > 150 is false; with 200 rows it
                    // is true.
                    hasMore = c.count > start + result.size
                }
            } catch (e: Exception) {
            }
            // The listener is called even after an exception, with whatever rows were read before
            // it.
            post(listener, result, page, hasMore)
        }.start()
    }

    /** Lists the folders, "all media" first, each with its count and newest item as cover. */
    fun loadAllMedia(listener: OnQueryDataResultListener) {
        Thread {
            val folders = linkedMapOf<Long, LocalMediaFolder>()
            // The "all" folder uses id -1, the same value that means no bucket filter in
            // selection.
            val all = LocalMediaFolder(-1, appContext.getString(R.string.all))
            try {
                query(-1)?.use { c ->
                    while (c.moveToNext()) {
                        val media = read(c)
                        // Rows come newest first, so the first row becomes the cover of "all", and
                        // getOrPut gives each folder its own first, newest, row's path as cover.
                        if (all.firstImagePath == null) all.firstImagePath = media.path
                        all.imageNum++
                        val folder = folders.getOrPut(media.bucketId) {
                            LocalMediaFolder(media.bucketId, c.getString(9), media.path, 0)
                        }
                        folder.imageNum++
                    }
                }
            } catch (e: Exception) {
            }
            val list = mutableListOf(all)
            list.addAll(folders.values)
            // The "all" folder is the one marked checked by default.
            list[0].isChecked = true
            // The folder list is delivered in one go, as page 1 with no more to load.
            @Suppress("UNCHECKED_CAST")
            post(listener, list as MutableList<LocalMedia>, 1, false)
        }.start()
    }
}
