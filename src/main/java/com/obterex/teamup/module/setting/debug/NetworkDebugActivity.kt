/*
 * A debug screen that lists logged API calls read from files in an external cache directory. The
 * adapter loads the records once, while it is constructed in onCreate, into a list kept newest
 * first. Tapping a row shows that record's response in an overlay on the same screen, and
 * long-pressing it copies the row's curl command. The overlay's visibility is the only state the
 * methods share: showResponse sets it to visible, while closeResponse and the back key hide it.
 */
package com.obterex.teamup.module.setting.debug

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.obterex.teamup.R
import com.obterex.teamup.databinding.ActivityNetworkDebugBinding
import com.obterex.teamup.library.utils.ToastUtil
import com.obterex.teamup.library.utils.UIUtil
import com.obterex.teamup.utils.FileUtil
import com.google.gson.GsonBuilder
import com.google.gson.JsonParser
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStreamReader
import java.util.LinkedList

@Route(path = "/user/center/setting/net_debug")
class NetworkDebugActivity : Activity() {
    private lateinit var binding: ActivityNetworkDebugBinding

    fun closeResponse(view: View) {
        binding.layoutResponseInNetworkDebug.visibility = View.GONE
    }

    fun copyResponse(view: View) {
        val clipboardManager = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Copies whatever text the overlay holds, which is the response of the last row opened
        // through showResponse.
        val clip = ClipData.newPlainText("TeamUp", binding.textResponseInNetworkDebug.text)
        clipboardManager.setPrimaryClip(clip)
        ToastUtil.showToast("已将结果复制到剪贴板")
    }

    override fun onBackPressed() {
        // While the overlay is open, back only closes it, so leaving the screen takes a second
        // press.
        if (binding.layoutResponseInNetworkDebug.visibility == View.VISIBLE) {
            binding.layoutResponseInNetworkDebug.visibility = View.GONE
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNetworkDebugBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.recyclerViewInNetworkDebug.layoutManager = LinearLayoutManager(this)
        // Constructing the adapter reads the log files right away, so the list is filled before
        // the first layout pass.
        binding.recyclerViewInNetworkDebug.adapter = ApiRecordAdapter()
        binding.titleBar.binding.imgLeftFirst.setOnClickListener { finish() }
    }

    inner class ApiRecordAdapter : RecyclerView.Adapter<SimpleViewHolder>() {
        inner class ApiRecord(
            var timeAndUrl: String,
            var curlCmd: String,
            var prettyResponseOrError: String,
        ) {
            fun getParams(): String {
                val splitArr: List<String> = curlCmd.split(" --data-binary ")
                return if (splitArr.size > 1) {
                    splitArr[1].split(" ")[0]
                } else {
                    ""
                }
            }
        }

        /**
         * Kept newest first, because the loader inserts every line with addFirst.
         */
        val records = LinkedList<ApiRecord>()

        init {
            val apiLogger = File(FileUtil.getExternalCacheDirPath(this@NetworkDebugActivity, "api_logger"))
            val logFiles = ArrayList<File>()
            // If the directory is missing, records stays empty and the list shows nothing.
            if (apiLogger.isDirectory) {
                val files = apiLogger.listFiles()!!
                // Sorting by modification time, newest first, lets the loop below stop once it has
                // the 15 most recent apiRecord files.
                files.sortWith { f1, f2 ->
                    f2.lastModified().compareTo(f1.lastModified())
                }
                for (it in files) {
                    if (it.isFile && it.name.startsWith("apiRecord")) {
                        logFiles.add(it)
                        if (logFiles.size == 15) {
                            break
                        }
                    }
                }
                // Files are loaded oldest first so that addFirst leaves the newest file's lines on
                // top. For files A (older, lines a1 a2) and B (newer, lines b1 b2), the result is
                // b2 b1 a2 a1.
                logFiles.reverse()
                logFiles.forEach { loadRecordsFromFile(it) }
            }
        }

        fun loadRecordsFromFile(childFile: File) {
            try {
                val fis = FileInputStream(childFile.absolutePath)
                val isr = InputStreamReader(fis)
                val bufferedReader = BufferedReader(isr)
                var line: String? = bufferedReader.readLine()
                var record: Array<out String>
                while (line != null) {
                    // An init line becomes a row whose title and body are both the whole line,
                    // with no curl command.
                    if (line.endsWith(" init")) {
                        records.addFirst(ApiRecord(line, "", line))
                        line = bufferedReader.readLine()
                        continue
                    }
                    // The pipes are escaped because TextUtils.split treats the separator as a
                    // regex. The three fields are title, curl command and response.
                    record = TextUtils.split(line, "\\|-\\|")
                    if (record.size != 3) {
                        // Any other field count still adds a row, with a fixed title and the raw
                        // line as its body.
                        records.addFirst(ApiRecord("error formatting log , click to review", "", line))
                        line = bufferedReader.readLine()
                        continue
                    } else {
                        val json = record[2]
                        val pretty: String = prettyPrintJson(json)
                        records.addFirst(ApiRecord(record[0], record[1], pretty))
                    }
                    line = bufferedReader.readLine()
                }
                // This close is reached only on success. After an IOException, the lines read
                // before it stay in records.
                bufferedReader.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }

        fun prettyPrintJson(logInfo: String): String {
            val parser = JsonParser()
            return try {
                // Only a JSON object parses. An array, plain text or malformed input throws, and
                // the raw string is returned unchanged.
                val json = parser.parse(logInfo).asJsonObject
                val gson = GsonBuilder().setPrettyPrinting().create()
                gson.toJson(json)
            } catch (e: Exception) {
                logInfo
            }
        }

        /**
         * 点击 item 显示 response
         */
        fun showResponse(self: NetworkDebugActivity, record: ApiRecord, it: View) {
            // self is the enclosing activity, so this writes to the same binding that
            // closeResponse and onBackPressed check.
            self.binding.layoutResponseInNetworkDebug.visibility = View.VISIBLE
            self.binding.textResponseInNetworkDebug.text = record.prettyResponseOrError
        }

        fun copyCurlOnLongClick(self: NetworkDebugActivity, record: ApiRecord, it: View): Boolean {
            val clipboardManager = self.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("TeamUp", record.curlCmd)
            clipboardManager.setPrimaryClip(clip)
            ToastUtil.showToast("已将结果复制到剪贴板")
            // Returning true consumes the long press, so no click, and no overlay, follows it.
            return true
        }

        override fun getItemCount() = records.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleViewHolder {
            val v = UIUtil.newInstance(this@NetworkDebugActivity, R.layout.item_net_debug_text)
            return SimpleViewHolder(v)
        }

        override fun onBindViewHolder(holder: SimpleViewHolder, position: Int) {
            // The holder caches no child views, so the title view is looked up on every bind.
            val textView = holder.itemView.findViewById<TextView>(R.id.text_title)
            val record = records[position]
            val timeAndUrl = record.timeAndUrl
            // A row with a non-empty request body shows it after the title. Otherwise only the
            // title appears.
            textView.text = if (record.getParams().length > 0) "$timeAndUrl 所传参数为 ${record.getParams()}" else timeAndUrl
            textView.setOnClickListener { showResponse(this@NetworkDebugActivity, record, it) }
            textView.isLongClickable = true
            textView.setOnLongClickListener { copyCurlOnLongClick(this@NetworkDebugActivity, record, it) }
        }
    }

    inner class SimpleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun setHeight(height: Int) {
            itemView.layoutParams.height = height
        }
    }

}
