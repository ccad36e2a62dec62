// Stands in for androidx.databinding.ObservableField of the data-binding runtime (AAR not served):
// a value holder that notifies its callbacks when set to a different value. The code reads mField
// directly, so the field is public here.
package androidx.databinding;

public class ObservableField<T> extends BaseObservableField {
    public T mField;

    public ObservableField() {
    }

    public ObservableField(T value) {
        mField = value;
    }

    public T get() {
        return mField;
    }

    public void set(T value) {
        if (value != mField) {
            mField = value;
            notifyChange();
        }
    }
}
