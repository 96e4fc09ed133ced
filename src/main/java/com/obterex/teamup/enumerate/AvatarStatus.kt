/*
 * Two-state marker for whether an avatar is not yet set or already set.
 */
package com.obterex.teamup.enumerate

enum class AvatarStatus {
    NoSet, AlreadySet
}
