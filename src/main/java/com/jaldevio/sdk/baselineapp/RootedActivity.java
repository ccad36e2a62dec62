package com.jaldevio.sdk.baselineapp;

import android.os.Bundle;

import com.jaldevio.sdk.asz10910.R;

import app.ui.base.BaseActivity;

/**
 * Activity that is shown when the device is detected to be rooted
 */
public final class RootedActivity extends BaseActivity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The activity only shows this layout and attaches no logic or navigation.
    setContentView(R.layout.activity_rooted);
  }
}
