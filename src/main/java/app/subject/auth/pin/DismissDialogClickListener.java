/*
 * Stateless dialog click handler that dismisses the dialog on any button press. The private
 * constructor leaves INSTANCE, created once in the static block, as the one shared listener.
 */
package app.subject.auth.pin;

import android.content.DialogInterface;

public final class DismissDialogClickListener implements DialogInterface.OnClickListener
{
    public static final DismissDialogClickListener INSTANCE;

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        dialog.dismiss();
    }

    private DismissDialogClickListener()
    {
    }

    static
    {
        DismissDialogClickListener listener = new DismissDialogClickListener();
        INSTANCE = listener;
    }
}
