package delegates

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import kotlin.reflect.KProperty

/**
 * A fragment's binding, made from its view on first read and dropped when that view is destroyed,
 * so a recreated view gets a binding of its own.
 */
class FragmentBindingDelegate<T : Any>(private val bind: (Fragment, View) -> T) : ReadOnlyDelegate<Fragment, T> {
    private var binding: T? = null

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        binding?.let { return it }
        val made = bind(thisRef, thisRef.requireView())
        thisRef.viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                binding = null
            }
        })
        binding = made
        return made
    }
}

/** Binds the fragment's view with the static T.bind(View) of the binding class. */
inline fun <reified T : ViewBinding> Fragment.viewBinding(): ReadOnlyDelegate<Fragment, T> {
    val bind = T::class.java.getMethod("bind", View::class.java)
    return FragmentBindingDelegate { _, view -> bind.invoke(null, view) as T }
}

inline fun <reified T : ViewBinding> Fragment.fragmentViewBinding(): ReadOnlyDelegate<Fragment, T> = viewBinding()

/** Binds the fragment's view as a data binding that observes LiveData for the view's lifetime. */
fun <T : ViewDataBinding> Fragment.dataBinding(): ReadOnlyDelegate<Fragment, T> =
    FragmentBindingDelegate { fragment, view ->
        DataBindingUtil.bind<T>(view)!!.also { it.lifecycleOwner = fragment.viewLifecycleOwner }
    }
