/*
 * A stateless listener that dismisses its dialog; PrivaVexActivity uses the shared instance for
 * the remove-confirm dialog's Cancel button.
 */
package com.jaldevio.sdk.baselineapp.privavex.diary;

import android.content.DialogInterface;

public final class DismissListener implements DialogInterface.OnClickListener {
  public static final DismissListener instance = new DismissListener();

  @Override
  public final void onClick(DialogInterface dialog, int n) {
    dialog.dismiss();
  }

  public DismissListener() {
  }
}
