package androidx.databinding;

/**
 * What the data binding compiler generates in the app module; empty because no binding adapter
 * needs an instance.
 */
public interface DataBindingComponent {
}
