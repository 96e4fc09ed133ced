/*
 * Subclasses LinearLayoutManager through a protected constructor that passes a null context.
 */
package com.obterex.teamup.widget.recyclerview.helper

import androidx.recyclerview.widget.LinearLayoutManager

class FastScrollLinearLayoutManager protected constructor() :
    LinearLayoutManager(null) {
}
