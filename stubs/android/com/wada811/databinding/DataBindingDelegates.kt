// Stand-in for the wada811 data-binding delegates (not served by Maven Central): fragment and activity
// binding properties, written from the app's callers (`by viewBinding<T>()`, `by dataBinding()`,
// `by fragmentViewBinding()`, `by viewBinding(this, T::bind)`).
package com.wada811.databinding

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/** The data binding of the fragment's view (the one its layout was inflated with). */
fun <T : ViewDataBinding> Fragment.dataBinding(): ReadOnlyProperty<Fragment, T> =
    FragmentBindingProperty { view -> bindData(view) }

/** Same as [dataBinding]. */
fun <T : ViewDataBinding> Fragment.fragmentViewBinding(): ReadOnlyProperty<Fragment, T> = dataBinding()

/** The binding [T] of the fragment's view: a data binding, or a view binding with a static `bind(View)`. */
inline fun <reified T : ViewBinding> Fragment.viewBinding(): ReadOnlyProperty<Fragment, T> =
    FragmentBindingProperty { view -> bindView(view, T::class.java) }

/** The binding of [activity]'s content view, made by [bind] on first use. */
fun <T : ViewBinding> viewBinding(activity: ComponentActivity, bind: (View) -> T): ReadOnlyProperty<ComponentActivity, T> =
    object : ReadOnlyProperty<ComponentActivity, T> {
        private var binding: T? = null

        override fun getValue(thisRef: ComponentActivity, property: KProperty<*>): T =
            binding ?: bind(
                activity.findViewById<ViewGroup>(android.R.id.content)?.getChildAt(0)
                    ?: throw IllegalStateException("Call setContentView or pass the layout id to the Activity's constructor first.")
            ).also { binding = it; (it as? ViewDataBinding)?.lifecycleOwner = activity }
    }

fun <T : ViewDataBinding> bindData(view: View): T =
    DataBindingUtil.getBinding<T>(view) ?: DataBindingUtil.bind<T>(view)
        ?: throw IllegalStateException("The view is not the root of a data-binding layout")

@Suppress("UNCHECKED_CAST")
fun <T : ViewBinding> bindView(view: View, type: Class<T>): T =
    if (ViewDataBinding::class.java.isAssignableFrom(type)) {
        bindData<ViewDataBinding>(view) as T
    } else {
        type.getMethod("bind", View::class.java).invoke(null, view) as T
    }

/**
 * Binds the fragment's current view on first use and keeps the binding until that view is
 * destroyed; a use after that (in onDestroyView) still gets the binding, uncached.
 */
class FragmentBindingProperty<T : ViewBinding>(private val bind: (View) -> T) : ReadOnlyProperty<Fragment, T> {
    private var binding: T? = null

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        val view = thisRef.requireView()
        binding?.takeIf { it.root === view }?.let { return it }
        val bound = bind(view)
        val viewLifecycle = thisRef.viewLifecycleOwner.lifecycle
        if (viewLifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)) {
            // As the data-binding delegates do: LiveData in the layout follows the view's lifecycle.
            if (bound is ViewDataBinding && bound.lifecycleOwner == null) bound.lifecycleOwner = thisRef.viewLifecycleOwner
            binding = bound
            viewLifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    binding = null
                }
            })
        }
        return bound
    }
}
