// Stands in for com.pushwoosh.R, the resource class of the Pushwoosh AAR (not served): the app reads
// its own toolbar's id through it, so its one id is the app's toolbar id.
package com.pushwoosh;

public final class R {
    private R() {
    }

    public static final class id {
        public static final int toolbar = com.jaldevio.sdk.asz10910.R.id.toolbar;

        private id() {
        }
    }
}
