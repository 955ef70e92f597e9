/*
 * Inflates every layout resource found in the source tree, under the app theme, with Robolectric.
 * Failures are collected rather than thrown, so one run reports every broken layout with its
 * exception. Layouts that the generated binder mapper recognises go through data binding, and the
 * rest through a plain inflater into a throwaway FrameLayout.
 */
package com.zallelix.yodayo

import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class LayoutsTest {
    /**
     * Every layout of the app inflates; every data-binding layout the mapper lists gets its binding
     * through it (all 244 but activity_app). The two activity layouts host fragments, so the start
     * tests inflate them.
     */
    @Test
    fun everyLayoutInflates() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_YoDayo)
        val inflater = LayoutInflater.from(context)
        val mapper = DataBinderMapperImpl()
        val failures = ArrayList<String>()
        var bound = 0
        // The names are read from res/layout relative to the working directory, so this test only
        // finds them when run from the module root.
        val names = File("src/main/res/layout").list()!!.map { it.removeSuffix(".xml") } - setOf("activity_app", "activity_main")
        for (name in names) {
            val field = R.layout::class.java.getField(name)
            val id = field.getInt(null)
            val parent = FrameLayout(context)
            try {
                // The mapper is queried with the key "layout/<name>_0". Only a result equal to the
                // resource id marks a data-binding layout. Any other result sends the layout to
                // plain inflation.
                if (mapper.getLayoutId("layout/${field.name}_0") == id) {
                    assertNotNull(field.name, DataBindingUtil.inflate(inflater, id, parent, false))
                    bound++
                } else {
                    inflater.inflate(id, parent, true)
                }
            } catch (e: Throwable) {
                failures.add("${field.name}: $e")
            }
        }
        assertEquals("", failures.joinToString("\n"))
        // The final count checks assume 244 mapped layouts and 272 layout files in total.
        assertEquals(244 - 1, bound)
        assertEquals(272 - 2, names.size)
    }
}
