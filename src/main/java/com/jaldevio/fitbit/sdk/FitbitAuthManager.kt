/*
 * Runs the Fitbit OAuth authorization-code login with PKCE through AppAuth and checks whether a
 * stored login is still usable. login() replaces the processor, wires it to a token exchange, a
 * profile fetch and a repository save, and then launches the authorization intent. The host
 * activity must forward its results to onActivityResult, which pushes the response into that
 * processor. checkLoginState reads the stored session and reports whether its tokens still need a
 * refresh. The AppAuth service is disposed when the activity is destroyed.
 */
package com.jaldevio.fitbit.sdk

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

import com.jaldevio.fitbit.sdk.api.FitbitAPI
import com.jaldevio.fitbit.sdk.db.FitbitRepository.Companion as FitbitRepository
import com.jaldevio.fitbit.sdk.models.profile.UserProfileModel
import com.jaldevio.fitbit.sdk.utils.moshi.extensions.FitbitAuthServiceExtensionKt.performTokenRequest
import com.jaldevio.fitbit.sdk.utils.moshi.extensions.FitbitAuthStateExtensionKt.clone
import com.jaldevio.fitbit.sdk.utils.moshi.extensions.FitbitAuthStateExtensionKt.updateTokens

import io.reactivex.Flowable
import io.reactivex.processors.PublishProcessor

import java.security.SecureRandom

import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationRequest
import net.openid.appauth.AuthorizationResponse
import net.openid.appauth.AuthorizationService
import net.openid.appauth.AuthorizationServiceConfiguration
import net.openid.appauth.ClientSecretBasic

private const val SCOPE = "activity nutrition heartrate location nutrition profile settings sleep social weight"

/**
 * Holds 62 characters, which is the bound passed to nextInt in generateCodeVerifier, so the two
 * must change together.
 */
private const val CODE_VERIFIER_CHARS = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789"

@Suppress("DEPRECATION")
class FitbitAuthManager(private val activity: FragmentActivity) {
    var serviceConfig = AuthorizationServiceConfiguration(
        Uri.parse("https://www.fitbit.com/oauth2/authorize"),
        Uri.parse("https://api.fitbit.com/oauth2/token")
    )

    /**
     * Replaced on every login() call; onActivityResult feeds whichever instance is current at that
     * moment.
     */
    private var authorizationObservable = PublishProcessor.create<Pair<AuthorizationResponse, AuthState>>()

    /**
     * Results carrying any other request code are ignored by onActivityResult.
     */
    private val requestCodeAuth = 1585
    /**
     * Shared across logins; each login() sets a fresh code verifier on it before building.
     */
    private var authRequestBuilder = AuthorizationRequest.Builder(
        serviceConfig,
        FitbitManager.clientId,
        "code",
        Uri.parse("baseline://fitbitlogincallback")
    )
        .setScope(SCOPE)

    @Suppress("DEPRECATION")
    private var authService = AuthorizationService(activity)

    init {
        // Releases the AppAuth service with the activity's lifecycle, so this manager is not
        // usable after ON_DESTROY.
        activity.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                authService.dispose()
            }
        })
    }

    /** Builds a random PKCE code verifier. */
    private fun generateCodeVerifier(): String {
        val random = SecureRandom()
        // The range 0..64 is inclusive, so the verifier is 65 characters long.
        return (0..64)
            .map { CODE_VERIFIER_CHARS[random.nextInt(62)] }
            .joinToString("")
    }

    /**
     * Checks if we have a valid authorization state saved in DB.
     *
     * @param userId if not null checks for a specific user. if null retrieves the last logged in
     *               user.
     * @returns an rx observable that emits true if the token is valid and false otherwise
     */
    fun checkLoginState(context: Context, userId: String? = null): Flowable<Boolean> {
        // A null userId falls back to the most recently logged-in user; no stored session yields
        // false without any work.
        val session = if (userId == null) FitbitRepository.latestUserSync else FitbitRepository.getUserSync(userId)
        return if (session == null) {
            Flowable.just(false)
        } else {
            // firstElement keeps only the first stored emission, so the result emits once and then
            // completes.
            FitbitRepository.getUser(session.first.userId)
                .firstElement()
                .toFlowable()
                .flatMap { (user, authState) ->
                    val clonedState = clone(authState!!)
                    updateTokens(clonedState, context)
                        .map { user to clonedState }
                }
                .map { (_, authState) ->
                    !authState.needsTokenRefresh
                }
        }
    }

    /**
     * Performs a login with Fitbit OAuth using AppAuth.
     */
    @SuppressLint("CheckResult")
    fun login(): Flowable<UserProfileModel> {
        // A previous login still waiting for its activity result gets this error, so its
        // subscribers do not wait forever.
        if (!authorizationObservable.hasComplete() && !authorizationObservable.hasThrowable()) {
            authorizationObservable.onError(FitbitException("Login flow interrupted"))
        }
        authorizationObservable = PublishProcessor.create()
        // Both cache() calls make the token exchange and profile fetch run once, even though the
        // internal save subscription and the caller's flowable both subscribe.
        val userObservable = authorizationObservable
            .flatMap { (authResp, authState) ->
                performTokenRequest(authService,
                    authResp.createTokenExchangeRequest(), ClientSecretBasic(
                        FitbitManager.clientSecret
                    )
                )
                    .map { tokenResponse ->
                        tokenResponse to authState.apply { update(tokenResponse, null) }
                    }
            }
            .cache()
            .flatMap { (tokenResponse, authState) ->
                FitbitAPI.getUser(tokenResponse.additionalParameters["user_id"]!!, authState)
                    .map { user ->
                        user to authState
                    }
            }
            .cache()
        // Subscribing here, before the intent starts, keeps the save from depending on the caller
        // subscribing; errors and completion are ignored on this path.
        userObservable.subscribe({ (user, authState) ->
            FitbitRepository.saveUser(user, authState)
        }, {

        }, {

        })
        // A new verifier per attempt; AppAuth carries it into the later token exchange request.
        val authRequest = authRequestBuilder
            .setCodeVerifier(generateCodeVerifier())
            .build()
        val authIntent = authService.getAuthorizationRequestIntent(authRequest)
        @Suppress("DEPRECATION")
        activity.startActivityForResult(authIntent, requestCodeAuth)
        return userObservable.map { (userProfileApiModel, _) -> userProfileApiModel }
    }

    /**
     * Must be called from the host activity's onActivityResult. Null data leaves the current
     * processor pending until the next login() errors it.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (data != null && requestCode == requestCodeAuth) {
            val authResponse = AuthorizationResponse.fromIntent(data)
            val authException = AuthorizationException.fromIntent(data)
            if (authResponse != null) {
                val authState = AuthState(serviceConfig)
                authState.update(authResponse, null)
                authorizationObservable.onNext(
                    authResponse to authState
                )
                // Completing right after the single onNext lets the flatMap chain and cache
                // finish.
                authorizationObservable.onComplete()
            } else if (authException != null) {
                // Emits the underlying cause when there is one, otherwise the AppAuth exception
                // itself.
                authorizationObservable.onError(authException.cause ?: authException)
            }
        }
    }
}
