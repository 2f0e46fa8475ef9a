package androidx.databinding;

/** The app's binding component, which data binding generates: it has no binding adapter instances. */
public interface DataBindingComponent {
}
