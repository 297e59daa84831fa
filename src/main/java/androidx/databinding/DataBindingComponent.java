package androidx.databinding;

/**
 * The app's binding adapters are all static, so the component that DataBindingUtil and the
 * bindings pass around declares no getters.
 */
public interface DataBindingComponent {
}
