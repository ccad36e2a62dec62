/*
 * Deletes one diary entry when its dialog button is clicked. It runs DeleteDiaryTransaction in a
 * Realm opened from the repository's shared configuration and closes that Realm afterwards.
 */
package com.jaldevio.sdk.baselineapp.privavex.diary;

import android.content.DialogInterface;

import com.jaldevio.sdk.baselineapp.privavex.realm.objects.PrivaVex;

import app.food.diary.realm.DeleteDiaryTransaction;
import app.food.diary.realm.PrivaVexRepository;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import kotlin.jvm.internal.Intrinsics;

public final class RemoveMealListener implements DialogInterface.OnClickListener {
  public final PrivaVex diary;

  @Override
  public final void onClick(DialogInterface dialogInterface, int n) {
    // The check runs on the stored entry, so a listener built with null throws on click rather
    // than at construction.
    Intrinsics.checkParameterIsNotNull(diary, "privaVex");
    RealmConfiguration realmConfig = PrivaVexRepository.realmConfig;
    if (realmConfig == null) {
      Intrinsics.throwUninitializedPropertyAccessException("realmConfig");
      throw null;
    }
    Realm realm = Realm.getInstance(realmConfig);
    try {
      realm.executeTransaction(new DeleteDiaryTransaction(diary));
    } finally {
      realm.close();
    }
  }

  public RemoveMealListener(PrivaVex diary) {
    this.diary = diary;
  }
}
