/*
 * Keeps a user's profile, auth state and Fitbit health data in the default Realm, with every
 * operation reached through the Companion singleton. The get methods return Flowables that open a
 * Realm per subscription through realmFlowable or realmFlowableList, run one of the sibling query
 * objects, and close the Realm when the stream ends. The Sync getters read once inside
 * try-with-resources. Each save opens a Realm, runs one sibling Realm.Transaction that converts
 * app models into database models and upserts them, then closes it. Between calls, no state is
 * kept apart from the stored data.
 */
package com.jaldevio.fitbit.sdk.db;

import com.jaldevio.fitbit.sdk.db.models.profile.UserProfileDbModel;
import com.jaldevio.fitbit.sdk.models.activeminutes.ActiveMinutesModel;
import com.jaldevio.fitbit.sdk.models.activities.ActivitiesModel;
import com.jaldevio.fitbit.sdk.models.activitygoals.GoalsModel;
import com.jaldevio.fitbit.sdk.models.bodyfat.BodyFatModel;
import com.jaldevio.fitbit.sdk.models.calories.CaloriesModel;
import com.jaldevio.fitbit.sdk.models.devices.DeviceModel;
import com.jaldevio.fitbit.sdk.models.distance.DistanceModel;
import com.jaldevio.fitbit.sdk.models.floors.FloorsModel;
import com.jaldevio.fitbit.sdk.models.friends.FriendModel;
import com.jaldevio.fitbit.sdk.models.heartrate.HeartRateModel;
import com.jaldevio.fitbit.sdk.models.profile.UserProfileModel;
import com.jaldevio.fitbit.sdk.models.sleep.SleepModel;
import com.jaldevio.fitbit.sdk.models.steps.StepsModel;
import com.jaldevio.fitbit.sdk.models.weight.WeightLogModel;

import app.profile.db.mapping.FunctionDelegate;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;

import io.realm.Realm;
import io.realm.Sort;

import java.util.List;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

import net.openid.appauth.AuthState;

import org.joda.time.DateTime;

public final class FitbitRepository {
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion() {
        }

        // Opens a Realm for the lifetime of the subscription and closes it when the stream ends.
        private final <MODEL> Flowable<MODEL> realmFlowable(Function1<? super Realm, ? extends Flowable<MODEL>> query) {
            // Flowable.using calls OpenRealm once per subscriber, gives that Realm to the query
            // and hands the same instance to CloseRealm on completion, error or cancellation, so
            // each subscription owns exactly one Realm reference. FunctionDelegate adapts the
            // Kotlin Function1 to the RxJava Function that using expects. The queries call
            // findAllAsync or findFirstAsync, which Realm allows only on a thread with a Looper,
            // so subscription must happen on such a thread.
            Flowable flowable = Flowable.using(FitbitRepository$Companion$OpenRealm.INSTANCE,
                    (Function) (query != null ? new FunctionDelegate(query) : query),
                    FitbitRepository$Companion$CloseRealm.INSTANCE);
            return flowable;
        }

        /**
         * Same resource pattern as realmFlowable, for list queries; the only difference is the
         * disposer, CloseRealmForList, which also closes the Realm.
         */
        private final <MODEL> Flowable<List<MODEL>> realmFlowableList(Function1<? super Realm, ? extends Flowable<List<MODEL>>> query) {
            Flowable flowable = Flowable.using(FitbitRepository$Companion$OpenRealm.INSTANCE,
                    (Function) (query != null ? new FunctionDelegate(query) : query),
                    FitbitRepository$Companion$CloseRealmForList.INSTANCE);
            return flowable;
        }

        // DELETE
        public final boolean deleteAuthState(String userId) {
            // The deletion runs in its own Realm and transaction; executeTransaction commits
            // before the block exits, and an exception inside it cancels the transaction and
            // propagates out of this method.
            try (Realm realm = Realm.getDefaultInstance()) {
                realm.executeTransaction(new FitbitRepository$Companion$DeleteAuthState(userId));
            }

            // A separate lookup after the commit: the result is true when a profile with this
            // userId is still present and false when none remains.
            try (Realm realm = Realm.getDefaultInstance()) {
                return realm.where(UserProfileDbModel.class)
                        .equalTo("userId", userId)
                        .findFirst() != null;
            }
        }
        // END DELETE

        // GET
        public final Flowable<List<ActiveMinutesModel>> getActiveMinutes(String userId, DateTime startDate, DateTime endDate) {
            // Each get method only builds the Flowable; no Realm is opened and no query runs until
            // something subscribes.
            return realmFlowableList(new FitbitRepository$Companion$ActiveMinutesQuery(userId, startDate, endDate));
        }

        public final Flowable<List<ActivitiesModel>> getActivities(String userId, DateTime date) {
            // Goes through realmFlowable rather than the list variant, so CloseRealm closes the
            // Realm, although the stream still carries lists.
            return realmFlowable(new FitbitRepository$Companion$ActivitiesQuery(userId, date));
        }

        public final Flowable<List<GoalsModel>> getActivityGoals(String userId, String period) {
            // period must equal the string used when the goals were saved.
            return realmFlowable(new FitbitRepository$Companion$GoalsQuery(userId, period));
        }

        public final Flowable<List<BodyFatModel>> getBodyFatLogs(String userId, DateTime startDate, DateTime endDate) {
            // The body fat, sleep and weight queries widen the range to whole local days; the
            // calories, steps and other date queries keep an open interval between the exact
            // instants.
            return realmFlowableList(new FitbitRepository$Companion$BodyFatQuery(userId, startDate, endDate));
        }

        public final Flowable<List<CaloriesModel>> getCalories(String userId, DateTime startDate, DateTime endDate) {
            return realmFlowableList(new FitbitRepository$Companion$CaloriesQuery(userId, startDate, endDate));
        }

        public final Flowable<List<DeviceModel>> getDevices(String userId) {
            // No date bound: every device row for the user is emitted, and again on each change.
            return realmFlowableList(new FitbitRepository$Companion$DevicesQuery(userId));
        }

        public final Flowable<List<DistanceModel>> getDistanceLogs(String userId, DateTime startDate, DateTime endDate) {
            return realmFlowableList(new FitbitRepository$Companion$DistanceQuery(userId, startDate, endDate));
        }

        public final Flowable<List<FloorsModel>> getFloors(String userId, DateTime startDate, DateTime endDate) {
            return realmFlowableList(new FitbitRepository$Companion$FloorsQuery(userId, startDate, endDate));
        }

        public final Flowable<List<FriendModel>> getFriendsList(String userId) {
            return realmFlowableList(new FitbitRepository$Companion$FriendsQuery(userId));
        }

        public final Flowable<List<HeartRateModel>> getHeartRateLogs(String userId, DateTime startDate, DateTime endDate) {
            return realmFlowableList(new FitbitRepository$Companion$HeartRateQuery(userId, startDate, endDate));
        }

        public final Flowable<Pair<UserProfileModel, AuthState>> getLatestUser() {
            // No arguments, so the shared LatestUserQuery instance serves every subscriber.
            return realmFlowable(FitbitRepository$Companion$LatestUserQuery.INSTANCE);
        }

        public final Pair<UserProfileModel, AuthState> getLatestUserSync() {
            // The Realm closes when the try block exits, so toAppModel has to run inside it; a
            // managed UserProfileDbModel cannot be read after its Realm is closed.
            try (Realm realm = Realm.getDefaultInstance()) {
                UserProfileDbModel model = realm.where(UserProfileDbModel.class)
                        .sort("lastLogin", Sort.DESCENDING)
                        .findFirst();
                // Null when no profile is stored.
                return model != null ? model.toAppModel() : null;
            }
        }

        public final Flowable<List<SleepModel>> getSleepLogs(String userId, DateTime startDate, DateTime endDate) {
            return realmFlowableList(new FitbitRepository$Companion$SleepQuery(userId, startDate, endDate));
        }

        public final Flowable<List<StepsModel>> getSteps(String userId, DateTime startDate, DateTime endDate) {
            return realmFlowableList(new FitbitRepository$Companion$StepsQuery(userId, startDate, endDate));
        }

        public final Flowable<Pair<UserProfileModel, AuthState>> getUser(String userId) {
            // Unlike getUserSync, this keeps the Realm open for the subscription and emits again
            // when the profile changes.
            return realmFlowable(new FitbitRepository$Companion$UserQuery(userId));
        }

        public final Pair<UserProfileModel, AuthState> getUserSync(String userId) {
            // Same pattern as getLatestUserSync, filtered by userId instead of sorted by
            // lastLogin; the conversion also happens before the Realm closes.
            try (Realm realm = Realm.getDefaultInstance()) {
                UserProfileDbModel model = realm.where(UserProfileDbModel.class)
                        .equalTo("userId", userId)
                        .findFirst();
                return model != null ? model.toAppModel() : null;
            }
        }

        public final Flowable<List<WeightLogModel>> getWeightLogs(String userId, DateTime startDate, DateTime endDate) {
            // The range snaps to local midnights and includes all of the end day.
            return realmFlowableList(new FitbitRepository$Companion$WeightQuery(userId, startDate, endDate));
        }
        // END GET

        // SAVE
        public final void saveActiveMinutes(String userId, List<ActiveMinutesModel> activeMinutesList) {
            // Each save opens its own Realm, runs one synchronous transaction on the calling
            // thread and closes the Realm even if the transaction throws; the conversion to
            // database models happens inside the transaction, so a failing conversion leaves
            // nothing written.
            try (Realm realm = Realm.getDefaultInstance()) {
                realm.executeTransaction(new FitbitRepository$Companion$SaveActiveMinutesTransaction(activeMinutesList, userId));
            }
        }

        public final void saveActivities(String userId, ActivitiesModel activities, DateTime date) {
            try (Realm realm = Realm.getDefaultInstance()) {
                // Only the local day of date reaches the stored model.
                realm.executeTransaction(new FitbitRepository$Companion$SaveActivitiesTransaction(activities, userId, date));
            }
        }

        public final void saveActivityGoals(String userId, GoalsModel goals, String period) {
            try (Realm realm = Realm.getDefaultInstance()) {
                // The period string goes into the stored goals row, so getActivityGoals must use
                // the same value to find it.
                realm.executeTransaction(new FitbitRepository$Companion$SaveActivityGoalsTransaction(goals, userId, period));
            }
        }

        public final void saveBodyFatLogs(String userId, List<BodyFatModel> bodyFatLogs) {
            try (Realm realm = Realm.getDefaultInstance()) {
                realm.executeTransaction(new FitbitRepository$Companion$SaveBodyFatTransaction(bodyFatLogs, userId));
            }
        }

        public final void saveCalories(String userId, List<CaloriesModel> steps) {
            try (Realm realm = Realm.getDefaultInstance()) {
                realm.executeTransaction(new FitbitRepository$Companion$SaveCaloriesTransaction(steps, userId));
            }
        }

        public final void saveDevices(String userId, List<DeviceModel> devices) {
            try (Realm realm = Realm.getDefaultInstance()) {
                realm.executeTransaction(new FitbitRepository$Companion$SaveDevicesTransaction(devices, userId));
            }
        }

        public final void saveDistance(String userId, List<DistanceModel> distance) {
            try (Realm realm = Realm.getDefaultInstance()) {
                realm.executeTransaction(new FitbitRepository$Companion$SaveDistanceTransaction(distance, userId));
            }
        }

        public final void saveFloors(String userId, List<FloorsModel> steps) {
            try (Realm realm = Realm.getDefaultInstance()) {
                realm.executeTransaction(new FitbitRepository$Companion$SaveFloorsTransaction(steps, userId));
            }
        }

        public final void saveFriendsList(String userId, List<FriendModel> friendsList) {
            try (Realm realm = Realm.getDefaultInstance()) {
                realm.executeTransaction(new FitbitRepository$Companion$SaveFriendsTransaction(friendsList, userId));
            }
        }

        public final void saveHeartRateLogs(String userId, List<HeartRateModel> heartRateLogs) {
            try (Realm realm = Realm.getDefaultInstance()) {
                realm.executeTransaction(new FitbitRepository$Companion$SaveHeartRateTransaction(heartRateLogs, userId));
            }
        }

        public final void saveSleepLogs(String userId, List<SleepModel> sleepLogs) {
            try (Realm realm = Realm.getDefaultInstance()) {
                realm.executeTransaction(new FitbitRepository$Companion$SaveSleepTransaction(sleepLogs, userId));
            }
        }

        public final void saveSteps(String userId, List<StepsModel> steps) {
            try (Realm realm = Realm.getDefaultInstance()) {
                realm.executeTransaction(new FitbitRepository$Companion$SaveStepsTransaction(steps, userId));
            }
        }

        public final void saveUser(UserProfileModel user, AuthState authState) {
            try (Realm realm = Realm.getDefaultInstance()) {
                // Stores the profile together with its AuthState in one transaction; no separate
                // userId argument is passed.
                realm.executeTransaction(new FitbitRepository$Companion$SaveUserTransaction(user, authState));
            }
        }

        public final void saveWeightLogs(String userId, List<WeightLogModel> weightLogs) {
            try (Realm realm = Realm.getDefaultInstance()) {
                // Same per-call Realm and single-transaction upsert as the other list saves.
                realm.executeTransaction(new FitbitRepository$Companion$SaveWeightTransaction(weightLogs, userId));
            }
        }
        // END SAVE

        public Companion(DefaultConstructorMarker marker) {
            // Delegates to the no-argument constructor; marker is ignored.
            this();
        }
    }
}
