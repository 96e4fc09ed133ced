/*
 * Drives a single-line nickname field: bind shows the value, keeps a live code-point counter
 * against the 10 limit and caps input length. checkName and checkRemoteName first compare the text
 * with the signed-in user's nickname and skip the server when it is unchanged. Otherwise they call
 * checkNickname for the TW locale and checkUsername for any other locale. Replies go to
 * checkNameResult, which sets or clears the tip and disables or enables viewLine. isValid runs
 * only the local RegexUtil rule.
 */
package com.obterex.teamup.module.usercenter.edit.mvp.presenter

import android.annotation.SuppressLint
import android.text.Editable
import android.view.View

import androidx.core.content.ContextCompat

import com.obterex.teamup.R
import com.obterex.teamup.base.mvp.MVPPresenter
import com.obterex.teamup.constants.ConstantsGlobal
import com.obterex.teamup.enumerate.Local
import com.obterex.teamup.extention.limitLength
import com.obterex.teamup.extention.showOrHide
import com.obterex.teamup.library.utils.getLocal
import com.obterex.teamup.module.account.bean.CheckValidBean
import com.obterex.teamup.module.usercenter.edit.mvp.view.ProfileEditItemView
import com.obterex.teamup.network.base.BaseRequest
import com.obterex.teamup.network.service.ManagerFunctionApi
import com.obterex.teamup.utils.RR
import com.obterex.teamup.utils.RegexUtil

import com.obterex.teamup.module.entrypost.presenter.SimpleTextWatcher

class ProfileNamePresenter(
    view: ProfileEditItemView,
    private val focusChangeListener: View.OnFocusChangeListener?
) : MVPPresenter<ProfileEditItemView, String>(view) {
    companion object {
        private const val MAX_INFO_SIZE = 10
    }

    /**
     * A name another user has (REPEATED) shows the taken tip; any other response clears the error
     * state.
     */
    private fun checkNameResult(result: Int) {
        if (result == CheckValidBean.REPEATED) {
            setErrorInfo(RR.getString(R.string.username_taken))
            return
        }
        // viewLine is enabled here and disabled by every error path, so its enabled state tracks
        // whether a tip is shown.
        view.viewLine?.isEnabled = true
        view.textTips?.text = ""
        view.textTips?.visibility = View.GONE
    }

    private fun setCurrentSizeColor(length: Int) {
        // Red above 10 code points, gray at 10 or fewer.
        if (length > MAX_INFO_SIZE) {
            view.editValueCurrentLength?.setTextColor(
                ContextCompat.getColor(
                    view.context,
                    R.color.color_FE1717
                )
            )
        } else {
            view.editValueCurrentLength?.setTextColor(ContextCompat.getColor(view.context, com.obterex.teamup.library.R.color.gray_99))
        }
    }


    fun checkName() {
        val s = view.getText()
        // Trimmed before the rule and the comparison, so " abc " is checked as "abc".
        val trim = s.trim()
        if (!RegexUtil.verifyNickName(trim)) {
            view.viewLine?.isEnabled = false
            view.textTips?.text = RR.getString(R.string.username_not_match_rule)
            view.textTips?.visibility = View.VISIBLE
            return
        }
        // An unchanged nickname clears the tip through checkNameResult(0) without a request.
        if (trim == ConstantsGlobal.userInfo?.nickname) {
            checkNameResult(0)
            return
        }
        // The !! below throws if the chosen API call returns null.
        val iRequest = if(getLocal() == Local.TW.value){
            ManagerFunctionApi.mProfileApi.checkNickname(trim)
        }else{
            ManagerFunctionApi.mProfileApi.checkUsername(trim)
        }
        // The error handler is empty, so on failure the tip keeps its previous state.
        BaseRequest.request(iRequest!!, {
            it?.let { bean -> checkNameResult(bean.data) }
        }) {
        }
    }

    /**
     * The callback gets false when data is 1, and also for a null response or a request error.
     */
    fun checkRemoteName(onResult: (Boolean) -> Unit) {
        val s = view.getText()
        // Compares the untrimmed text, unlike checkName, so a name with surrounding spaces goes to
        // the server.
        if (s == ConstantsGlobal.userInfo?.nickname) {
            checkNameResult(0)
            onResult.invoke(true)
            return
        }
        val iRequest = if(getLocal() == Local.TW.value){
            ManagerFunctionApi.mProfileApi.checkNickname(s)
        }else{
            ManagerFunctionApi.mProfileApi.checkUsername(s)
        }
        BaseRequest.request(
            iRequest!!,
            {
                it?.let { bean ->
                    checkNameResult(bean.data)
                    // checkNameResult runs before the callback, so the tip is already updated when
                    // the caller proceeds.
                    onResult.invoke(CheckValidBean.REPEATED != bean.data)
                } ?: onResult.invoke(false)
            }) {
            onResult.invoke(false)
        }
    }

    fun getResult(): String {
        // Returns the raw text, untrimmed, though validation trims it.
        return view.getText()
    }

    fun isValid(): Boolean {
        val s = view.getText()
        val trim = s.trim()
        val verifyNickName = RegexUtil.verifyNickName(trim)
        // Checks only the local rule, not availability; passing leaves any earlier tip visible.
        if (!verifyNickName) {
            view.viewLine?.isEnabled = false
            view.textTips?.text = RR.getString(R.string.username_not_match_rule)
            view.textTips?.visibility = View.VISIBLE
        }
        return verifyNickName
    }

    /**
     * Also used by checkNameResult to show the taken-name tip.
     */
    fun setErrorInfo(error: String) {
        view.viewLine?.isEnabled = false
        view.textTips?.text = error
        view.textTips?.visibility = View.VISIBLE
    }

    @SuppressLint("SetTextI18n")
    override fun bind(model: String) {
        view.setValueText(model)
        view.editValue?.maxLines = 1
        view.editValue?.isSingleLine = true
        view.editValueLengthLayout?.showOrHide(true)
        // Counts code points, so a surrogate-pair emoji counts once: "a😀" has length 3 but a count
        // of 2.
        val length = model.codePointCount(0,model.length)
        setCurrentSizeColor(length)
        view.editValueCurrentLength?.text = "$length"
        view.editValueTotalLength?.text = "/$MAX_INFO_SIZE"
        view.editValue?.setOnFocusChangeListener{v, hasFocus ->
            focusChangeListener?.onFocusChange(v, hasFocus)
        }

        view.editValue?.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                // The live count trims first, so leading and trailing spaces are not counted,
                // while bind counts the untrimmed model.
                val trim = s.toString().trim()
                val length = trim.codePointCount(0, trim.length)
                setCurrentSizeColor(length)
                view.editValueCurrentLength?.text = "$length"
            }
        })

        // Caps input at MAX_INFO_SIZE through the limitLength extension.
        view.editValue?.limitLength(MAX_INFO_SIZE)
    }
}
