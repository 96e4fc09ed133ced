/*
 * A password input built on LinearLayout: it inflates a layout holding an EditText, a divider, a
 * tip label and an eye icon, then wires their listeners. The tipVisibleType attribute is read
 * before the views are wired, because wiring uses it to pick the tip's initial text. Callers
 * register through setInputLengthCallback: the length callback runs after every edit, and the
 * optional match check runs when the field loses focus. All tip visibility changes pass through
 * setPasswordTipVisible, so TIP_TYPE_ALWAYS keeps the tip shown.
 */
package com.obterex.teamup.widget

import android.content.Context
import android.content.res.TypedArray
import android.text.Editable
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.obterex.teamup.R
import com.obterex.teamup.utils.RR

class PasswordView @JvmOverloads constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    companion object {
        const val TIP_TYPE_NEED = 0
        const val TIP_TYPE_ALWAYS = 1
        const val TIP_TYPE_NONE = 2
    }

    private lateinit var password: EditText
    private lateinit var passwordDivider: View
    private lateinit var passwordTip: TextView
    private var callback: ((Int) -> Unit)? = null
    private var matchCheck: ((String) -> Boolean)? = null
    private var tipVisibleType = TIP_TYPE_NEED
    private lateinit var errorMessage: String

    init {
        View.inflate(context, R.layout.password_view_layout, this)
        // Must run before initView, since initEditView reads tipVisibleType to set the tip's text
        // and visibility.
        initAttr(context, attrs)
        initView()
    }

    private fun initAttr(context: Context, attrs: AttributeSet) {
        val array: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.PasswordView)
        // With no tipVisibleType attribute set, TIP_TYPE_NEED applies.
        tipVisibleType = array.getInteger(R.styleable.PasswordView_tipVisibleType, TIP_TYPE_NEED)
        array.recycle()
    }

    private fun initEditView(view: View) {
        val passwordEdit: EditText = view.findViewById(R.id.password)
        passwordEdit.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // The callback stays null until setInputLengthCallback is called, so edits made
                // before then report nothing.
                callback?.invoke(s?.length!!)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        // If matchCheck is unset, invoke yields null rather than false, so losing focus takes the
        // valid branch and errorMessage is never read.
        passwordEdit.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                // isEnabled false on the divider and tip marks the error state, and gaining focus
                // clears it.
                passwordDivider.isEnabled = true
                passwordTip.isEnabled = true
                setPasswordTipVisible(View.INVISIBLE)
            } else {
                // Validate the input when focus is lost
                if (matchCheck?.invoke(password.text.toString()) == false) {
                    passwordDivider.isEnabled = false
                    passwordTip.text = errorMessage
                    passwordTip.isEnabled = false
                    setPasswordTipVisible(View.VISIBLE)
                    return@setOnFocusChangeListener
                }
                passwordDivider.isEnabled = true
                passwordTip.isEnabled = true
                setPasswordTipVisible(View.INVISIBLE)
            }
        }
        // The field starts masked, which matches the eye's else branch.
        passwordEdit.setTransformationMethod(PasswordTransformationMethod.getInstance())
        password = passwordEdit
        passwordDivider = view.findViewById(R.id.passwordDivider)
        passwordTip = view.findViewById(R.id.passwordTip)
        // With TIP_TYPE_ALWAYS the tip stays visible, so it is given the default error text;
        // otherwise it starts empty.
        passwordTip.text = if (tipVisibleType == TIP_TYPE_ALWAYS) RR.getString(R.string.password_error) else ""
        setPasswordTipVisible(View.GONE)
    }

    private fun initEyeView(view: View) {
        val eye = view.findViewById<ImageView>(R.id.eye)
        eye.setOnClickListener {
            // Any tag other than "close", including no tag at all, takes the masking branch.
            if (eye.tag == "close") {
                eye.tag = "open"
                eye.setImageResource(R.mipmap.eye_open)

                normalPassword()
            } else {
                eye.tag = "close"
                eye.setImageResource(R.mipmap.eye_close)

                hidePassword()
            }
            // Places the cursor at the end of the text after the transformation swap.
            password.setSelection(password.length())
        }

    }

    private fun normalPassword() {
        // Shows the characters in plain form instead of masking them.
        password.transformationMethod = HideReturnsTransformationMethod.getInstance()
    }

    private fun hidePassword() {
        password.transformationMethod = PasswordTransformationMethod.getInstance()
    }

    private fun initView() {
        initEditView(this)
        initEyeView(this)
    }

    private fun setPasswordTipVisible(visibility: Int) {
        // For example, INVISIBLE or GONE become VISIBLE under TIP_TYPE_ALWAYS, while under
        // TIP_TYPE_NEED a GONE request stays GONE; a VISIBLE request always passes through.
        when (visibility) {
            View.INVISIBLE, View.GONE -> {
                if (tipVisibleType == TIP_TYPE_ALWAYS) {
                    passwordTip.visibility = View.VISIBLE
                } else {
                    passwordTip.visibility = visibility
                }
            }
            else -> {
                passwordTip.visibility = visibility
            }
        }

    }

    fun getPassword(): String {
        return password.text.toString()
    }

    /**
     * Replaces all three settings at once, so leaving matchCheck out turns validation off. The
     * default error text comes from resources.
     */
    fun setInputLengthCallback(callback: (currentLength: Int) -> Unit, matchCheck: ((password: String) -> Boolean)? = null, error: String = context.resources.getString(R.string.password_error)) {
        this.matchCheck = matchCheck
        this.callback = callback
        this.errorMessage = error
    }

    /**
     * Shows the same error state as a failed match check, but with the caller's text. It lasts
     * until focus next changes.
     */
    fun setPasswordError(string: String) {
        passwordDivider.isEnabled = false
        passwordTip.text = string
        passwordTip.isEnabled = false
        setPasswordTipVisible(View.VISIBLE)
    }
}
