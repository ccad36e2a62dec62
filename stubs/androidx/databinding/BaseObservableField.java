// Stands in for androidx.databinding.BaseObservableField of the data-binding runtime (AAR not served):
// base of the Observable* value holders.
package androidx.databinding;

abstract class BaseObservableField extends BaseObservable {
    BaseObservableField() {
    }
}
