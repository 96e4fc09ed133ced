/*
 * Two-state email verification flag: Unverified or Verified.
 */
package com.obterex.teamup.enumerate

enum class EmailStatus {
    Unverified, Verified
}
