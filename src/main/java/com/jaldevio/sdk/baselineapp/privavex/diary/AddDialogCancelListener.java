/*
 * A stateless listener that dismisses the dialog it is attached to; PrivaVexActivity uses the
 * shared instance for the edit dialog's Cancel button.
 */
package com.jaldevio.sdk.baselineapp.privavex.diary;

import android.content.DialogInterface;

public final class AddDialogCancelListener implements DialogInterface.OnClickListener {
  public static final AddDialogCancelListener instance = new AddDialogCancelListener();

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    dialog.dismiss();
  }

  public AddDialogCancelListener() {
  }
}
