/*
 * Enumerates payment options; each constant overrides paymentMethod with its own fixed string.
 */
package com.obterex.teamup.module.product.payment

enum class PayType : PayMethod {

    /**
     * Every constant's paymentMethod differs from its name(), so a lookup by one can't use the
     * other.
     */
    VACC {
        override val paymentMethod: String
            get() = "LanXinATM"
    },

    CREDIT {
        override val paymentMethod: String
            get() = "LanXinCreditCard"
    },

    CVS {
        override val paymentMethod: String
            get() = "LanXinSupermarket"
    },

    BALANCE {
        override val paymentMethod: String
            get() = "Balance"
    },

    GOOGLE_IAP {
        override val paymentMethod: String
            get() = "GoogleIAP"
    }

}
