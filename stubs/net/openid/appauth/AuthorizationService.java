// Stand-in for AppAuth's AuthorizationService (net.openid:appauth), the part of Fitbit's OAuth sign-in that
// opens a browser at the authorization endpoint and calls the token endpoint: no browser here. The user is
// signed in at the sign-in service's authorize endpoint directly and the redirect it answers with becomes
// the result intent; token requests are posted to the token endpoint. Both endpoints are reached at the
// base URL of the system property "fitbit.api.url" when it is set (the local stand-in server).
package net.openid.appauth;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class AuthorizationService {
    final Context mContext;

    public AuthorizationService(Context context) {
        mContext = context;
    }

    /**
     * Signs the user in at the authorization endpoint and returns the result the browser flow would
     * deliver to the caller's onActivityResult: the authorization response (or error) as intent extras.
     */
    public Intent getAuthorizationRequestIntent(AuthorizationRequest request) {
        try {
            HttpURLConnection conn = open(request.toUri());
            conn.setInstanceFollowRedirects(false);
            String location = conn.getHeaderField("Location");
            if (conn.getResponseCode() / 100 != 3 || location == null) {
                return AuthorizationException.AuthorizationRequestErrors.INVALID_REQUEST.toIntent();
            }
            return new AuthorizationResponse.Builder(request).fromUri(Uri.parse(location)).build().toIntent();
        } catch (IOException e) {
            return AuthorizationException.fromTemplate(AuthorizationException.GeneralErrors.NETWORK_ERROR, e).toIntent();
        }
    }

    public void performTokenRequest(TokenRequest request, ClientAuthentication clientAuthentication,
                                    TokenResponseCallback callback) {
        try {
            HttpURLConnection conn = open(request.configuration.tokenEndpoint);
            conn.setRequestMethod("POST");
            conn.setDoOutput(true);
            conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            Map<String, String> params = new HashMap<>(request.getRequestParameters());
            Map<String, String> clientParams = clientAuthentication.getRequestParameters(request.clientId);
            if (clientParams != null) {
                params.putAll(clientParams);
            }
            Map<String, String> headers = clientAuthentication.getRequestHeaders(request.clientId);
            if (headers != null) {
                for (Map.Entry<String, String> h : headers.entrySet()) {
                    conn.setRequestProperty(h.getKey(), h.getValue());
                }
            }
            StringBuilder form = new StringBuilder();
            for (Map.Entry<String, String> p : params.entrySet()) {
                form.append(form.length() == 0 ? "" : "&").append(URLEncoder.encode(p.getKey(), "UTF-8"))
                        .append('=').append(URLEncoder.encode(p.getValue(), "UTF-8"));
            }
            try (OutputStream out = conn.getOutputStream()) {
                out.write(form.toString().getBytes(StandardCharsets.UTF_8));
            }
            int status = conn.getResponseCode();
            JSONObject json = new JSONObject(read(status < 400 ? conn.getInputStream() : conn.getErrorStream()));
            if (status >= 400) {
                // Fitbit answers {"errors":[{"errorType":...,"message":...}]}
                JSONObject first = json.getJSONArray("errors").getJSONObject(0);
                String error = first.optString("errorType", "invalid_request");
                callback.onTokenRequestCompleted(null, AuthorizationException.fromOAuthTemplate(
                        AuthorizationException.TokenRequestErrors.byString(error), error,
                        first.optString("message", null), null));
                return;
            }
            callback.onTokenRequestCompleted(new TokenResponse.Builder(request).fromResponseJson(json).build(), null);
        } catch (Exception e) {
            callback.onTokenRequestCompleted(null,
                    AuthorizationException.fromTemplate(AuthorizationException.GeneralErrors.NETWORK_ERROR, e));
        }
    }

    public void dispose() {
    }

    private static HttpURLConnection open(Uri endpoint) throws IOException {
        String base = System.getProperty("fitbit.api.url");
        String url = endpoint.toString();
        if (base != null) {
            url = Uri.parse(base).buildUpon().encodedPath(endpoint.getEncodedPath())
                    .encodedQuery(endpoint.getEncodedQuery()).build().toString();
        }
        return (HttpURLConnection) new URL(url).openConnection();
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        in.close();
        return out.toString("UTF-8");
    }

    public interface TokenResponseCallback {
        void onTokenRequestCompleted(TokenResponse response, AuthorizationException ex);
    }
}
