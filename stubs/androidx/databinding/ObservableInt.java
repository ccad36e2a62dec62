// Stands in for androidx.databinding.ObservableInt of the data-binding runtime (AAR not served):
// an int holder that notifies its callbacks on change.
package androidx.databinding;

public class ObservableInt extends BaseObservableField {
    public int mValue;

    public ObservableInt() {
    }

    public ObservableInt(int value) {
        mValue = value;
    }

    public int get() {
        return mValue;
    }

    public void set(int value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
