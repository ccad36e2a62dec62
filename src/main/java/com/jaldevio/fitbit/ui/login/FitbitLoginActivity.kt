package com.jaldevio.fitbit.ui.login

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.jaldevio.fitbit.sdk.FitbitAuthManager
import com.jaldevio.fitbit.sdk.FitbitManager
import com.jaldevio.fitbit.ui.R
import com.jaldevio.fitbit.ui.fitbithome.FitbitHomeActivity
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer

/**
 * Connects the Fitbit account: a stored, still valid sign-in opens the Fitbit home screen at once,
 * otherwise the Fitbit sign-in runs first. When the home screen reports a logout, the stored
 * sign-in is deleted and the logout code is handed back to the caller.
 */
class FitbitLoginActivity : AppCompatActivity() {

    companion object {
        /** Result code of a logout; the caller may choose it with the extra [LOGOUT_RESULT_KEY]. */
        var logoutCode = 1001
        const val LOGOUT_RESULT_KEY = "LOGOUT_RESULT_CODE"
        private const val HOME_REQUEST = 1002
    }

    private lateinit var authManager: FitbitAuthManager
    private val disposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fitbit_login)
        logoutCode = intent.getIntExtra(LOGOUT_RESULT_KEY, logoutCode)
        authManager = FitbitAuthManager(this)
        if (savedInstanceState == null) {
            disposables.add(authManager.checkLoginState(this).firstElement().subscribe(
                Consumer { loggedIn -> if (loggedIn) openHome() else login() }, Consumer { showError(it) }))
        }
    }

    private fun login() {
        disposables.add(authManager.login().subscribe(Consumer { openHome() }, Consumer { showError(it) }))
    }

    private fun openHome() {
        startActivityForResult(Intent(this, FitbitHomeActivity::class.java), HOME_REQUEST)
    }

    private fun showError(error: Throwable) {
        findViewById<TextView>(R.id.fitbitLoginStatusTv).text = getString(R.string.fitbit_login_failed)
        error.printStackTrace()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        authManager.onActivityResult(requestCode, resultCode, data)
        if (requestCode == HOME_REQUEST) {
            if (resultCode == logoutCode) {
                disposables.add(FitbitManager(this).deleteUser().subscribe(Consumer {
                    setResult(logoutCode)
                    finish()
                }, Consumer { showError(it) }))
            } else {
                finish()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        disposables.clear()
    }
}
