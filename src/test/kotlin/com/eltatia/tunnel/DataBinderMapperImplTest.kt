/*
 * Checks the app's data-binding mapper under Robolectric. Each of the two layouts inflates into
 * its own binding class, and a root view whose tag does not fit the requested layout is refused.
 */
package com.eltatia.tunnel

import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.eltatia.tunnel.databinding.ActivityBypassListBindingImpl
import com.eltatia.tunnel.databinding.ItemRecyclerBypassListBindingImpl
import com.panda912.muddy.ObfuscatedString
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DataBinderMapperImplTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun inflatesBothLayoutsIntoTheirBindings() {
        val inflater = LayoutInflater.from(context)
        // DataBindingUtil goes through the app's mapper, so the concrete binding class shows which
        // layout branch the mapper took for each layout id.
        assertTrue(DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.activity_bypass_list, null, false) is ActivityBypassListBindingImpl)
        assertTrue(DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.item_recycler_bypass_list, null, false) is ItemRecyclerBypassListBindingImpl)
    }

    @Test
    fun refusesARootWithAnotherTagOrNone() {
        val mapper = DataBinderMapperImpl()
        // A root tagged "x" does not match the activity layout's binding, so the mapper rejects
        // the view and names the tag it found.
        val e = assertThrows(IllegalArgumentException::class.java) {
            mapper.getDataBinder(null, View(context).apply { tag = "x" }, R.layout.activity_bypass_list)
        }
        // The expected message is a fixed prefix with the offending tag appended, which is why it
        // ends in "x".
        assertEquals(ObfuscatedString(longArrayOf(-5677390030366442864L, -1686783020751714084L, 5819336119715828223L, 866620401206766297L, -4250965629356438668L, -9031309045195996777L, 4113581998641647982L, 1897095578319780510L)).toString() + "x", e.message)
        // With no tag at all, only some RuntimeException is required, with no particular subtype
        // or message.
        assertThrows(RuntimeException::class.java) { mapper.getDataBinder(null, View(context), R.layout.item_recycler_bypass_list) }
    }
}
