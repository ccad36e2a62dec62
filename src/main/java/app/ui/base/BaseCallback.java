/*
 * Gives each screen default UI actions built on getActivity(): progress hooks that do nothing,
 * messages shown as a long Toast, dialogs through AlertDialog, finishing, and permission requests.
 * The overloads lead into a few methods. showError and the two tooltip methods go to showMessage,
 * which goes to showToast, so overriding either of those changes all the message overloads. The
 * permission callbacks are empty hooks for implementers.
 */
package app.ui.base;

import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

/**
 * What every screen offers its presenter: its activity, progress, messages, dialogs and
 * permissions. The defaults act on getActivity(); BaseActivity and the screens override what they
 * show otherwise.
 */
public interface BaseCallback {
    AppCompatActivity getActivity();

    default void showProgress() {
    }

    default void hideProgress() {
    }

    /**
     * Loading is progress under another name, so overriding showProgress changes both.
     */
    default void showLoading() {
        showProgress();
    }

    default void hideLoading() {
        hideProgress();
    }

    default void hideKeyboard() {
    }

    default void setTitle(String title) {
        getActivity().setTitle(title);
    }

    default void showToast(String message) {
        Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
    }

    default void showToastRes(int resId) {
        showToast(getActivity().getString(resId));
    }

    default void showMessage(String message) {
        showToast(message);
    }

    default void showMessage(int resId) {
        showMessage(getActivity().getString(resId));
    }

    default void showError(int resId) {
        showMessage(resId);
    }

    default void showError(String message) {
        showMessage(message);
    }

    default void onError(Throwable throwable) {
        // String.valueOf turns a null message into the text "null" instead of passing null on.
        showError(String.valueOf(throwable.getMessage()));
    }

    default void showTooltipMessage(String message) {
        showMessage(message);
    }

    default void showTooltipRes(int resId) {
        showMessage(resId);
    }

    default void showActionTooltip(String text, String action, View.OnClickListener onClick) {
        // text becomes the dialog title and action becomes the button label.
        showDialog(text, action, onClick);
    }

    /** A dialog with the title, and a button labelled message that runs onClickListener. */
    default void showDialog(String title, String message, View.OnClickListener onClickListener) {
        new AlertDialog.Builder(getActivity())
                .setTitle(title)
                .setPositiveButton(message, (dialog, which) -> {
                    // The listener may be null. When it is called it gets a null View, so it must
                    // not rely on its argument.
                    if (onClickListener != null) {
                        onClickListener.onClick(null);
                    }
                })
                .show();
    }

    default void close() {
        // This finishes the whole hosting activity.
        getActivity().finish();
    }

    default void requestPermission(int requestCode, String... permissions) {
        // requestCode tells the requests apart when the activity receives the results.
        ActivityCompat.requestPermissions(getActivity(), permissions, requestCode);
    }

    default void onPermissionGranted(int requestCode) {
    }

    default void onPermissionDenied(int requestCode) {
    }

    default void onPermissionsDenied(int requestCode, String... permissions) {
    }

    default void onRationaleShown(String permission) {
    }
}
