/*
 * Lets the user search for a country by keyword and pick one, returning it as the "country_code"
 * result extra. Typed text is debounced, and non-blank keywords go to the presenter, whose
 * onSearchResult refills the list. Blank input clears both the list and the selection. The choice
 * lives in selectCountry, seeded from the "country_select_value" extra, and each row shows a check
 * icon only when its text equals that value.
 */
package com.obterex.teamup.module.account.country

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obterex.teamup.R
import com.obterex.teamup.base.BaseInjectActivity
import com.obterex.teamup.databinding.ActivityCountryChooseLayoutBinding
import com.obterex.teamup.library.extention.recyclerview.initRecyclerView
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import com.obterex.teamup.module.entrypost.presenter.SimpleTextWatcher

@Route(path = "/account/country/choose")
class CountryChooseActivity : BaseInjectActivity<ICountryChoosePresenter, ActivityCountryChooseLayoutBinding>(),
    ICountryChooseView {

    private val adapter by lazy { CountryAdapter() }

    private var selectCountry = ""

    override fun initData() {
        // An empty string means no country is selected.
        selectCountry = intent.getStringExtra("country_select_value") ?: ""
    }

    @SuppressLint("CheckResult")
    override fun initViews() {

        // Cancel finishes without setting a result, so the caller gets the default
        // RESULT_CANCELED.
        binding.cancel.setOnClickListener { finish() }
        binding.save.setOnClickListener {
            val data = Intent()
            // Save returns RESULT_OK even when selectCountry is empty, for example after the
            // search box was cleared.
            data.putExtra("country_code", selectCountry)
            setResult(Activity.RESULT_OK, data)
            finish()
        }

        binding.countryList.initRecyclerView(adapter)
        adapter.setOnItemClickListener { adapter, _, i ->
            selectCountry = "${adapter.data[i]}"
            // A full refresh is needed because the previously selected row must also hide its
            // icon, not just the tapped one.
            adapter.notifyDataSetChanged()
        }

        // Every afterTextChanged emits the current text, and debounce passes on only the last
        // value after 400 ms of quiet, so typing "ind" quickly triggers one search. debounce
        // delivers on RxJava's computation scheduler, which is why observeOn switches back to the
        // main thread before touching views.
        val search = Observable.create<String> {
            binding.editSearch.addTextChangedListener(object : SimpleTextWatcher() {
                override fun afterTextChanged(s: Editable?) {
                    it.onNext(s.toString())
                }
            })
        }.debounce(400, TimeUnit.MILLISECONDS).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
        search.subscribe {

            // Both ends are trimmed, so "  ja " searches "ja" and whitespace-only input takes the
            // clearing branch.
            val keyWords = it.trimStart().trimEnd()
            if (keyWords.isNotEmpty()) {
                mPresenter?.searchCountry(keyWords)
            } else {
                adapter.setNewData(arrayListOf())
                selectCountry = ""
            }

        }
    }

    override fun getLayoutBinding() = ActivityCountryChooseLayoutBinding.inflate(layoutInflater)

    /**
     * A null result, sent on a business failure, leaves the current list unchanged.
     */
    override fun onSearchResult(result: List<String>?) {

        result?.let {
            adapter.setNewData(it)
        }
    }

    inner class CountryAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.adapter_country_item_layout) {
        override fun convert(helper: BaseViewHolder?, item: String?) {
            helper?.getView<TextView>(R.id.countryName)?.text = item
            helper?.getView<ImageView>(R.id.img_selected)?.visibility =
                when (item == selectCountry) {
                    true -> View.VISIBLE
                    false -> View.GONE
                }
        }
    }

}
