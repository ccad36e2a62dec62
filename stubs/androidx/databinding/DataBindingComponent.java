// Stands in for androidx.databinding.DataBindingComponent of the data-binding runtime (AAR not served):
// the component that generated bindings receive; the app declares no binding adapters of its own.
package androidx.databinding;

public interface DataBindingComponent {
}
