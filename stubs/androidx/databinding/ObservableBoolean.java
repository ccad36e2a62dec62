// Stands in for androidx.databinding.ObservableBoolean of the data-binding runtime (AAR not served):
// a boolean holder that notifies its callbacks on change. The code reads mValue directly, so it is public.
package androidx.databinding;

public class ObservableBoolean extends BaseObservableField {
    public boolean mValue;

    public ObservableBoolean() {
    }

    public ObservableBoolean(boolean value) {
        mValue = value;
    }

    public boolean get() {
        return mValue;
    }

    public void set(boolean value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
