package app.remote;

import android.content.Context;

import com.jaldevio.sdk.request.model.CustomFieldApiModel;
import com.jaldevio.sdk.request.model.request.GetTrainingAssessmentsRequest;
import com.jaldevio.sdk.request.model.response.GetStudyTranslationsResponse;
import com.jaldevio.sdk.request.model.response.TrainingAssessmentsResponse;
import com.jaldevio.sdk.request.util.exceptions.HandledException;
import com.jaldevio.sdk.request.util.exceptions.UnauthorizedException;

import app.remote.api.RemoteApi;
import app.engagement.config.ApiSettings;
import app.remote.config.ApiSettingsFactory;
import app.engagement.marker.ApiMarker;

import com.google.gson.Gson;

import io.reactivex.Flowable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the remote API and maps its responses.
 */
public class ApiClient implements ApiMarker {

    /** singleton instance */
    public static RemoteApi apiInstance = null;

    /** Whether training assessments are requested from the server */
    public boolean enabled = false;


    /**
     * Requests the study translations for the given environment and study instance.
     *
     * @param context  application context
     * @param env      environment
     * @param id       study instance identifier
     * @param date     last update date time
     * @param language language identifier
     */
    public static Flowable<Response<GetStudyTranslationsResponse>> getStudyTranslations(Context context, int env, String id, String date,
            String language) {
        // RemoteApi orders its arguments id, language, date, unlike this method's id, date,
        // language, so the two strings are swapped deliberately here.
        return buildApi(context).getStudyTranslations(
                env, id, language, date)
                .toFlowable().subscribeOn(Schedulers.io())
                .map(ResponseErrorMapper.INSTANCE);
    }

/*
       --------------

    Custom fields

       --------------
       */

    /**
     * Reads the questionnaire identifiers stored in the study custom field named
     * TRAINING_ASSESSMENTS. When disabled, an empty answer is returned.
     *
     * @param context application context
     *
     * @param req     request model providing the environment and study instance id
     *
     * @return answer, never null
     */
    public Flowable<Response<TrainingAssessmentsResponse>> getTrainingAssessments(Context context, GetTrainingAssessmentsRequest req) {
        // When disabled, no request is made and an empty answer is returned at the end.
        if (enabled) {
            return buildApi(context).getStudyCustomFields(
                    req.getEnvironment(),
                    req.getStudyInstanceId(),
                    new Date(0))
                    .toFlowable().subscribeOn(Schedulers.io())
                    .map(ResponseErrorMapper.INSTANCE)
                    .map(result -> {
                        Response response = (Response) result;
                        // A matching response with a body always yields an answer, even when no
                        // field is named TRAINING_ASSESSMENTS.
                        if (response.isSuccessful() && response.body() != null) {
                            TrainingAssessmentsResponse answer = new TrainingAssessmentsResponse();

                            for (CustomFieldApiModel model : (List<CustomFieldApiModel>) response.body()) {
                                if (model.Name.equals("TRAINING_ASSESSMENTS")) {
                                    try {
                                        // A Value that fails to parse is swallowed, leaving the
                                        // answer without identifiers but still returned.
                                        String[] ids = new Gson().fromJson(model.Value, String[].class);
                                        answer.setQuestionnaireGlobalIdentifiers(
                                                new ArrayList<String>(
                                                        Arrays.asList(ids)));
                                    } catch (Exception ignored) {
                                    }
                                    // Only the first field with this name is used; later
                                    // duplicates are ignored.
                                    break;
                                }
                            }
                            return Response.success(answer);
                        }
                        if (!response.isSuccessful()) {
                            // A 401 is turned into UnauthorizedException before the body is read.
                            if (response.raw().code() == 401) {
                                throw rethrow(new UnauthorizedException(response));
                            }
                            // otherwise something bad has happened
                            HandledException ex;
                            try {
                                String rawResponse = response.errorBody().string();
                                JSONObject obj = new JSONObject(rawResponse);
                                // The message is taken from the first key present in this order:
                                // error, ExceptionMessage, ErrorMessage, Message. Otherwise the
                                // whole JSON text is used.
                                if ((obj.has("error"))) {
                                    ex = new HandledException(response, obj.getString("error"));
                                } else if ((obj.has("ExceptionMessage"))) {
                                    ex = new HandledException(response,
                                            obj.getString("ExceptionMessage"));
                                } else if ((obj.has("ErrorMessage"))) {
                                    ex = new HandledException(response,
                                            obj.getString("ErrorMessage"));
                                } else if ((obj.has("Message"))) {
                                    ex = new HandledException(response, obj.getString("Message"));
                                } else {
                                    ex = new HandledException(response, obj.toString());
                                }
                            } catch (Exception e) {
                                // Any failure reading or parsing the body falls back to this fixed
                                // message.
                                ex = new HandledException(response, "An error has occurred.");
                            }
                            throw rethrow(ex);
                        }
                        // A successful response without a body yields an empty answer that keeps
                        // the raw response actually received.
                        return Response.success(new TrainingAssessmentsResponse(), response.raw());
                    });
        }
        return Flowable.just(Response.success(new TrainingAssessmentsResponse()));
    }


    // ---------------------
    //
    // Build
    //
    // ---------------------

    /**
     * Builds the API on first use and returns the cached instance afterwards.
     *
     * @param context application context
     *
     * @return instance, never null
     */
    public static RemoteApi buildApi(Context context) {
        // Once set, the cached instance is reused. Base URL and timeout are therefore read only at
        // the first build, and later setting changes do not reach them.
        if (apiInstance != null) {
            return apiInstance;
        }
        ApiSettings settings = ApiSettingsFactory.create(context);
        Interceptor headerInterceptor = chain -> {
            // add headers
            Request original = chain.request();
            HttpUrl url = original.url();
            String method = original.method();
            RequestBody body = original.body();
            Headers.Builder headers = original.headers().newBuilder();
            // Read on every request, so a changed API key takes effect without rebuilding. A null
            // key raises a NullPointerException via "throw null" if checkParameterIsNotNull returns.
            String apiKey = settings.getApiKey();
            if (apiKey == null) {
                Intrinsics.checkParameterIsNotNull(apiKey, "value");
                throw null;
            }
            // Every request gets these two headers, added to the original ones.
            headers.add("APIKey", apiKey);
            headers.add("Content-type", "application/json");
            if (url == null) {
                throw new IllegalStateException("url == null");
            }
            // Rebuilds the request with the same url, method and body, and only the headers
            // changed.
            return chain.proceed(original.newBuilder().url(url).method(method, body).headers(headers.build()).build());
        };
        String baseUrl = settings.getBaseUrl();
        int timeoutMinutes = settings.getTimeoutMinutes();

        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        // Registered before the client is built; interceptors added afterwards are not seen by
        // this client.
        httpClient.interceptors().add(headerInterceptor);
        httpClient.readTimeout(timeoutMinutes, TimeUnit.MINUTES);
        OkHttpClient client = httpClient.build();

        Retrofit.Builder builder = new Retrofit.Builder();
        Objects.requireNonNull(client, "client == null");
        Objects.requireNonNull(client, "factory == null");
        builder.client(client);
        builder.baseUrl(baseUrl);
        GsonConverterFactory converterFactory = GsonConverterFactory.create(new Gson());
        Objects.requireNonNull(converterFactory, "factory == null");
        builder.addConverterFactory(converterFactory);
        RxJava2CallAdapterFactory callAdapterFactory = RxJava2CallAdapterFactory.create();
        Objects.requireNonNull(callAdapterFactory, "factory == null");
        builder.addCallAdapterFactory(callAdapterFactory);

        // Cached so that later calls skip construction entirely.
        RemoteApi api = builder.build().create(RemoteApi.class);
        apiInstance = api;
        return api;
    }

    /**
     * The remote API; the same cached instance as {@link #buildApi(Context)}.
     */
    public static RemoteApi create(Context context) {
        return buildApi(context);
    }

    /**
     * The remote API; the same cached instance as {@link #buildApi(Context)}.
     */
    public static RemoteApi getApi(Context context) {
        return buildApi(context);
    }

    // ---------------------
    //
    // Errors
    //
    // ---------------------

    /**
     * Checks given response, if failed will convert payload property to an exception.
     *
     * @return response if successful; otherwise an exception is thrown
     */
    public static <T> Response<T> checkResponse(Response<T> response) {
        // Same 401 rule and message-key order as the mapping in getTrainingAssessments; change
        // both together.
        if (!response.isSuccessful()) {
            if (response.raw().code() == 401) {
                throw rethrow(new UnauthorizedException(response));
            }
            // otherwise something bad has happened
            HandledException message;
            try {
                String rawResponse = response.errorBody().string();
                JSONObject obj = new JSONObject(rawResponse);
                if ((obj.has("error"))) {
                    message = new HandledException(response, obj.getString("error"));
                } else if ((obj.has("ExceptionMessage"))) {
                    message = new HandledException(response, obj.getString("ExceptionMessage"));
                } else if ((obj.has("ErrorMessage"))) {
                    message = new HandledException(response, obj.getString("ErrorMessage"));
                } else if ((obj.has("Message"))) {
                    message = new HandledException(response, obj.getString("Message"));
                } else {
                    message = new HandledException(response, obj.toString());
                }
            } catch (Exception e) {
                message = new HandledException(response, "An error has occurred.");
            }
            // rethrow never returns; the "throw" lets the compiler see this branch as ending.
            throw rethrow(message);
        }
        return response;
    }

    /** Throws the given exception without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as an unchecked type at the call sites, so checked exceptions pass through
        // without a throws clause.
        throw (T) thrown;
    }
}
