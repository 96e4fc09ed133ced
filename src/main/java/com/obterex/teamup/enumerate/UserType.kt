/*
 * User kinds; SYSTEM's value is the mixed-case System, unlike its constant name.
 */
package com.obterex.teamup.enumerate

enum class UserType(val value: String) {
    Normal("Normal"), Player("Player"), SYSTEM("System")
}
