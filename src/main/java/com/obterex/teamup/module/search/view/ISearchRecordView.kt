/*
 * Contract for a view that displays a list of saved search strings.
 */
package com.obterex.teamup.module.search.view

import com.obterex.teamup.base.IBaseView

interface ISearchRecordView : IBaseView {

    fun showSearchRecordList(list: List<String>)
}
