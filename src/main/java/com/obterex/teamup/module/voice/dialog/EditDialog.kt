/*
 * Asks for a room id, pre-filled with the last submitted value from shared preferences. A
 * non-empty entry is passed to block, saved for next time, and then the dialog closes.
 */
package com.obterex.teamup.module.voice.dialog

import android.content.Context
import android.content.SharedPreferences
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.obterex.teamup.R
import com.obterex.teamup.application.ObteRexApplication
import com.obterex.teamup.module.game.dialog.BaseDialog

class EditDialog(context: Context, val block: (String) -> Unit) : BaseDialog(context) {
    override fun createContentView(inflater: LayoutInflater, viewGroup: ViewGroup): View {
        return View.inflate(context, R.layout.dialog_edittext, null)
    }
    var sp: SharedPreferences? = null
    override fun initView() {
        // The preferences are opened from the application context each time initView runs.
        sp = ObteRexApplication.context.getSharedPreferences("nicee_sp", Context.MODE_PRIVATE)
        findViewById<EditText>(R.id.etInput).setText(
            sp?.getString("roomId", "20230922001")
        )
        findViewById<TextView>(R.id.tvSubmit).setOnClickListener {
            // Only fully empty input is rejected; the text is not trimmed, so whitespace alone
            // passes.
            if (findViewById<EditText>(R.id.etInput).text.isEmpty()) return@setOnClickListener
            block.invoke(findViewById<EditText>(R.id.etInput).text.toString())
            // Kotlin's apply returns the editor, and the trailing Editor.apply() writes the value
            // in the background, after block has already run.
            sp?.edit()?.apply {
                putString("roomId", findViewById<EditText>(R.id.etInput).text.toString())
            }?.apply()
            dismiss()
        }
    }

}
