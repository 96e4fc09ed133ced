/*
 * A property delegate that holds its value only through a WeakReference, so reads return null once
 * the object is collected. Each set replaces the reference.
 */
package com.obterex.teamup.widget.gallery

import java.lang.ref.WeakReference

import kotlin.reflect.KProperty

class Weak<T>(initializer: () -> T?) {
    private var weakReference = WeakReference(initializer())

    constructor() : this({ null })

    constructor(value: T?) : this({ value })

    operator fun getValue(thisRef: Any?, property: KProperty<*>): T? {
        return weakReference.get()
    }

    operator fun setValue(thisRef: Any?, property: KProperty<*>, value: T?) {
        weakReference = WeakReference(value)
    }
}
