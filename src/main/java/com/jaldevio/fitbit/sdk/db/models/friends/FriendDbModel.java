/*
 * Copies a Fitbit friend's profile between the app's friend model and a Realm row that belongs to
 * one user. fromAppModel sets each field by hand and derives the key from the owning user and the
 * friend's encoded id; toAppModel passes the fields back in the constructor's order. Only the date
 * of birth is converted, between Joda LocalDate and java.util.Date, and a missing one stays null
 * in both directions.
 */
package com.jaldevio.fitbit.sdk.db.models.friends;

import com.jaldevio.fitbit.sdk.models.friends.FriendModel;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

import org.joda.time.LocalDate;

/**
 * Realm-stored Fitbit friend of one user, keyed by user plus the friend's encoded id.
 */
public class FriendDbModel extends RealmObject {

  public static final Companion Companion = new Companion();

  @PrimaryKey
  public String id;

  public String userId;

  public String aboutMe;

  public String avatar;

  public String city;

  public String country;

  public Date dateOfBirth;

  public String displayName;

  public String encodedId;

  public String fullName;

  public String gender;

  public float height;

  public int offsetFromUTCMillis;

  public String state;

  public int strideLengthRunning;

  public int strideLengthWalking;

  public String timezone;

  public float weight;

  /** Realm needs a public no-argument constructor. */
  public FriendDbModel() {
  }

  public final FriendModel toAppModel() {
    // Arguments must follow the FriendModel constructor's order. Several neighbouring parameters
    // share a type, such as city and country, so swapping them still compiles.
    return new FriendModel(aboutMe, avatar, city, country, dateOfBirth == null ? null : LocalDate.fromDateFields(dateOfBirth),
        displayName, encodedId, fullName, gender, height, offsetFromUTCMillis, state, strideLengthRunning,
        strideLengthWalking, timezone, weight);
  }

  public static final class Companion {

    public final FriendDbModel fromAppModel(FriendModel model, String userId) {
      Intrinsics.checkParameterIsNotNull(model, "model");
      Intrinsics.checkParameterIsNotNull(userId, "userId");
      FriendDbModel friend = new FriendDbModel();
      // The key joins owner and friend, so the same friend listed under two users gets two keys,
      // while saving a friend twice for one user yields the same key.
      friend.id = userId + model.getEncodedId();
      friend.userId = userId;
      friend.aboutMe = model.getAboutMe();
      friend.avatar = model.getAvatar();
      friend.city = model.getCity();
      friend.country = model.getCountry();
      friend.dateOfBirth = model.getDateOfBirth() == null ? null : model.getDateOfBirth().toDate();
      friend.displayName = model.getDisplayName();
      friend.encodedId = model.getEncodedId();
      friend.fullName = model.getFullName();
      friend.gender = model.getGender();
      friend.height = model.getHeight();
      friend.offsetFromUTCMillis = model.getOffsetFromUTCMillis();
      friend.state = model.getState();
      friend.strideLengthRunning = model.getStrideLengthRunning();
      friend.strideLengthWalking = model.getStrideLengthWalking();
      friend.timezone = model.getTimezone();
      friend.weight = model.getWeight();
      return friend;
    }
  }
}
