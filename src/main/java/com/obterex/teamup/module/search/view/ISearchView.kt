/*
 * Marker view contract for the search screen, adding nothing to IBaseView.
 */
package com.obterex.teamup.module.search.view

import com.obterex.teamup.base.IBaseView

interface ISearchView : IBaseView
