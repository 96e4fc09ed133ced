/*
 * Gives each payment option a string name; PayType implements it.
 */
package com.obterex.teamup.module.product.payment

interface PayMethod {
    val paymentMethod: String
}
