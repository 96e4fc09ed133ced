/*
 * Lists recorded API calls read from the "api_logger" external cache directory and shows them
 * newest first in a RecyclerView. Building the adapter loads everything at once: its init block
 * picks up to 15 of the most recent files whose names start with "apiRecord", and loadRecordFile
 * turns each line into an ApiRecord. Tapping a row puts its response into an overlay panel, and
 * the fragment's buttons close that panel or copy its text. Long-pressing a row copies the row's
 * curl command. The adapter needs a non-null context, so it must be created while the fragment is
 * attached, as initViews does.
 */
package com.obterex.teamup.module.setting.debug.fragment

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obterex.teamup.R
import com.obterex.teamup.base.BaseFragment
import com.obterex.teamup.databinding.ActivityNetworkDebugBinding
import com.obterex.teamup.extention.showOrHide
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
import java.util.Arrays
import java.util.LinkedList

class DebugApiLoggerFragment : BaseFragment<ActivityNetworkDebugBinding>() {
    override fun getLayoutBinding(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?
    ): ActivityNetworkDebugBinding {
        return ActivityNetworkDebugBinding.inflate(inflater, viewGroup, false)
    }

    override fun initViews() {
        binding.titleBar.showOrHide(false)
        // context!! throws if the fragment is not attached; the adapter's init block below relies
        // on the same condition.
        binding.recyclerViewInNetworkDebug.layoutManager = LinearLayoutManager(context!!)
        binding.recyclerViewInNetworkDebug.adapter = ApiRecordAdapter()
        binding.btnCloseResponse.setOnClickListener { closeResponse() }
        binding.btnCopyResponse.setOnClickListener { copyResponse() }
    }

    override fun initData() {
    }

    private fun closeResponse() {
        // Only hides the panel; the last response text stays in the view until the next tap
        // replaces it.
        binding.layoutResponseInNetworkDebug.visibility = View.GONE
    }

    private fun copyResponse() {
        val clipboardManager = context!!.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Copies whatever response is currently shown in the panel, even when the panel is hidden.
        val clip = ClipData.newPlainText("TeamUp", binding.textResponseInNetworkDebug.text)
        clipboardManager.setPrimaryClip(clip)
        ToastUtil.showToast("已将结果复制到剪贴板")
    }

    inner class SimpleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun setHeight(height: Int) {
            itemView.layoutParams.height = height
        }
    }

    inner class ApiRecordAdapter :
        RecyclerView.Adapter<SimpleViewHolder>() {
        /**
         * Position 0 is the newest line of the newest file, because files are read oldest first
         * and every line goes in with addFirst.
         */
        var records: LinkedList<ApiRecord?> = LinkedList<ApiRecord?>()

        // Each line is either "<...> init" or "timeAndUrl|-|curlCmd|-|response"
        private fun loadRecordFile(childFile: File) {
            var br: BufferedReader? = null
            try {
                br = BufferedReader(
                    InputStreamReader(FileInputStream(childFile.absolutePath))
                )
                var line: String?
                while ((br.readLine().also { line = it }) != null) {
                    // Marker lines keep the whole line as both title and response, with an empty
                    // curlCmd, so params is empty and a long-press copies empty text.
                    if (line!!.endsWith(" init")) {
                        records.addFirst(ApiRecord(line!!, "", line!!))
                    } else {
                        // The separator is a regex with escaped pipes, so it matches the literal
                        // "|-|". For example "t|-|c|-|r" splits into three parts.
                        val args = TextUtils.split(
                            line, "\\|-\\|"
                        )
                        // A response that itself contains "|-|" yields more than three parts and
                        // lands here.
                        if (args.size != 3) {
                            // The raw line is kept as the response, so tapping the row still shows
                            // the unparsed text.
                            records.addFirst(ApiRecord("error formatting log , click to review", "", line!!))
                        } else {
                            records.addFirst(
                                ApiRecord(
                                    args[0], args[1], prettyPrintJson(args[2])
                                )
                            )
                        }
                    }
                }
                br.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }

        private fun showResponse(view: View, record: ApiRecord) {
            binding.layoutResponseInNetworkDebug.visibility = View.VISIBLE
            binding.textResponseInNetworkDebug.visibility = View.VISIBLE
            binding.textResponseInNetworkDebug.text = record.prettyResponseOrError
        }

        private fun copyCurlCommand(view: View, record: ApiRecord): Boolean {
            val clipboardManager = context!!.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("TeamUp", record.curlCmd)
            clipboardManager.setPrimaryClip(clip)
            ToastUtil.showToast("已将结果复制到剪贴板")
            return true
        }

        /**
         * Returns the text unchanged when it is malformed JSON or valid JSON that is not an
         * object, such as an array, because asJsonObject then throws.
         */
        private fun prettyPrintJson(logInfo: String): String {
            val parser = JsonParser()
            return try {
                val info = parser.parse(logInfo).asJsonObject
                GsonBuilder().setPrettyPrinting().create().toJson(info)
            } catch (e: Exception) {
                logInfo
            }
        }

        override fun getItemCount(): Int {
            return records.size
        }

        override fun onBindViewHolder(holder: SimpleViewHolder, position: Int) {
            holder.apply {
                val textView = itemView.findViewById<TextView>(R.id.text_title)
                val record = records[position]
                val timeAndUrl = record!!.timeAndUrl
                // The parameters extracted from the curl command are appended only when the
                // command carries a --data-binary payload.
                textView.text = if (record.params.isNotEmpty()) "$timeAndUrl 所传参数为 " + record.params else timeAndUrl
                // Listeners are set again on every bind because recycled views would otherwise
                // keep the previous record.
                textView.setOnClickListener { view -> showResponse(view, record) }
                textView.isLongClickable = true
                textView.setOnLongClickListener { view -> copyCurlCommand(view, record) }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleViewHolder {
            val view = UIUtil.newInstance(context!!, R.layout.item_net_debug_text)
            return SimpleViewHolder(view)
        }

        init {
            val apiLoggerPath = FileUtil.getExternalCacheDirPath(context!!, "api_logger")
            val file = File(apiLoggerPath)
            val sortedRecords: MutableList<File> = ArrayList<File>()
            // If the directory is missing, nothing is loaded and the list stays empty.
            if (file.isDirectory) {
                val apiRecords = file.listFiles()!!
                // Newest first, so the loop keeps the 15 most recent record files
                Arrays.sort(apiRecords, { item1, item2 ->
                    item2.lastModified().compareTo(item1.lastModified())
                })
                for (childFile in apiRecords) {
                    if (!childFile.isFile || !childFile.name.startsWith("apiRecord")) {
                        continue
                    }
                    sortedRecords.add(childFile)
                    // Only files that pass the filter count toward the limit of 15.
                    if (sortedRecords.size == 15) {
                        break
                    }
                }
                // Reversing gives oldest-first order, so addFirst leaves the newest entries at the
                // top. Files A (older) and B (newer) come out of the sort as [B, A]. After
                // reversing they are [A, B], and loading gives [b2, b1, a2, a1].
                sortedRecords.reverse()
                for (item in sortedRecords) {
                    loadRecordFile(item)
                }
            }
        }

        /**
         * params takes the first space-delimited token after " --data-binary ". For "curl -X POST
         * --data-binary id=7 host/path" it is "id=7". A payload containing spaces is cut at the
         * first space, and a command without the flag gives "".
         */
        inner class ApiRecord(var timeAndUrl: String, var curlCmd: String, var prettyResponseOrError: String) {
            val params: String
                get() {
                    val before = curlCmd.split(" --data-binary ".toRegex()).toTypedArray()
                    if (before.size > 1) {
                        return before[1].split(" ".toRegex()).toTypedArray()[0]
                    }
                    return ""
                }
        }
    }
}
