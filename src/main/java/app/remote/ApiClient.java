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

import d.g.d.j_2;

import j.b.d_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import l.p.c.h_2;

import n.a0;
import n.b0;
import n.d0;
import n.g0;
import n.i0;
import n.v;
import n.w;
import n.x;

import org.json.JSONObject;

import q.c0;
import q.h0;
import q.i0.a.g_2;
import q.u;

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
    public static d_2<c0<GetStudyTranslationsResponse>> getStudyTranslations(Context context, int env, String id, String date,
            String language) {
        // RemoteApi orders its arguments id, language, date, unlike this method's id, date,
        // language, so the two strings are swapped deliberately here.
        return buildApi(context).getStudyTranslations(
                env, id, language, date)
                .a().b(j.b.w.a.c)
                .b(ResponseErrorMapper.INSTANCE);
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
    public d_2<c0<TrainingAssessmentsResponse>> getTrainingAssessments(Context context, GetTrainingAssessmentsRequest req) {
        // When disabled, no request is made and an empty answer is returned at the end.
        if (enabled) {
            return buildApi(context).getStudyCustomFields(
                    req.getEnvironment(),
                    req.getStudyInstanceId(),
                    new Date(0))
                    .a().b(j.b.w.a.c)
                    .b(ResponseErrorMapper.INSTANCE)
                    .b(result -> {
                        c0 response = (c0) result;
                        // A matching response with a body always yields an answer, even when no
                        // field is named TRAINING_ASSESSMENTS.
                        if (response.a() && response.b != null) {
                            TrainingAssessmentsResponse answer = new TrainingAssessmentsResponse();

                            for (CustomFieldApiModel model : (List<CustomFieldApiModel>) response.b) {
                                if (model.Name.equals("TRAINING_ASSESSMENTS")) {
                                    try {
                                        // A Value that fails to parse is swallowed, leaving the
                                        // answer without identifiers but still returned.
                                        String[] ids = new j_2().a(model.Value, String[].class);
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
                            return c0.a(answer);
                        }
                        if (!response.a()) {
                            // A 401 is turned into UnauthorizedException before the body is read.
                            if (response.a.d_5 == 401) {
                                throw rethrow(new UnauthorizedException(response));
                            }
                            // otherwise something bad has happened
                            HandledException ex;
                            try {
                                String rawResponse = response.c.g();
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
                        // builds an error response from the raw status code and error body
                        int code = response.a.d_5;
                        i0 errorBody = response.c;
                        h0.a(errorBody, "body == null");
                        // Any status below 400 throws here instead of producing an error response.
                        if (code < 400) {
                            throw new IllegalArgumentException("code < 400: " + code);
                        }
                        n.h0.a errorResponse = new n.h0.a();
                        errorResponse.g = new u.c(errorBody.c(), errorBody.b());
                        errorResponse.c = code;
                        errorResponse.d_5 = "Response.error()";
                        errorResponse.a(b0.HTTP_1_1);
                        d0.a request = new d0.a();
                        // The synthesized response carries this fixed request URL, not the URL of
                        // the request actually sent.
                        request.b("http://localhost/");
                        errorResponse.a_5 = request.a();
                        return c0.a(errorBody, errorResponse.a());
                    });
        }
        return d_2.a(c0.a(new TrainingAssessmentsResponse()));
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
        x headerInterceptor = chain -> {
            // add headers
            d0 original = chain.c();
            w url = original.b_3;
            String method = original.c;
            g0 body = original.e_3;
            LinkedHashMap tags;
            // The request's tags are copied into a new map, so the rebuilt request does not share
            // the original's map.
            if (original.f.isEmpty()) {
                tags = new LinkedHashMap<>();
            } else {
                tags = new LinkedHashMap<>(original.f);
            }
            v.a headers = original.d_5.a();
            // Read on every request, so a changed API key takes effect without rebuilding. A null
            // key raises a NullPointerException via "throw null" if h_2.a returns.
            String apiKey = settings.getApiKey();
            if (apiKey == null) {
                h_2.a("value");
                throw null;
            }
            // Every request gets these two headers, added to the original ones.
            headers.a("APIKey", apiKey);
            headers.a("Content-type", "application/json");
            if (url == null) {
                throw new IllegalStateException("url == null");
            }
            // Rebuilds the request with the same url, method and body, and only the headers
            // changed.
            return chain.a(new d0(url, method, headers.a(), body, n.m0.b.a(tags)));
        };
        String baseUrl = settings.getBaseUrl();
        int ms = settings.getTimeoutMinutes();

        a0.a httpClient = new a0.a();
        // Registered before the client is built; interceptors added afterwards are not seen by
        // this client.
        httpClient.c_4.add(headerInterceptor);
        httpClient.z = n.m0.b.a("timeout", ms, TimeUnit.SECONDS);
        a0 client = new a0(httpClient);

        q.d0.b builder = new q.d0.b();
        h0.a(client, "client == null");
        h0.a(client, "factory == null");
        builder.b = client;
        builder.a(baseUrl);
        q.j0.a.a converterFactory = new q.j0.a.a(new j_2());
        h0.a(converterFactory, "factory == null");
        builder.d.add(converterFactory);
        g_2 callAdapterFactory = new g_2(null, false);
        h0.a(callAdapterFactory, "factory == null");
        builder.e.add(callAdapterFactory);

        // Cached so that later calls skip construction entirely.
        RemoteApi api = builder.a().a(RemoteApi.class);
        apiInstance = api;
        return api;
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
    public static <T> c0<T> checkResponse(c0<T> response) {
        // Same 401 rule and message-key order as the mapping in getTrainingAssessments; change
        // both together.
        if (!response.a()) {
            if (response.a.d_5 == 401) {
                throw rethrow(new UnauthorizedException(response));
            }
            // otherwise something bad has happened
            HandledException message;
            try {
                String rawResponse = response.c.g();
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
