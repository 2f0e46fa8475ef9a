/*
 * Checks every data-binding layout. R.layout fields are kept when the generated
 * DataBinderMapperImpl maps the tag layout/<name>_0 to a nonzero id, and there must be exactly 47
 * of them. Each one except activity_main is inflated into a throwaway FrameLayout parent without
 * attaching it.
 */
package com.quavivel.shromikseba

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LayoutBindingTest {
    @Test
    fun everyMappedLayoutInflatesAsItsOwnBindingWithItsViews() {
        val activity = launch()
        val mapper = DataBinderMapperImpl()
        val layouts = R.layout::class.java.fields.filter { mapper.getLayoutId("layout/${it.name}_0") != 0 }
        assertEquals(47, layouts.size)
        for (layout in layouts.filter { it.name != "activity_main" }) {
            val binding: ViewDataBinding = DataBindingUtil.inflate(
                LayoutInflater.from(activity), layout.getInt(null), FrameLayout(activity), false)
            // Snake case becomes the binding class stem, so activity_main would give ActivityMain.
            // Every View field declared on the binding's superclass must then be non-null.
            val camel = layout.name.split('_').joinToString("") { it.replaceFirstChar(Char::uppercase) }
            assertEquals(layout.name, "com.quavivel.shromikseba.databinding.${camel}BindingImpl", binding.javaClass.name)
            for (field in binding.javaClass.superclass.declaredFields.filter { View::class.java.isAssignableFrom(it.type) }) {
                assertNotNull("${layout.name}.${field.name}", field.get(binding))
            }
        }
    }
}
