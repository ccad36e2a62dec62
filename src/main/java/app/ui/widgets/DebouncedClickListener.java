/*
 * Forwards a click to the wrapped listener only when at least 1000 ms of elapsedRealtime have
 * passed since the last forwarded click; with clicks at 5000, 5600 and 6000 ms, the middle one is
 * dropped.
 */
package app.ui.widgets;

import android.os.SystemClock;
import android.view.View;

import org.jetbrains.annotations.NotNull;

public final class DebouncedClickListener implements View.OnClickListener {

  public final int minIntervalMillis = 1000;
  public long lastClickTime;
  public final View.OnClickListener delegate;

  public DebouncedClickListener(@NotNull View.OnClickListener clickListener) {
    this.delegate = clickListener;
  }

  @Override
  public void onClick(@NotNull View view) {
    if (SystemClock.elapsedRealtime() - this.lastClickTime >= (long) this.minIntervalMillis) {
      this.lastClickTime = SystemClock.elapsedRealtime();
        this.delegate.onClick(view);
    }

  }
}
