package com.jaldevio.fitbit.sdk.db.models.profile;

import com.jaldevio.fitbit.sdk.models.profile.UserProfileModel;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Date;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import net.openid.appauth.AuthState;

import org.joda.time.DateTime;
import org.json.JSONException;

/**
 * The stored Fitbit user with its serialized AppAuth state, keyed by the Fitbit user id. lastLogin
 * is the time of the save, so the user saved last is the latest user.
 */
public class UserProfileDbModel extends RealmObject {

  public static final Companion Companion = new Companion();

  @PrimaryKey
  public String userId;

  public String displayName;

  public Date lastLogin;

  public Date lastUpdated;

  public String authState;

  /** Realm needs a public no-argument constructor. */
  public UserProfileDbModel() {
  }

  public final Pair<UserProfileModel, AuthState> toAppModel() {
    try {
      return new Pair<>(new UserProfileModel(userId, displayName, new DateTime(lastUpdated)),
          AuthState.jsonDeserialize(authState));
    } catch (JSONException e) {
      throw new IllegalStateException("Stored auth state of user " + userId + " cannot be read", e);
    }
  }

  public static final class Companion {

    public final UserProfileDbModel fromAppModel(UserProfileModel user, AuthState authState) {
      Intrinsics.checkParameterIsNotNull(user, "user");
      Intrinsics.checkParameterIsNotNull(authState, "authState");
      UserProfileDbModel profile = new UserProfileDbModel();
      profile.userId = user.getUserId();
      profile.displayName = user.getDisplayName();
      profile.lastLogin = new Date();
      profile.lastUpdated = user.getLastUpdated().toDate();
      profile.authState = authState.jsonSerializeString();
      return profile;
    }
  }
}
