/*
 * Stateless shared handler that only dismisses the dialog, whichever button triggered it, so one
 * instance serves every dialog.
 */
package app.privavex.addfood;

import android.content.DialogInterface;

public final class DismissClickListener implements DialogInterface.OnClickListener {
    public static final DismissClickListener INSTANCE = new DismissClickListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }
}
