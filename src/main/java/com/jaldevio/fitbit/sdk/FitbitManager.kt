package com.jaldevio.fitbit.sdk

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle

import com.jaldevio.fitbit.sdk.api.FitbitAPI
import com.jaldevio.fitbit.sdk.db.FitbitRepository.Companion as FitbitRepository
import com.jaldevio.fitbit.sdk.models.activeminutes.ActiveMinutesModel
import com.jaldevio.fitbit.sdk.models.activities.ActivitiesModel
import com.jaldevio.fitbit.sdk.models.activitygoals.GoalsModel
import com.jaldevio.fitbit.sdk.models.bodyfat.BodyFatModel
import com.jaldevio.fitbit.sdk.models.calories.CaloriesModel
import com.jaldevio.fitbit.sdk.models.devices.DeviceModel
import com.jaldevio.fitbit.sdk.models.distance.DistanceModel
import com.jaldevio.fitbit.sdk.models.floors.FloorsModel
import com.jaldevio.fitbit.sdk.models.friends.FriendModel
import com.jaldevio.fitbit.sdk.models.heartrate.HeartRateModel
import com.jaldevio.fitbit.sdk.models.profile.UserProfileModel
import com.jaldevio.fitbit.sdk.models.sleep.SleepModel
import com.jaldevio.fitbit.sdk.models.steps.StepsModel
import com.jaldevio.fitbit.sdk.models.weight.WeightLogModel
import com.jaldevio.fitbit.sdk.utils.moshi.extensions.FitbitAuthStateExtensionKt.clone
import com.jaldevio.fitbit.sdk.utils.moshi.extensions.FitbitAuthStateExtensionKt.updateTokens

import io.reactivex.Observable
import io.reactivex.functions.Consumer

import io.realm.Realm
import io.realm.RealmConfiguration

import net.openid.appauth.ClientAuthentication
import net.openid.appauth.ClientSecretBasic

import org.joda.time.Days
import org.joda.time.LocalDate

class FitbitManager(private val context: Context, userId: String? = null) {
    /**
     * Runs once, at construction. With no userId it picks the latest stored user, and otherwise
     * the given one. It throws IllegalStateException when no stored user is found, so a
     * FitbitManager never exists without a user.
     */
    private var userObservable = (if (userId == null) {
        FitbitRepository.getLatestUserSync()
    } else {
        FitbitRepository.getUserSync(userId)
    })?.let {
        // The stored record only supplies the userId here. Each subscription to userObservable
        // subscribes to getUser again and runs updateTokens again, and firstElement keeps that to
        // at most one emission.
        FitbitRepository.getUser(it.first.userId).firstElement().toObservable().flatMap { (userProfile, authState) ->
            // Refresh the tokens on a copy of the stored auth state.
            val clonedAuthState = clone(authState!!)
            updateTokens(clonedAuthState, context).map { Pair(userProfile, clonedAuthState) }.toObservable()
        }
    } ?: throw IllegalStateException("User not found.")

    companion object {
        /**
         * Initializes Realm and stores the client credentials.
         */
        fun init(context: Context, dbName: String = "fitbit", clientId: String?, clientSecret: String?) {
            // Realm must be initialised before any FitbitRepository call, including the one in the
            // FitbitManager constructor, so init has to run first.
            Realm.init(context)
            // With the default dbName the file is "fitbit.realm".
            Realm.setDefaultConfiguration(RealmConfiguration.Builder()
                .name("$dbName.realm")
                .build())

            val metaData: Bundle? = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA).metaData
            // The checks run after Realm is configured, so a failed check still leaves Realm
            // initialised.
            this@Companion.clientId = if (!clientId.isNullOrEmpty()) {
                clientId
            } else {
                throw IllegalStateException("Client ID must not be null or empty")
            }
            // clientId is already set when this throws, so a missing secret leaves a valid
            // clientId with no clientSecret.
            this@Companion.clientSecret = if (!clientSecret.isNullOrEmpty()) {
                clientSecret
            } else {
                throw IllegalStateException("Client Secret must not be null or empty")
            }
        }

        // Reading this before init has run throws UninitializedPropertyAccessException.
        lateinit var clientId: String

        lateinit var clientSecret: String

        // Reads clientSecret, so calling this before init throws.
        fun getClientAuth(): ClientAuthentication = ClientSecretBasic(clientSecret)
    }

    fun getContext(): Context {
        return context
    }

    /**
     * Fetch and save profile.
     *
     * @param userId Fitbit ID of user to fetch.
     * @return [UserProfileModel] object.
     */
    @SuppressLint("CheckResult")
    fun getUserProfile(userId: String?): Observable<UserProfileModel> {
        // cache() lets the background refresh below and the caller's later subscription share one
        // repository read. The refresh subscribes at once, so the read starts before this method
        // returns.
        val observable = userObservable.take(1)
            .flatMap { (userProfile, _) -> FitbitRepository.getUser(userProfile.userId).toObservable() }
            .cache()

        // The API is called only when lastUpdated plus one hour is already past, that is, when
        // the profile is more than an hour old. Any failure only reaches the print in the
        // error consumer and never reaches the returned observable.
        observable.take(1)
            .filter { (userProfile, _) -> userProfile.lastUpdated.plusHours(1).isBeforeNow }
            .flatMap { userObservable.take(1) }
            .flatMap { (userProfile, auth) -> FitbitAPI.getUser(userId ?: userProfile.userId, auth).map { Pair(it, auth) }.toObservable() }
            .subscribe({ (userProfile, auth) -> FitbitRepository.saveUser(userProfile, auth) }, { println(it.message); it.printStackTrace() })

        return observable.map { it.first }
    }

    /**
     * Fetch and save friends list.
     *
     * @return [List]<[FriendModel]> object.
     */
    @SuppressLint("CheckResult")
    fun getFriendsList(): Observable<MutableList<FriendModel>> {
        // This fetch has no freshness filter, so every call hits the API and saves the result.
        userObservable.flatMap { (userProfile, auth) -> FitbitAPI.getFriends(userProfile.userId, auth).map { Pair(userProfile, it) }.toObservable() }
                .subscribe(Consumer { (userProfile, friendsList) -> FitbitRepository.saveFriendsList(userProfile.userId, friendsList) }, Consumer { println(it.message); it.printStackTrace() })

        // Not cached, so each subscriber runs a token update and a repository read. The read does
        // not wait for the save above.
        val observable = userObservable.firstElement()
                .toObservable()
                .flatMap { (user, _) -> FitbitRepository.getFriendsList(user.userId).toObservable() }
        return observable
    }

    /**
     * Fetch and save today's activity logs.
     *
     * @param date [LocalDate] object, whose day would be fetched.
     * @return [List]<[ActivitiesModel]> object.
     */
    @SuppressLint("CheckResult")
    fun getDailyActivities(date: LocalDate): Observable<List<ActivitiesModel>> {
        val observable = userObservable.take(1)
            .flatMap { (userProfile, _) -> FitbitRepository.getActivities(userProfile.userId, date.toDateTimeAtStartOfDay()).toObservable() }
            .cache()

        // Cached activities are keyed by userId and a single date. Saving passes the same date so
        // the next read finds them.
        observable.take(1)
            // Fetch from the API when nothing is cached or the first entry is more than an hour old.
            .filter { activities -> activities.isEmpty() || activities.first().lastUpdated.plusHours(1).isBeforeNow }
            .flatMap { userObservable.take(1) }
            .flatMap { (userProfile, auth) ->
                FitbitAPI.getDailyActivity(userProfile.userId, auth, date).map { Pair(userProfile, it) }.toObservable()
            }
            .subscribe({ (userProfile, activities) -> FitbitRepository.saveActivities(userProfile.userId, activities, date.toDateTimeAtStartOfDay()) }, { println(it.message); it.printStackTrace() })
        return observable
    }

    /**
     * Fetch and save weight logs.
     *
     * @param startDate [LocalDate] object, date of ranged query's start date.
     * @param endDate [LocalDate] object, date of ranged query's end date.
     * @return [List]<[WeightLogModel]> object.
     */
    @SuppressLint("CheckResult")
    fun getWeightLogs(startDate: LocalDate, endDate: LocalDate): Observable<List<WeightLogModel>> {
        val observable = userObservable.take(1)
            .flatMap { (userProfile, _) -> FitbitRepository.getWeightLogs(userProfile.userId, startDate.toDateTimeAtStartOfDay(), endDate.toDateTimeAtStartOfDay()).toObservable() }
            .cache()

        // The returned observable emits the cached rows, while this chain only refreshes storage
        // in the background. A caller sees fetched data only if the repository observable emits
        // again after the save.
        observable.take(1)
            .filter {
                // Fetch from the API when the cached range is empty, incomplete, or its first entry is more than an hour old.
                it.isEmpty() || Days.daysBetween(startDate, endDate).days + 1 != it.size || it.first().lastUpdated.plusHours(1).isBeforeNow
            }
            .flatMap { userObservable.take(1) }
            .flatMap { (userProfile, auth) -> FitbitAPI.getWeightLogs(userProfile.userId, auth, startDate, endDate).map { Pair(userProfile, it) }.toObservable() }
            .subscribe({ (userProfile, weightLogs) -> FitbitRepository.saveWeightLogs(userProfile.userId, weightLogs) }, { println(it.message); it.printStackTrace() })
        return observable
    }

    /**
     * Fetch and save heart rate logs.
     *
     * @param startDate [LocalDate] object, date of ranged query's start date.
     * @param endDate [LocalDate] object, date of ranged query's end date.
     * @return [List]<[HeartRateModel]> object.
     */
    @SuppressLint("CheckResult")
    fun getHeartRate(startDate: LocalDate, endDate: LocalDate): Observable<List<HeartRateModel>> {
        val observable = userObservable.take(1)
            .flatMap { (userProfile, _) -> FitbitRepository.getHeartRateLogs(userProfile.userId, startDate.toDateTimeAtStartOfDay(), endDate.toDateTimeAtStartOfDay()).toObservable() }
            .cache()

        observable.take(1)
            .filter {
                // Both store bounds are exclusive, so a full range holds daysBetween minus one
                // days; any other count fetches the range.
                it.isEmpty() || Days.daysBetween(startDate, endDate).days - 1 != it.size || it.first().lastUpdated.plusHours(1).isBeforeNow
            }
            .flatMap { userObservable.take(1) }
            .flatMap { (userProfile, auth) -> FitbitAPI.getHeartRate(userProfile.userId, auth, startDate, endDate).map { Pair(userProfile, it) }.toObservable() }
            .subscribe({ (userProfile, heartRate) -> FitbitRepository.saveHeartRateLogs(userProfile.userId, heartRate) }, { println(it.message); it.printStackTrace() })
        return observable
    }

    /**
     * Fetch and save activity goals.
     *
     * @param period String. Null value is not allowed.
     * @return [List]<[GoalsModel]> object.
     */
    @SuppressLint("CheckResult")
    fun getActivityGoals(period: String): Observable<List<GoalsModel>> {
        val observable = userObservable.take(1)
            .flatMap { (userProfile, _) -> FitbitRepository.getActivityGoals(userProfile.userId, period).toObservable() }
            .cache()

        // Goals are stored and looked up per period, so each period string is refreshed on its
        // own.
        observable.take(1)
            .filter { it.isEmpty() || it.first().lastUpdated.plusHours(1).isBeforeNow }
            .flatMap { userObservable.take(1) }
            .flatMap { (userProfile, auth) -> FitbitAPI.getActivityGoals(userProfile.userId, auth, period).map { Pair(userProfile, it) }.toObservable() }
            .subscribe({ (userProfile, goals) -> FitbitRepository.saveActivityGoals(userProfile.userId, goals, period) }, { println(it.message); it.printStackTrace() })
        return observable
    }

    /**
     * Fetch and save body fat logs.
     *
     * @param startDate [LocalDate] object, date of ranged query's start date.
     * @param endDate [LocalDate] object, date of ranged query's end date.
     * @return [List]<[BodyFatModel]> object.
     */
    @SuppressLint("CheckResult")
    fun getBodyFatLogs(startDate: LocalDate, endDate: LocalDate): Observable<List<BodyFatModel>> {
        // The body fat query covers whole days from startDate through endDate: for Jan 1 to
        // Jan 8, the cache must hold exactly 8 entries to skip the fetch.
        val observable = userObservable.take(1)
                .flatMap { (userProfile, _) -> FitbitRepository.getBodyFatLogs(userProfile.userId, startDate.toDateTimeAtStartOfDay(), endDate.toDateTimeAtStartOfDay()).toObservable() }
                .cache()

        observable.take(1)
                .filter {
                    it.isEmpty() || Days.daysBetween(startDate, endDate).days + 1 != it.size || it.first().lastUpdated.plusHours(1).isBeforeNow
                }
                .flatMap { userObservable.take(1) }
                .flatMap { (userProfile, auth) -> FitbitAPI.getFatLogs(userProfile.userId, auth, startDate, endDate).map { Pair(userProfile, it) }.toObservable() }
                .subscribe({ (userProfile, bodyFat) -> FitbitRepository.saveBodyFatLogs(userProfile.userId, bodyFat) }, { println(it.message); it.printStackTrace() })
        return observable
    }

    /**
     * Fetch and save step logs.
     *
     * @param startDate [LocalDate] object, date of ranged query's start date.
     * @param endDate [LocalDate] object, date of ranged query's end date.
     * @return [List]<[StepsModel]> object.
     */
    @SuppressLint("CheckResult")
    fun getSteps(startDate: LocalDate, endDate: LocalDate): Observable<List<StepsModel>> {
        val observable = userObservable.take(1)
                .flatMap { (userProfile, _) -> FitbitRepository.getSteps(userProfile.userId, startDate.toDateTimeAtStartOfDay(), endDate.toDateTimeAtStartOfDay()).toObservable() }
                .cache()

        observable.take(1)
                .filter {
                    it.isEmpty() || Days.daysBetween(startDate, endDate).days - 1 != it.size || it.first().lastUpdated.plusHours(1).isBeforeNow
                }
                .flatMap { userObservable.take(1) }
                .flatMap { (userProfile, auth) -> FitbitAPI.getSteps(userProfile.userId, auth, startDate, endDate).map { Pair(userProfile, it) }.toObservable() }
                .subscribe({ (userProfile, steps) -> FitbitRepository.saveSteps(userProfile.userId, steps) }, { println(it.message); it.printStackTrace() })
        return observable
    }

    /**
     * Deletes user's auth tokens.
     */
    @SuppressLint("CheckResult")
    fun deleteUser(): Observable<Boolean> {
        // Lazy: nothing is deleted until the caller subscribes. The result is the Boolean from
        // deleteAuthState, emitted at most once because of take(1).
        val observable = userObservable.take(1)
                .map { (userProfile, _) ->
                    FitbitRepository.deleteAuthState(userProfile.userId)
                }
        return observable
    }

    /**
     * Fetch and save active minutes logs.
     *
     * @param startDate [LocalDate] object, date of ranged query's start date.
     * @param endDate [LocalDate] object, date of ranged query's end date.
     * @return [List]<[ActiveMinutesModel]> object.
     */
    @SuppressLint("CheckResult")
    fun getActiveMinutes(startDate: LocalDate, endDate: LocalDate): Observable<List<ActiveMinutesModel>> {
        val observable = userObservable.take(1)
                .flatMap { (userProfile, _) -> FitbitRepository.getActiveMinutes(userProfile.userId, startDate.toDateTimeAtStartOfDay(), endDate.toDateTimeAtStartOfDay()).toObservable() }
                .cache()

        observable.take(1)
                .filter {
                    it.isEmpty() || Days.daysBetween(startDate, endDate).days - 1 != it.size || it.first().lastUpdated.plusHours(1).isBeforeNow
                }
                .flatMap { userObservable.take(1) }
                .flatMap { (userProfile, auth) -> FitbitAPI.getActiveMinutes(userProfile.userId, auth, startDate, endDate).map { Pair(userProfile, it) }.toObservable() }
                .subscribe({ (userProfile, activeMinutes) -> FitbitRepository.saveActiveMinutes(userProfile.userId, activeMinutes) }, { println(it.message); it.printStackTrace() })
        return observable
    }

    /**
     * Fetch and save floors logs.
     *
     * @param startDate [LocalDate] object, date of ranged query's start date.
     * @param endDate [LocalDate] object, date of ranged query's end date.
     * @return [List]<[FloorsModel]> object.
     */
    @SuppressLint("CheckResult")
    fun getFloors(startDate: LocalDate, endDate: LocalDate): Observable<List<FloorsModel>> {
        val observable = userObservable.take(1)
                .flatMap { (userProfile, _) -> FitbitRepository.getFloors(userProfile.userId, startDate.toDateTimeAtStartOfDay(), endDate.toDateTimeAtStartOfDay()).toObservable() }
                .cache()

        observable.take(1)
                .filter {
                    it.isEmpty() || Days.daysBetween(startDate, endDate).days - 1 != it.size || it.first().lastUpdated.plusHours(1).isBeforeNow
                }
                .flatMap { userObservable.take(1) }
                .flatMap { (userProfile, auth) -> FitbitAPI.getFloors(userProfile.userId, auth, startDate, endDate).map { Pair(userProfile, it) }.toObservable() }
                .subscribe({ (userProfile, floors) -> FitbitRepository.saveFloors(userProfile.userId, floors) }, { println(it.message); it.printStackTrace() })
        return observable
    }

    /**
     * Fetch and save paired devices and their infos.
     *
     * @return [List]<[DeviceModel]> object.
     */
    @SuppressLint("CheckResult")
    fun getDevices(): Observable<List<DeviceModel>> {
        // Devices have no date range, so only emptiness and the one-hour test on the first entry
        // decide a fetch.
        val local = userObservable.take(1)
            .flatMap { (userProfile, _) -> FitbitRepository.getDevices(userProfile.userId).toObservable() }
            .cache()

        // Fetch errors here are only printed, and the cached list is still what the caller
        // receives.
        local.take(1)
            .filter { it.isEmpty() || it.first().lastUpdated.plusHours(1).isBeforeNow }
            .flatMap { userObservable.take(1) }
            .flatMap { (userProfile, auth) -> FitbitAPI.getDevices(userProfile.userId, auth).map { Pair(userProfile, it) }.toObservable() }
            .subscribe({ (userProfile, devices) -> FitbitRepository.saveDevices(userProfile.userId, devices) }, { println(it.message); it.printStackTrace() })
        return local
    }

    /**
     * Fetch and save calories logs.
     *
     * @param startDate [LocalDate] object, date of ranged query's start date.
     * @param endDate [LocalDate] object, date of ranged query's end date.
     * @return [List]<[CaloriesModel]> object.
     */
    @SuppressLint("CheckResult")
    fun getCalorieLogs(startDate: LocalDate, endDate: LocalDate): Observable<List<CaloriesModel>> {
        val observable = userObservable.take(1)
                .flatMap { (userProfile, _) -> FitbitRepository.getCalories(userProfile.userId, startDate.toDateTimeAtStartOfDay(), endDate.toDateTimeAtStartOfDay()).toObservable() }
                .cache()

        observable.take(1)
                .filter {
                    it.isEmpty() || Days.daysBetween(startDate, endDate).days - 1 != it.size || it.first().lastUpdated.plusHours(1).isBeforeNow
                }
                .flatMap { userObservable.take(1) }
                .flatMap { (userProfile, auth) -> FitbitAPI.getCalorieLogs(userProfile.userId, auth, startDate, endDate).map { Pair(userProfile, it) }.toObservable() }
                .subscribe({ (userProfile, calories) -> FitbitRepository.saveCalories(userProfile.userId, calories) }, { println(it.message); it.printStackTrace() })
        return observable
    }

    /**
     * Fetch and save sleep logs.
     *
     * @param startDate [LocalDate] object, date of ranged query's start date.
     * @param endDate [LocalDate] object, date of ranged query's end date.
     * @return [List]<[SleepModel]> object.
     */
    @SuppressLint("CheckResult")
    fun getSleepLogs(startDate: LocalDate, endDate: LocalDate): Observable<List<SleepModel>> {
        val observable = userObservable.take(1)
                .flatMap { (userProfile, _) -> FitbitRepository.getSleepLogs(userProfile.userId, startDate.toDateTimeAtStartOfDay(), endDate.toDateTimeAtStartOfDay()).toObservable() }
                .cache()

        observable.take(1)
                .filter {
                    it.isEmpty() || Days.daysBetween(startDate, endDate).days + 1 != it.size || it.first().lastUpdated.plusHours(1).isBeforeNow
                }
                .flatMap { userObservable.take(1) }
                .flatMap { (userProfile, auth) -> FitbitAPI.getSleepLogs(userProfile.userId, auth, startDate, endDate).map { Pair(userProfile, it) }.toObservable() }
                .subscribe({ (userProfile, sleepLogs) -> FitbitRepository.saveSleepLogs(userProfile.userId, sleepLogs) }, { println(it.message); it.printStackTrace() })
        return observable
    }

    /**
     * Fetch and save distance logs.
     *
     * @param startDate [LocalDate] object, date of ranged query's start date.
     * @param endDate [LocalDate] object, date of ranged query's end date.
     * @return [List]<[DistanceModel]> object.
     */
    @SuppressLint("CheckResult")
    fun getDistanceLogs(startDate: LocalDate, endDate: LocalDate): Observable<List<DistanceModel>> {
        val observable = userObservable.take(1)
                .flatMap { (userProfile, _) -> FitbitRepository.getDistanceLogs(userProfile.userId, startDate.toDateTimeAtStartOfDay(), endDate.toDateTimeAtStartOfDay()).toObservable() }
                .cache()

        observable.take(1)
                .filter {
                    it.isEmpty() || Days.daysBetween(startDate, endDate).days - 1 != it.size || it.first().lastUpdated.plusHours(1).isBeforeNow
                }
                .flatMap { userObservable.take(1) }
                .flatMap { (userProfile, auth) -> FitbitAPI.getDistanceLogs(userProfile.userId, auth, startDate, endDate).map { Pair(userProfile, it) }.toObservable() }
                .subscribe({ (userProfile, distance) -> FitbitRepository.saveDistance(userProfile.userId, distance) }, { println(it.message); it.printStackTrace() })
        return observable
    }

    /**
     * Check whether the authentication is still valid.
     */
    fun isLoggedIn(): Observable<Boolean> {
        // The authState here is the copy after updateTokens, so this reports on the state after
        // any refresh. Each subscription triggers that refresh.
        val observable = userObservable.map { (_, authState) ->
            !authState.needsTokenRefresh
        }
        return observable
    }
}
