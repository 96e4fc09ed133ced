/*
 * Payment methods mapped to display strings; most equal the constant name, but GooglePay and
 * AmericanExpress add a space and BtreePayPal maps to BTree_PayPal.
 */
package com.obterex.teamup.enumerate

enum class PaymentMethodType(val value: String) {
    GooglePay("Google Pay"),
    PayPal("PayPal"),
    AmericanExpress("American Express"),
    Diners("Diners"),
    Discover("Discover"),
    JCB("JCB"),
    Maestro("Maestro"),
    MasterCard("MasterCard"),
    Visa("Visa"),
    Venmo("Venmo"),
    UnionPay("UnionPay"),
    BtreePayPal("BTree_PayPal"),
    CreditCard("CreditCard"),
    Unknown("Unknown"),
}
