/*
 * Runs a search screen with an input field, a cancel button that closes the screen, a clear
 * button, and two fragments in one container: a list of past searches and a results list.
 * initViews sets things up in order: it focuses the field, opens the keyboard, attaches the
 * listeners and then adds both fragments. As the user types, the text watcher shows or hides the
 * past-search list and the clear button. Pressing the keyboard's search key, or calling
 * startSearch directly, sends the query to the presenter to be saved and to the results fragment
 * to be loaded.
 */
package com.obterex.teamup.module.search

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import com.alibaba.android.arouter.facade.annotation.Route
import com.obterex.teamup.R
import com.obterex.teamup.base.BaseInjectActivity
import com.obterex.teamup.databinding.ActivitySearchLayoutBinding
import com.obterex.teamup.extention.addFragment
import com.obterex.teamup.extention.hideFragment
import com.obterex.teamup.extention.showFragment
import com.obterex.teamup.module.search.fragment.SearchRecordFragment
import com.obterex.teamup.module.search.fragment.SearchResultFragment
import com.obterex.teamup.module.search.presenter.ISearchPresenter
import com.obterex.teamup.module.search.view.ISearchView

@Route(path = "/home/search")
class SearchActivity : BaseInjectActivity<ISearchPresenter, ActivitySearchLayoutBinding>(),    ISearchView {

    /**
     * Lazy, so one instance of each fragment is created and reused for every add, hide and show
     * call on it.
     */
    private val searchRecordFragment by lazy {
        SearchRecordFragment()
    }

    private val searchResultFragment by lazy {
        SearchResultFragment()
    }

    override fun getLayoutBinding(): ActivitySearchLayoutBinding {
        return ActivitySearchLayoutBinding.inflate(layoutInflater)
    }

    override fun initData() {

    }

    override fun initViews() {
        setStatusBar(com.obterex.teamup.library.R.color.gray_fa, false, false, true, true)//状态栏颜色和布局
        binding.cancel.setOnClickListener {
            finish()
        }
        initEditView()
        showSoftInput(binding.search)
        setEditListener()
        showSearchView()
    }

    /**
     * The field is made focusable and focused here, before initViews asks the input method to show
     * the keyboard for it.
     */
    private fun initEditView() {
        binding.search.isFocusable = true
        binding.search.isFocusableInTouchMode = true
        binding.search.requestFocus()
        // Clearing the text also fires afterTextChanged with length 0, which brings the
        // past-search list back and hides this button.
        binding.clear.setOnClickListener {//清空
            binding.search.setText("")
            binding.search.requestFocus()
            showSoftInput(binding.search)
        }
    }

    private fun showSearchView() {
        // The results fragment is added first and the record fragment second, both into the same
        // container; later only the record fragment is hidden or shown, never the results one.
        addFragment(R.id.fragmentContent, searchResultFragment)
        addFragment(R.id.fragmentContent, searchRecordFragment)
    }

    private fun showSoftInput(edit: EditText) {
        val imm =
            getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(edit, 0)
    }

    private fun hideSoftInput(edit: EditText) {
        val imm =
            getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(edit.windowToken, 0)
    }

    private fun setEditListener() {
        // Returns true for every editor action, so all of them are consumed, but only the search
        // action starts a search with the current text.
        binding.search.setOnEditorActionListener { v, actionId, event ->
            if (EditorInfo.IME_ACTION_SEARCH == actionId) {
                startSearch(binding.search.text.toString())
            }
            return@setOnEditorActionListener true
        }
        binding.search.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {

            }
            override fun afterTextChanged(editable: Editable?) {
                // Any non-empty text, even one character, hides the record list and shows the
                // clear button; empty text reverses both.
                if (editable?.length ?: 0 > 0) {
                    hideFragment(searchRecordFragment)
                    binding.clear.visibility = View.VISIBLE
                } else {
                    showFragment(searchRecordFragment)
                    binding.clear.visibility = View.GONE
                }
            }
        })
    }


    /**
     * Public, so the search can also start from outside this class with a given string; an empty
     * string does nothing, so nothing is saved or searched.
     */
    fun startSearch(content: String) {
        if (content.isEmpty()) return
        hideSoftInput(binding.search)
        hideFragment(searchRecordFragment);
        binding.search.clearFocus()
        // setText fires the text watcher again, and since the content is non-empty the record list
        // stays hidden; the caret then goes to the end, so "shoes" puts it at 5.
        binding.search.setText(content)
        binding.search.setSelection(content.length)
        mPresenter?.saveSearchRecordItem(content)
        searchResultFragment.startSearch(content)
    }

}
