package androidx.databinding;

/**
 * The component the data binding compiler generates for this app. The app's binding adapters are
 * static (ImageLoader.loadImage), so it declares no getters.
 */
public interface DataBindingComponent {
}
