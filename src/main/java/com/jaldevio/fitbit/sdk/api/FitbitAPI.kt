/*
 * Declares Fitbit Web API endpoints as Retrofit methods that return Flowable, plus public wrappers
 * in the companion. Every wrapper but getActiveMinutes follows the same path. It builds a client
 * through getFitbitApi with the caller's AuthState and runs one request on the io scheduler. It
 * then delivers on the Android main thread, converts the response with a mapper object, and passes
 * the stream through handleError. handleError signals tooManyRequests on any HTTP error before
 * re-emitting it. getActiveMinutes instead issues two requests and joins them through
 * ActiveMinutesCombiner.
 */
package com.jaldevio.fitbit.sdk.api

import com.jaldevio.fitbit.sdk.api.responses.activeminutes.GetFairlyActiveMinutesApiModel
import com.jaldevio.fitbit.sdk.api.responses.activeminutes.GetLightlyActiveMinutesApiModel
import com.jaldevio.fitbit.sdk.api.responses.activeminutes.GetVeryActiveMinutesApiModel
import com.jaldevio.fitbit.sdk.api.responses.activity.GetActivitiesResponseApiModel
import com.jaldevio.fitbit.sdk.api.responses.activitygoals.GoalsApiModel
import com.jaldevio.fitbit.sdk.api.responses.bodyfat.GetBodyFatLogsResponseAPIModel
import com.jaldevio.fitbit.sdk.api.responses.calories.GetCaloriesResponseApiModel
import com.jaldevio.fitbit.sdk.api.responses.devices.DeviceApiModel
import com.jaldevio.fitbit.sdk.api.responses.distance.GetDistanceResponseApiModel
import com.jaldevio.fitbit.sdk.api.responses.floors.GetFloorsResponseApiModel
import com.jaldevio.fitbit.sdk.api.responses.friends.GetFriendsResponseApiModel
import com.jaldevio.fitbit.sdk.api.responses.heart.GetHeartRateApiResponse
import com.jaldevio.fitbit.sdk.api.responses.profile.GetProfileResponseAPIModel
import com.jaldevio.fitbit.sdk.api.responses.sleep.GetSleepResponseApiModel
import com.jaldevio.fitbit.sdk.api.responses.steps.GetStepsResponseAPIModel
import com.jaldevio.fitbit.sdk.api.responses.weight.GetWeightLogsResponseAPIModel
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
import com.jaldevio.fitbit.sdk.utils.moshi.FitbitDateTimeAdapter
import com.jaldevio.fitbit.sdk.utils.moshi.FitbitLocalDateAdapter
import com.jaldevio.fitbit.sdk.utils.moshi.FitbitLocalTimeAdapter

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function
import io.reactivex.processors.PublishProcessor
import io.reactivex.schedulers.Schedulers

import java.util.LinkedHashMap
import java.util.concurrent.TimeUnit

import net.openid.appauth.AuthState

import okhttp3.OkHttpClient

import org.joda.time.LocalDate

import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * Each method's Flowable comes from Retrofit's RxJava2 call adapter. It emits the parsed body once
 * and completes, or fails with HttpException on a non-2xx status. The request is only sent when
 * the Flowable is subscribed.
 */
interface FitbitAPI {

    /**
     * Paths that start with "/" resolve against the host root of baseUrl, while those without it
     * resolve under baseUrl's own path. With the default base URL both reach the same address, but
     * a base URL with a path segment would send the two kinds to different places. userId falls
     * back to "-" only when a caller omits it; getUser always passes its own.
     */
    @GET("/1/user/{userId}/profile.json")
    fun getProfile(@Path("userId") user: String= "-"): Flowable<GetProfileResponseAPIModel>

    /**
     * LocalDate path values are written through toString, which for Joda gives yyyy-MM-dd (e.g.
     * 2020-03-01). The Moshi converter supplies no string converter for path parameters.
     */
    @GET("1/user/{user}/activities/date/{date}.json")
    fun getActivityLogs(@Path("user") user: String, @Path("date") date: LocalDate):
            Flowable<GetActivitiesResponseApiModel>

    /**
     * period is inserted into the path exactly as given; nothing here checks it.
     */
    @GET("1/user/{user}/activities/goals/{period}.json")
    fun getActivityGoals(@Path("user") user: String, @Path("period") period: String):
            Flowable<GoalsApiModel>

    @GET("/1/user/{user}/activities/calories/date/{start_date}/{end_date}.json")
    fun getCalorieLogs(@Path("user") user: String,
                       @Path("start_date") startDate: LocalDate,
                       @Path("end_date") endDate: LocalDate):
            Flowable<GetCaloriesResponseApiModel>

    @GET("/1/user/{user}/activities/steps/date/{start_date}/{end_date}.json")
    fun getStepsData(@Path("user") user: String,
                     @Path("start_date") startDate: LocalDate,
                     @Path("end_date") endDate: LocalDate): Flowable<GetStepsResponseAPIModel>

    /**
     * getActiveMinutes pairs this with getFairlyActiveMinutes and adds the two per-day series.
     */
    @GET("1/user/{user}/activities/minutesVeryActive/date/{start_date}/{end_date}.json")
    fun getVeryActiveMinutes(@Path("user") user: String,
                             @Path("start_date") startDate: LocalDate,
                             @Path("end_date") endDate: LocalDate):
            Flowable<GetVeryActiveMinutesApiModel>

    @GET("1/user/{user}/activities/minutesLightlyActive/date/{start_date}/{end_date}.json")
    fun getLightlyActiveMinutes(@Path("user") user: String,
                                @Path("start_date") startDate: LocalDate,
                                @Path("end_date") endDate: LocalDate):
            Flowable<GetLightlyActiveMinutesApiModel>

    @GET("1/user/{user}/activities/minutesFairlyActive/date/{start_date}/{end_date}.json")
    fun getFairlyActiveMinutes(@Path("user") user: String,
                               @Path("start_date") startDate: LocalDate,
                               @Path("end_date") endDate: LocalDate):
            Flowable<GetFairlyActiveMinutesApiModel>

    @GET("1/user/{user}/activities/floors/date/{start_date}/{end_date}.json")
    fun getFloors(@Path("user") user: String,
                  @Path("start_date") startDate: LocalDate,
                  @Path("end_date") endDate: LocalDate):
            Flowable<GetFloorsResponseApiModel>

    /**
     * Only this endpoint uses the 1.2 path prefix; every other one uses 1.
     */
    @GET("1.2/user/{user}/sleep/date/{start_date}/{end_date}.json")
    fun getSleepLogs(@Path("user") user: String,
                     @Path("start_date") startDate: LocalDate,
                     @Path("end_date") endDate: LocalDate):
            Flowable<GetSleepResponseApiModel>

    @GET("1/user/{user}/body/log/weight/date/{start_date}/{end_date}.json")
    fun getWeightLogs(@Path("user") user: String,
                      @Path("start_date") startDate: LocalDate,
                      @Path("end_date") endDate: LocalDate):
            Flowable<GetWeightLogsResponseAPIModel>

    @GET("1/user/{user}/body/log/fat/date/{start_date}/{end_date}.json")
    fun getFatLogs(@Path("user") user: String,
                   @Path("start_date") startDate: LocalDate,
                   @Path("end_date") endDate: LocalDate):
            Flowable<GetBodyFatLogsResponseAPIModel>

    @GET("/1/user/{user}/activities/distance/date/{start_date}/{end_date}.json")
    fun getDistanceLogs(@Path("user") user: String,
                        @Path("start_date") startDate: LocalDate,
                        @Path("end_date") endDate: LocalDate):
            Flowable<GetDistanceResponseApiModel>

    @GET("/1/user/{user}/activities/heart/date/{start_date}/{end_date}.json")
    fun getHeartLogs(@Path("user") user: String,
                     @Path("start_date") startDate: LocalDate,
                     @Path("end_date") endDate: LocalDate): Flowable<GetHeartRateApiResponse>


    @GET("1/user/{user}/friends.json")
    fun getFriendsList(@Path("user") user: String): Flowable<GetFriendsResponseApiModel>

    /**
     * The response body is a bare JSON array, so the return type is a list rather than a wrapper
     * object.
     */
    @GET("1/user/{user}/devices.json")
    fun getDevices(@Path("user") user: String): Flowable<List<DeviceApiModel>>

    companion object {
        val cache: MutableMap<String, FitbitAPI> = LinkedHashMap()
        // Base URL of the Fitbit Web API; a test or the start driver points it at the local server.
        val baseUrl: String get() = System.getProperty("fitbit.api.url", "https://api.fitbit.com/")
        // Created on first access through lazy. A PublishProcessor keeps no past events, so only
        // subscribers present when handleError emits see the signal. They receive it on the thread
        // the failing stream was using, which is the main thread for every wrapper but
        // getActiveMinutes.
        val tooManyRequests: PublishProcessor<Unit> by lazy { PublishProcessor.create<Unit>() }

        // Every call builds a new OkHttpClient, Moshi and Retrofit instance and reads baseUrl
        // again. A changed system property therefore applies to later calls. The 60 second read
        // timeout limits how long a response may stall between reads.
        private fun getFitbitApi(authState: AuthState): FitbitAPI {
            val okHttpClient = OkHttpClient.Builder()
                .addInterceptor {
                    // The interceptor reads authState.accessToken when each request is sent, not
                    // when the client is built. A token refreshed in the same AuthState is
                    // therefore picked up. A null token yields the header "Bearer null".
                    val original = it.request()
                    val requestBuilder = original.newBuilder().apply {
                        addHeader(
                            "Authorization",
                            String.format("%s %s", "Bearer", authState.accessToken)
                        )
                        addHeader("Content-type", "application/json")
                    }.build()
                    // Only the rebuilt copy carrying both headers is sent; the original request is
                    // not changed.
                    it.proceed(requestBuilder)

                }
                .readTimeout(60, TimeUnit.SECONDS)
                .build()
            // Moshi consults adapters in the order they are added. The three Fitbit date and time
            // adapters therefore take precedence over the reflection-based Kotlin factory for the
            // types they handle. KotlinJsonAdapterFactory must stay last for that to hold.
            val moshi = Moshi.Builder()
                .add(FitbitLocalDateAdapter())
                .add(FitbitLocalTimeAdapter())
                .add(FitbitDateTimeAdapter())
                .add(KotlinJsonAdapterFactory())
                .build()

            // Retrofit requires a base URL whose path ends in "/". A fitbit.api.url value with a
            // path segment but no trailing slash makes build throw IllegalArgumentException.
            val retrofit: Retrofit = Retrofit.Builder()
                .client(okHttpClient)
                .baseUrl(baseUrl)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(MoshiConverterFactory.create(moshi))
                .build()
            return retrofit.create(FitbitAPI::class.java)
        }

        // Every HttpException, whatever its status code, emits one Unit on tooManyRequests before
        // the same error is re-emitted. Other errors, such as an IOException from a network
        // failure, pass through with no signal. In both branches the original error still reaches
        // the subscriber.
        private fun <T> handleError(flowable: Flowable<T>): Flowable<T> {
            return flowable.onErrorResumeNext(Function<Throwable, Flowable<T>> {
                when (it) {
                    is HttpException -> {
                        tooManyRequests.onNext(Unit)
                        Flowable.error(it)
                    }
                    else -> Flowable.error(it)
                }
            })
        }
        /**
         *
         * End Points que nos devuelven objetos completos
         */
        fun  getSleepLogs(
            userId: String,
            authState: AuthState,
            start: LocalDate,
            end: LocalDate
        ): Flowable<List<SleepModel>> {
            // subscribeOn moves the request to the io scheduler, and observeOn switches to the
            // main thread. As a result, SleepMapper and handleError both run on the main thread.
            // The same ordering repeats in every wrapper below except getActiveMinutes.
            return handleError(
                getFitbitApi(authState).getSleepLogs(userId, start, end)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .map(SleepMapper)
            )
        }


        // UserProfileMapper is created per call so that it can write this userId into the parsed
        // profile before converting it.
        fun getUser(userId: String, authState: AuthState): Flowable<UserProfileModel> {
            return handleError(
                getFitbitApi(authState).getProfile(userId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .map(UserProfileMapper(userId))
            )
        }

        // date selects the single day whose activity summary is fetched.
        fun getDailyActivity(
            userId: String,
            authState: AuthState,
            date: LocalDate
        ): Flowable<ActivitiesModel> {
            return handleError(
                getFitbitApi(authState).getActivityLogs(userId, date)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .map(ActivitiesMapper)
            )
        }

        fun getActivityGoals(
            userId: String,
            authState: AuthState,
            period: String
        ): Flowable<GoalsModel> {
            return handleError(
                getFitbitApi(authState)
                    .getActivityGoals(userId, period)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .map(GoalsMapper)
            )
        }

        // The whole start to end range is fetched in one request, and CaloriesMapper converts each
        // returned entry.
        fun getCalorieLogs(
            userId: String,
            authState: AuthState,
            start: LocalDate,
            end: LocalDate
        ): Flowable<List<CaloriesModel>> {
            return handleError(
                getFitbitApi(authState).getCalorieLogs(userId, start, end)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .map(CaloriesMapper)
            )
        }

        fun getDevices(userId: String, authState: AuthState): Flowable<List<DeviceModel>> {
            return handleError(
                getFitbitApi(authState).getDevices(userId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .map(DevicesMapper)
            )
        }


        // StepsMapper turns each entry of the range into one StepsModel, in the order the response
        // lists them.
        fun getSteps(
            userId: String,
            authState: AuthState,
            start: LocalDate,
            end: LocalDate
        ): Flowable<List<StepsModel>> {
            return handleError(
                getFitbitApi(authState).getStepsData(userId, start, end)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .map(StepsMapper)
            )
        }

        // Here the two requests are mapped and wrapped in handleError before any scheduler is set.
        // Mapping and the tooManyRequests signal therefore happen on the io thread, unlike in the
        // other wrappers.
        fun getActiveMinutes(
            userId: String,
            authState: AuthState,
            startDate: LocalDate,
            endDate: LocalDate
        ): Flowable<List<ActiveMinutesModel>> {
            val veryActive = handleError(
                getFitbitApi(authState)
                    .getVeryActiveMinutes(userId, startDate, endDate)
                    .map(VeryActiveMinutesMapper)
            )
            val fairlyActive = handleError(
                getFitbitApi(authState)
                    .getFairlyActiveMinutes(userId, startDate, endDate)
                    .map(FairlyActiveMinutesMapper)
            )
            // combineLatest emits only after both sources have emitted once. Since each request
            // emits a single body, the result is one combined list. fairlyActive is passed first
            // to match the combiner's parameter order. An error from either request ends the
            // combined stream. subscribeOn subscribes both sources on io, and observeOn delivers
            // the sum on the main thread.
            return Flowable.combineLatest(fairlyActive, veryActive, ActiveMinutesCombiner)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        }

        // FloorsMapper converts each entry in the range; an empty floors list in the response
        // gives an empty result.
        fun getFloors(
            userId: String,
            authState: AuthState,
            start: LocalDate,
            end: LocalDate
        ): Flowable<List<FloorsModel>> {
            return handleError(
                getFitbitApi(authState).getFloors(userId, start, end)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .map(FloorsMapper)
            )
        }

        // Each weight log returned for the range becomes one WeightLogModel through
        // WeightLogsMapper.
        fun getWeightLogs(
            userId: String,
            authState: AuthState,
            start: LocalDate,
            end: LocalDate
        ): Flowable<List<WeightLogModel>> {
            return handleError(
                getFitbitApi(authState).getWeightLogs(userId, start, end)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .map(WeightLogsMapper)
            )
        }
        // Each body fat log returned for the range becomes one BodyFatModel through FatLogsMapper.
        fun getFatLogs(
            userId: String,
            authState: AuthState,
            start: LocalDate,
            end: LocalDate
        ): Flowable<List<BodyFatModel>> {
            return handleError(
                getFitbitApi(authState).getFatLogs(userId, start, end)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .map(FatLogsMapper)
            )
        }


        // Each distance entry in the range becomes one DistanceModel through DistanceMapper,
        // keeping the response order.
        fun getDistanceLogs(
            userId: String,
            authState: AuthState,
            start: LocalDate,
            end: LocalDate
        ): Flowable<List<DistanceModel>> {
            return handleError(
                getFitbitApi(authState).getDistanceLogs(userId, start, end)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .map(DistanceMapper)
            )
        }

        // HeartRateMapper converts the response's days list one entry per day.
        fun getHeartRate(
            userId: String,
            authState: AuthState,
            start: LocalDate,
            end: LocalDate
        ): Flowable<List<HeartRateModel>> {
            return handleError(
                getFitbitApi(authState).getHeartLogs(userId, start, end)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .map(HeartRateMapper)
            )
        }

        // FriendsMapper fails the whole stream with NullPointerException if any friend entry lacks
        // its user object.
        fun getFriends(userId: String, authState: AuthState): Flowable<List<FriendModel>> {
            return handleError(
                getFitbitApi(authState).getFriendsList(userId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .map(FriendsMapper)
            )
        }
    }
}
