/*
 * Inflates the main layout and the drawer header layout under the app theme, and checks that
 * DataBindingUtil returns the generated binding classes for both. One layout goes through inflate
 * and the other through bind on a view that is already inflated.
 */
package com.m3.mya

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.binding2.MainFragmentBindingImpl
import app.binding2.ViewDrawerHeaderBinding
import app.di.LayoutIds
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** DataBindingUtil reaches the main screen's bindings through the merged mapper and the app mapper. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // inflation needs no app object
class MainBindingsTest {
    @Test
    fun mainScreenAndDrawerHeaderBindThroughTheAppMapper() {
        // Wrapping the application in the app theme lets themed attributes in the layouts resolve
        // during inflation.
        val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))
        val main = DataBindingUtil.inflate<ViewDataBinding>(inflater, LayoutIds.activity_main, null, false)
        // The binding for activity_main is checked against the generated MainFragmentBindingImpl
        // class directly.
        assertTrue(main is MainFragmentBindingImpl)
        // bind returns a binding only for a layout known to a registered binding mapper, so a
        // non-null header of the expected type proves the header layout is reachable through one.
        val header = DataBindingUtil.bind<ViewDataBinding>(inflater.inflate(LayoutIds.view_drawer_header, null))
        assertTrue(header is ViewDrawerHeaderBinding)
    }
}
