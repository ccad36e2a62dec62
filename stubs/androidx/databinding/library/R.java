// Stands in for androidx.databinding.library.R, the resource class of the data-binding runtime AAR
// (not served): its one id, dataBinding, the view tag under which a root holds its binding. The id is
// declared in the app's res/values/ids.xml.
package androidx.databinding.library;

public final class R {
    private R() {
    }

    public static final class id {
        public static final int dataBinding = com.jaldevio.sdk.asz10910.R.id.dataBinding;

        private id() {
        }
    }
}
