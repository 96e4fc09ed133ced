package com.obterex.teamup

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.ParameterizedRobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.File
import java.net.JarURLConnection

/**
 * Every view binding that is in the build inflates its layout through its own inflate() and finds
 * each of its views there: bind() throws for a view that is missing, so a missing or mistyped view
 * in res/layout fails this test. The app runs as it starts (its views read what the app sets up: its context, the WebView pool).
 */
@RunWith(ParameterizedRobolectricTestRunner::class)
@Config(application = StandInApp::class)
class BindingInflateTest(private val bindingClass: String) {

    companion object {
        private val PACKAGES = listOf("com/obterex/teamup/databinding", "com/obterex/teamup/library/databinding")

        @JvmStatic
        @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
        fun bindings(): List<Array<Any>> {
            val loader = BindingInflateTest::class.java.classLoader!!
            val names = sortedSetOf<String>()
            for (pkg in PACKAGES) {
                for (url in loader.getResources(pkg)) {
                    val files = when (url.protocol) {
                        "file" -> File(url.toURI()).list()?.toList() ?: emptyList()
                        "jar" -> (url.openConnection() as JarURLConnection).jarFile.entries().toList()
                            .map { it.name }.filter { it.startsWith("$pkg/") }.map { it.substringAfterLast('/') }
                        else -> emptyList()
                    }
                    files.filter { it.endsWith("Binding.class") && '$' !in it }
                        .forEach { names += pkg.replace('/', '.') + "." + it.removeSuffix(".class") }
                }
            }
            return names.map { arrayOf<Any>(it) }
        }
    }

    @Test
    fun inflatesWithAllViews() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val inflater = LayoutInflater.from(context)
        val cls = Class.forName(bindingClass)
        val threeArgs = cls.methods.firstOrNull {
            it.name == "inflate" && it.parameterTypes.contentEquals(
                arrayOf(LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
            )
        }
        val binding = if (threeArgs != null) {
            threeArgs.invoke(null, inflater, null, false)
        } else {
            // a <merge> layout: its binding only has inflate(inflater, parent) and attaches to parent
            cls.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java)
                .invoke(null, inflater, FrameLayout(context))
        }
        assertNotNull(binding)
        assertNotNull(cls.getMethod("getRoot").invoke(binding))
    }
}
