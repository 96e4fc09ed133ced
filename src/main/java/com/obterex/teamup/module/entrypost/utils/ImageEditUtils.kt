/*
 * Moves one ArrayList element to another index in place, and does nothing for other list types or
 * out-of-range indexes.
 */
package com.obterex.teamup.module.entrypost.utils

fun exchangeListPosition(
        list: List<Any>,
        sourcePosition: Int,
        targetPosition: Int
) {
    val size = list.size

    // check the range and mutable list
    if (!inRange(sourcePosition, size) || !inRange(targetPosition, size) || list !is java.util.ArrayList) {
        return
    }
    // Removing and then inserting shifts the elements in between: moving index 0 to 2 in [a, b, c]
    // gives [b, c, a].
    list.add(targetPosition, list.removeAt(sourcePosition))
}

private fun inRange(sourcePosition: Int, size: Int) = sourcePosition in 0 until size
