package androidx.databinding;

/**
 * Written by hand in the data-binding compiler's style: the app's binding adapters are all static,
 * so the component that would hand out adapter instances has no members.
 */
public interface DataBindingComponent {
}
