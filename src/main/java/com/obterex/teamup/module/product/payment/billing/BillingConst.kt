/*
 * Holds the page identifier strings passed as the page argument when purchases are reported or
 * re-checked.
 */
package com.obterex.teamup.module.product.payment.billing

object BillingConst {
    object REPORT_PAGE {
        const val PAGE_MAIN = "page_main"
        const val PAGE_PROFILE = "page_profile"
        const val PAGE_WALLET = "page_wallet"
        const val PAGE_STORED = "page_stored"
        const val PAGE_STORED_DIALOG = "page_stored_dialog";
    }
}
