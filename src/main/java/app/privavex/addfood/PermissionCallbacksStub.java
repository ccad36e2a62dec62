/*
 * Implements BaseCallback with no behavior and serves as AddFoodPresenter's callback. The
 * progress, permission, dialog, message and close callbacks do nothing. getActivity throws
 * NotImplementedError, so any presenter path that asks for the activity fails.
 */
package app.privavex.addfood;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.base.BaseCallback;

import kotlin.NotImplementedError;

public final class PermissionCallbacksStub implements BaseCallback {
    @Override
    public AppCompatActivity getActivity() {
        // Throws rather than returning null, so a caller fails at once instead of going on without
        // an activity.
        throw new NotImplementedError();
    }

    @Override
    public void showProgress() {
    }

    @Override
    public void hideProgress() {
    }

    @Override
    public void onPermissionDenied(int requestCode) {
    }

    @Override
    public void onPermissionGranted(int requestCode) {
    }

    @Override
    public void onPermissionsDenied(int requestCode, String... permissions) {
    }

    @Override
    public void onRationaleShown(String permission) {
    }

    @Override
    public void showDialog(String title, String message, View.OnClickListener onClickListener) {
    }

    @Override
    public void showMessage(String message) {
    }

    @Override
    public void close() {
    }
}
