// Stand-in for RootBeer (com.scottyab:rootbeer-lib, the root detector). The served library probes the
// machine it runs on (an "su" found through the shell, the PATH folders, getprop), which under Robolectric
// is the Linux host, not the Android device; this stand-in makes the device's own checks only: a build
// signed with test keys, or an su binary in Android's system folders.
package com.scottyab.rootbeer;

import android.content.Context;
import android.os.Build;

import java.io.File;

public class RootBeer {

    private static final String[] SU_PATHS = {"/system/bin/su", "/system/xbin/su", "/system/sd/xbin/su",
            "/system/bin/failsafe/su", "/data/local/su", "/data/local/bin/su", "/data/local/xbin/su", "/su/bin/su"};

    public RootBeer(Context context) {
    }

    public boolean isRooted() {
        if (Build.TAGS != null && Build.TAGS.contains("test-keys")) {
            return true;
        }
        for (String path : SU_PATHS) {
            if (new File(path).exists()) {
                return true;
            }
        }
        return false;
    }
}
