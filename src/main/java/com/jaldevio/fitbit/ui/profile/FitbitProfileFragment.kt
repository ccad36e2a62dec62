/*
 * Shows the connected account's name and a logout button whose click goes to the host activity.
 * The name comes from FitbitManager.getUserProfile for the user id of the repository's latest
 * user. The display name is shown, or the user id when the profile has no display name.
 */
package com.jaldevio.fitbit.ui.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.jaldevio.fitbit.sdk.FitbitManager
import com.jaldevio.fitbit.sdk.db.FitbitRepository.Companion as FitbitRepository
import com.jaldevio.fitbit.ui.R
import com.jaldevio.fitbit.ui.base.FitbitBaseFragment
import io.reactivex.functions.Consumer

/**
 * The connected Fitbit account, with the button that disconnects it.
 */
class FitbitProfileFragment : FitbitBaseFragment() {

    interface FitbitProfileNavigator {
        fun logoutClicked()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fitbit_profile, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The click is passed on only when the host activity implements FitbitProfileNavigator;
        // with any other host, the button does nothing.
        view.findViewById<View>(R.id.fitbitLogoutBtn).setOnClickListener {
            (activity as? FitbitProfileNavigator)?.logoutClicked()
        }
        // With no stored user or no user id, the method returns before any request, so the name
        // view keeps whatever the layout gives it.
        val userId = FitbitRepository.latestUserSync?.first?.userId ?: return
        disposables.add(FitbitManager(requireContext()).getUserProfile(userId).subscribe(
            Consumer { view.findViewById<TextView>(R.id.fitbitProfileNameTv).text = it.displayName ?: it.userId },
            Consumer { it.printStackTrace() }))
    }
}
