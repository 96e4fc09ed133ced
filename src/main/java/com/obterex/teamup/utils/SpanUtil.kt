package com.obterex.teamup.utils

import android.graphics.drawable.GradientDrawable
import android.view.View

/** A rounded, filled background built with [Builder] and set on a view (the home game tiles' cover backdrop). */
object SpanUtil {
    fun setBackground(view: View, builder: Builder) {
        view.background = builder.build()
    }

    class Builder {
        private var radius = 0f
        private var color = 0

        fun radius(radius: Float) = apply { this.radius = radius }

        fun color(color: Int) = apply { this.color = color }

        fun build(): GradientDrawable = GradientDrawable().apply {
            cornerRadius = radius
            setColor(color)
        }
    }
}
