/*
 * Builds Android Bundles from key-value pairs or from a HashMap. Both builders send every value
 * through one private dispatcher that picks the matching typed put call, so they accept and reject
 * the same value types. A value with no matching branch throws IllegalArgumentException naming its
 * class and key.
 */
package com.obterex.teamup.library.utils

import android.os.Binder
import android.os.Bundle
import android.os.Parcelable
import android.util.Size
import android.util.SizeF
import java.io.Serializable

/**
 * The pair count only presizes the Bundle, and a repeated key keeps the last value written.
 */
fun bundleOf(vararg pairs: Pair<String, Any?>): Bundle = Bundle(pairs.size).apply {
    pairs.forEach { (key, value) ->
        putValue(value, key)
    }
}

private fun Bundle.putValue(value: Any?, key: String) {
    // Branch order matters here. Bundle and CharSequence are matched before Parcelable and
    // Serializable, and primitive arrays before the general Array check. For example, a String
    // goes to putCharSequence rather than putSerializable.
    when (value) {
        // A null value is stored as a null String so the key is still present.
        null -> putString(key, null as String?)
        is Boolean -> putBoolean(key, value)
        is Byte -> putByte(key, value)
        is Char -> putChar(key, value)
        is Double -> putDouble(key, value)
        is Float -> putFloat(key, value)
        is Int -> putInt(key, value)
        is Long -> putLong(key, value)
        is Short -> putShort(key, value)
        is Bundle -> putBundle(key, value)
        is CharSequence -> putCharSequence(key, value)
        is Parcelable -> putParcelable(key, value)
        is BooleanArray -> putBooleanArray(key, value)
        is ByteArray -> putByteArray(key, value)
        is CharArray -> putCharArray(key, value)
        is DoubleArray -> putDoubleArray(key, value)
        is FloatArray -> putFloatArray(key, value)
        is IntArray -> putIntArray(key, value)
        is LongArray -> putLongArray(key, value)
        is ShortArray -> putShortArray(key, value)
        is Array<*> -> {
            // Object arrays keep their element class at runtime, so the element type is read from
            // the array class, not its contents. An empty Array<String> still reports String and
            // goes to putStringArray.
            val componentType = value.javaClass.componentType!!
            @Suppress("UNCHECKED_CAST") // Checked by reflection.
            when {
                Parcelable::class.java.isAssignableFrom(componentType) -> {
                    putParcelableArray(key, value as Array<Parcelable>)
                }
                String::class.java.isAssignableFrom(componentType) -> {
                    putStringArray(key, value as Array<String>)
                }
                CharSequence::class.java.isAssignableFrom(componentType) -> {
                    putCharSequenceArray(key, value as Array<CharSequence>)
                }
                // Any other array of Serializable elements is stored whole, because a Java array
                // of Serializable is itself Serializable.
                Serializable::class.java.isAssignableFrom(componentType) -> {
                    putSerializable(key, value)
                }
                else -> {
                    val valueType = componentType.canonicalName
                    throw IllegalArgumentException(
                        "Illegal value array type $valueType for key \"$key\"")
                }
            }
        }
        is Serializable -> putSerializable(key, value)
        is Binder -> putBinder(key, value)
        is Size -> putSize(key, value)
        is SizeF -> putSizeF(key, value)
        else -> {
            val valueType = value.javaClass.canonicalName
            throw IllegalArgumentException("Illegal value type $valueType for key \"$key\"")
        }
    }
}

/**
 * Uses the same dispatch as the vararg builder, but leaves the Bundle at default capacity and
 * follows the map's iteration order.
 */
fun bundleOf(params: HashMap<String, Any?>): Bundle {
    val bundle = Bundle()

    params.forEach { (key, value) ->
        bundle.putValue(value, key)
    }

    return bundle
}
