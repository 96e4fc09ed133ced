/*
 * Resolves cache directories and does common file jobs: copying files, writing decoded base64
 * data, reading assets as text, saving bitmaps as JPEG, appending text lines and preparing a
 * camera output URI. Cache lookups go through getCacheDirectory, which prefers external storage
 * only when asked and mounted, then falls back to the app cache and finally to a fixed data path.
 * The public path helpers build a subfolder under that directory and return an empty string when
 * it cannot be created. The bitmap savers build their target from those helpers and also return an
 * empty string when writing fails.
 */
package com.obterex.teamup.utils

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import android.text.TextUtils
import android.util.Base64

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider

import com.obterex.teamup.library.constants.ConstantsGlobal
import com.obterex.teamup.library.imagepicker.util.ProviderUtil

import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.FileWriter
import java.io.IOException
import java.io.InputStream
import java.nio.channels.FileChannel

object FileUtil {

    /**
     * Picks the base cache directory in three steps. First the external app cache, if
     * preferExternal is set and storage is mounted. Next context.cacheDir. Last the hard-coded
     * /data/data/<package>/cache/ path, which is not created here. In the shown code this method
     * never returns null.
     */
    private fun getCacheDirectory(context: Context, preferExternal: Boolean): File? {
        var appCacheDir: File? = null
        var cacheDirPath: String?
        if (preferExternal && isExternalStorageMounted()) {
            appCacheDir = getExternalCacheDir(context)
        }
        if (appCacheDir == null) {
            appCacheDir = context.cacheDir
        }
        if (appCacheDir == null) {
            cacheDirPath = "/data/data/" + context.packageName + "/cache/"
            StringBuilder().append("Can't define system cache directory! '").append(cacheDirPath)
                .append("%s' will be used.")
            appCacheDir = File(cacheDirPath)
        }
        return appCacheDir
    }

    @JvmStatic
    fun getExtensionName(filename: String?): String? {
        var filename: String? = filename
        if (filename != null && filename.isNotEmpty()) {
            val dot = filename.lastIndexOf('.')
            if (dot > -1 && dot < filename.length - 1) {
                return filename.substring(dot + 1)
            }
        }
        return filename
    }

    @JvmStatic
    private fun getExternalCacheDir(context: Context): File? {
        val dataDir =
            File(File(Environment.getExternalStorageDirectory(), "Android"), "data")
        val appCacheDir =
            File(File(dataDir, context.packageName), "cache")
        if (!appCacheDir.exists()) {
            if (!appCacheDir.mkdirs()) {
                return null
            }
        }
        return appCacheDir
    }

    /**
     * Places subDir under the external-preferred cache base. mkdirs also creates nested segments
     * such as "a/b". Returns null only when the folder is missing and cannot be made.
     */
    private fun getExternalCacheDir(context: Context, subDir: String): File? {
        val appCacheDir = File(getCacheDirectory(context, true), subDir)
        if (!appCacheDir.exists() && !appCacheDir.mkdirs()) {
            return null
        }
        return appCacheDir
    }

    @JvmStatic
    fun getExternalCacheDirPath(context: Context, subDir: String): String {
        val file = getExternalCacheDir(context, subDir)
        return if (file == null) {
            ""
        } else {
            file.absolutePath
        }
    }

    /**
     * Same as the external variant but with preferExternal false, so the base is context.cacheDir
     * unless that is null.
     */
    private fun getInternalCacheDir(context: Context, subDir: String): File? {
        val appCacheDir = File(getCacheDirectory(context, false), subDir)
        if (!appCacheDir.exists() && !appCacheDir.mkdirs()) {
            return null
        }
        return appCacheDir
    }

    @JvmStatic
    fun getInternalCacheDirPath(context: Context, subDir: String): String {
        val file = getInternalCacheDir(context, subDir)
        return if (file == null) {
            ""
        } else {
            file.absolutePath
        }
    }

    /**
     * 复制文件
     *
     * @param pathFrom String 源文件路径
     * @param pathTo   String 目标文件路径
     * @throws IOException
     */
    @JvmStatic
    @Throws(IOException::class)
    fun copyFile(pathFrom: String, pathTo: String) {
        // 避免源文件路径和目标文件路径相同
        if (pathFrom.equals(pathTo, true)) {
            // The comparison ignores case, so "/a/X.png" and "/a/x.png" count as the same path and
            // nothing is copied.
            return
        }
        var source: FileChannel? = null
        var destination: FileChannel? = null
        val `in` = File(pathFrom)
        val out = File(pathTo)
        try {
            source = FileInputStream(`in`).channel
            // FileOutputStream creates or truncates the destination, and its parent directory must
            // already exist or this throws.
            destination = FileOutputStream(out).channel
            // Copies from position 0 for the source's full size in one transferTo call.
            source.transferTo(0, source.size(), destination)
        } finally {
            // Both channels are closed in finally. If opening the source failed, destination is
            // still null and only the null-safe calls run.
            source?.close()
            destination?.close()
        }
    }

    // 判断文件是否存在
    @JvmStatic
    fun isFileExist(filePath: String): Boolean {
        // Empty input gives false without touching the file system.
        return if (TextUtils.isEmpty(filePath)) {
            false
        } else {
            val file = File(filePath)
            file.exists()
        }
    }

    /**
     * base64转为bitmap并存储
     * @param base64Code：base64地址
     * @param path：本地路径
     */
    @Throws(IOException::class)
    fun base64StrToImage(base64Code: String, path: String): Boolean {
        // Input that is empty or shorter than 5 characters is rejected before any decoding.
        if (TextUtils.isEmpty(base64Code) || base64Code.length < 5) {
            return false
        }
        var outputStream: FileOutputStream? = null
        try {
            // Drops everything up to and including the first comma, which strips a prefix such as
            // "data:image/png;base64,". With no comma, indexOf is -1 and substring(0) keeps the
            // whole string.
            val baseStr = base64Code.substring(base64Code.indexOf(",") + 1)
            // Invalid base64 makes decode throw. The catch below turns that into false.
            val buffer: ByteArray = Base64.decode(baseStr, Base64.DEFAULT)
            val file: File = File(path)
            if (!file.parentFile.exists()) {
                file.parentFile.mkdirs()
            }
            outputStream = FileOutputStream(file)
            // Writes the decoded bytes as they are, with no bitmap decoding or re-encoding.
            outputStream.write(buffer)
            //使用Intent发送广播 扫描文件
            val intent: Intent = Intent(
                Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                Uri.parse("file://$path")
            )
            ConstantsGlobal.instance.sendBroadcast(intent)
            return true
        } catch (e: Exception) {
            return false
        } finally {
            // Runs on both success and failure. An IOException from flush or close here escapes,
            // as declared by @Throws.
            outputStream?.flush()
            outputStream?.close()
        }
    }

    /**
     * 获取指定路径下资源文件里的内容,并以字符串形式返回
     * @param filePath 文件名称
     */
    fun getAssertFileStr(filePath: String): String {
        // Reads an asset fully into a String. Any failure while opening or reading returns an
        // empty string.
        var `in`: InputStream? = null
        var str = ""
        try {
            // 获取资源文件管理员
            val assetManager = ConstantsGlobal.instance.resources.assets
            `in` = assetManager.open(filePath)
            //获取文件的字节数
            val lenght = `in`!!.available()
            //创建byte数组
            val buffer = ByteArray(lenght)
            //将文件中的数据读到byte数组中
            `in`.read(buffer)
            // Decodes the bytes as UTF-8.
            str = String(buffer, charset("utf-8"))
            return str
        } catch (e: Exception) {
            return ""
        } finally {
            try {
                `in`?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * A NullPointerException from the platform call is swallowed, leaving an empty string, which
     * isExternalStorageMounted treats as not mounted.
     */
    fun getExternalStorageState(): String {
        var state = ""
        try {
            state = Environment.getExternalStorageState()
        } catch (npe: NullPointerException) {
        }
        return state
    }

    fun getUriForTakePicture(
        activity: AppCompatActivity,
        takePictureIntent: Intent,
        takeImageFile: File
    ): Uri {
        // Builds a content URI for takeImageFile. The authority comes from ProviderUtil, so that
        // provider must be declared for the file's location or this throws.
        val takeImageUri = FileProvider.getUriForFile(
            activity,
            ProviderUtil.getFileProviderName(activity),
            takeImageFile
        )
        val resInfoList = activity.packageManager
            .queryIntentActivities(takePictureIntent, PackageManager.MATCH_DEFAULT_ONLY)
        // Grants read and write on the URI to every package whose activity resolves
        // takePictureIntent, so whichever camera app handles it can write the image.
        for (resolveInfo in resInfoList) {
            val packageName = resolveInfo.activityInfo.packageName
            activity.grantUriPermission(
                packageName,
                takeImageUri,
                Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION
            )
        }
        return takeImageUri
    }

    /**
     * check whether the external storage is mounted.
     *
     * @return true if you can read/write files in external storage.
     */
    fun isExternalStorageMounted(): Boolean {
        // Case-insensitive match against MEDIA_MOUNTED.
        return Environment.MEDIA_MOUNTED.equals(getExternalStorageState(), ignoreCase = true)
    }


    /**
     * 保存bitmap图片到本地
     */
    fun saveBitmapToLocal(context: Context, bitmap: Bitmap): String {
        var filename = ""
        // Always uses the fixed name picture_share_temp.jpg in the "share" subfolder, so each call
        // overwrites the previous file.
        filename = File(
            getExternalCacheDirPath(context, "share"),
            "picture_share_temp.jpg"
        ).absolutePath

        try {
            val fos = FileOutputStream(filename)
            val bos = BufferedOutputStream(fos)
            // Quality 100 JPEG. Any alpha in the bitmap is not kept by this format.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos)
            bos.flush()
            bos.close()
        } catch (e: IOException) {
            e.printStackTrace()
            // An IOException turns the result into an empty string. Otherwise the absolute path is
            // returned.
            filename = ""
        }

        return filename
    }

    /**
     * 保存bitmap图片到本地
     */
    fun saveBitmapToLocal(
        context: Context,
        bitmap: Bitmap,
        picName: String,
        folderName: String
    ): String {
        var filename = ""
        // picName is used as given, with no extension added, while the content is always JPEG.
        filename = File(getInternalCacheDirPath(context, folderName), picName).absolutePath

        try {
            val fos = FileOutputStream(filename)
            val bos = BufferedOutputStream(fos)
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos)
            bos.flush()
            bos.close()
        } catch (e: IOException) {
            e.printStackTrace()
            // An empty string signals failure to the caller.
            filename = ""
        }

        return filename
    }


    /**
     * 文件不存在时先创建文件，再进行文件追加
     * @param path             /sdcard/1.txt
     * @param str
     */
    fun writeAppendToFile(path: String, str: String) {
        val file = File(path)
        // Creates the file first if needed. Its parent directory must exist, or createNewFile
        // throws and the method returns without writing.
        if (!file.exists()) {
            try {
                if (!file.createNewFile()) {
                    return
                }
            } catch (e: IOException) {
                e.printStackTrace()
                return
            }
        }
        val fileWriter: FileWriter
        try {
            // The append flag true keeps existing content and adds to the end.
            fileWriter = FileWriter(path, true)
        } catch (e: IOException) {
            e.printStackTrace()
            return
        }
        try {
            fileWriter.write(str)
            // Each call adds str followed by CRLF, so repeated calls give one entry per line.
            fileWriter.write("\r\n")
        } catch (e: IOException) {
            e.printStackTrace()
        }
        // Close is still attempted when the write above failed.
        try {
            fileWriter.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }


}
