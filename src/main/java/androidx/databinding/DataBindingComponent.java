package androidx.databinding;

/**
 * The app's binding-adapter component, as the data-binding compiler generates it. No layout uses
 * instance binding adapters, so it has no getters.
 */
public interface DataBindingComponent {
}
