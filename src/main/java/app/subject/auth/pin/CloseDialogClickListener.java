/*
 * Stateless dialog click handler that dismisses the dialog whichever button was pressed. The
 * private constructor and static block make INSTANCE the only instance, so one listener can be
 * shared by every dialog.
 */
package app.subject.auth.pin;

import android.content.DialogInterface;

public final class CloseDialogClickListener implements DialogInterface.OnClickListener
{
    public static final CloseDialogClickListener INSTANCE;

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        dialog.dismiss();
    }

    private CloseDialogClickListener()
    {
    }

    static
    {
        CloseDialogClickListener listener = new CloseDialogClickListener();
        INSTANCE = listener;
    }
}
