package com.obterex.teamup.module.product.list

/**
 * The player list screen of a skill column ([ProductListActivity]).
 */
interface ProductListView : PlayerListView {

    fun onDataEmpty()

    fun onRefreshData()

    fun hasData(): Boolean

    fun closeWithResult()

    /** Shows the empty view in one of the CommonEmptyView states. */
    fun showEmptyState(state: Int)

    /** One column (true) or the two-column grid (false). */
    fun setLinearLayout(isSetLinear: Boolean)

    /** An empty first page is the screen's empty case. */
    override fun showEmpty(empty: Boolean) {
        if (empty) {
            onDataEmpty()
        }
    }
}
