/*
 * Collects a gift count from one text field and hands it to block as an Int. A TextWatcher
 * rewrites out-of-range text while the user types, so the field holds either nothing or a number
 * from 1 to 9999. The OK button and the keyboard's send, done or Enter key all run saveGiftNum,
 * which ignores an empty field and otherwise calls block and closes the dialog. Tapping the root
 * layout closes the dialog without calling block, and show raises the soft keyboard shortly after
 * the dialog appears.
 */
package com.obterex.teamup.module.voice.dialog

import android.content.Context
import android.text.Editable
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.blankj.utilcode.util.KeyboardUtils
import com.obterex.teamup.R


import com.obterex.teamup.module.game.dialog.BaseDialog

class EditGiftNumDialog(context: Context, val block: (Int) -> Unit) : BaseDialog(context) {

    override fun createContentView(inflater: LayoutInflater, viewGroup: ViewGroup): View {
        return View.inflate(context, R.layout.dialog_edit_gfit_num, null)
    }

    override fun initView() {
        findViewById<ConstraintLayout>(R.id.rootView).setOnClickListener {
            dismiss()
        }
        findViewById<EditText>(R.id.etInput)?.addTextChangedListener(object : android.text.TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // setText below fires this watcher again, but the replacement "1" or "9999" is already
            // in range, so the second pass changes nothing. Empty text returns early so the user
            // can clear the field before typing a new number.
            override fun afterTextChanged(s: Editable?) {
                if (s?.isEmpty() == true)
                    return
                // Keep the number within 1..9999; anything unparsable becomes 1
                try {
                    // For example, "12345" becomes "9999", "0" becomes "1", and digits too long
                    // for an Int throw and also become "1".
                    val num = s.toString().toInt()
                    if (num <= 0) {
                        findViewById<EditText>(R.id.etInput)?.setText("1")
                    } else if (num > 9999) {
                        findViewById<EditText>(R.id.etInput)?.setText("9999")
                    }
                } catch (e: NumberFormatException) {
                    findViewById<EditText>(R.id.etInput)?.setText("1")
                }
                // Moves the cursor after the last character once the text may have been replaced.
                findViewById<EditText>(R.id.etInput)?.setSelection(findViewById<EditText>(R.id.etInput)?.text?.length ?: 0)
            }

        })

        findViewById<EditText>(R.id.etInput).setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEND ||
                    actionId == EditorInfo.IME_ACTION_DONE ||
                    (event?.keyCode == KeyEvent.KEYCODE_ENTER)
            ) {
               saveGiftNum()
                return@setOnEditorActionListener true
            }
            false
        }

        findViewById<TextView>(R.id.tvOK).setOnClickListener {
            saveGiftNum()
        }
    }

    /**
     * An empty field is the only text the watcher lets through that would not parse, so it returns
     * here without calling block or closing.
     */
    private fun saveGiftNum() {
        if (findViewById<EditText>(R.id.etInput).text.isEmpty())
            return
        block(findViewById<EditText>(R.id.etInput).text.toString().toInt())
        dismiss()
    }

    override fun show() {
        super.show()
        // The 400 ms delay asks for the keyboard after the dialog has been shown rather than
        // during super.show.
        findViewById<EditText>(R.id.etInput).postDelayed({
            KeyboardUtils.showSoftInput(findViewById<EditText>(R.id.etInput))
        }, 400)
    }
}
