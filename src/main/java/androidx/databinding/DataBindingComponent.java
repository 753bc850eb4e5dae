package androidx.databinding;

/**
 * The app's binding component. Every binding adapter of the app is static
 * (core.binding.BindingAdapters is an object with @JvmStatic members), so no adapter instance
 * needs a getter here.
 */
public interface DataBindingComponent {
}
