/*
 * Turns numbered UI actions into calls on a shared MainViewModel and the Defaults singletons. Each
 * ActionHandler holds one switchId and, when invoked, runs one branch: clearing error state,
 * opening the password-reset page, resending a code, retrying the plan fetch, snoozing an update,
 * or connecting and disconnecting the VPN. The snooze branch writes the preference keys that
 * UpdateCheck reads back. The connect branch checks the subscription, then any active VPN
 * transport, then VPN consent, in that order, before calling connectVpn.
 */
package app.vpn.ui

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.net.VpnService
import kotlinx.coroutines.launch

/**
 * A no-argument callback bound to one switchId, so each action can be passed wherever a plain ()
 * -> Unit is expected.
 */
class ActionHandler(
    val viewModel: MainViewModel,
    val switchId: Int,
) : Function0<Unit> {
    /**
     * Any switchId outside 0 to 5 falls back to retrying the plan fetch, the same as id 3.
     */
    override fun invoke() {
        when (switchId) {
            0 -> {
                // Error and busy state are cleared only when no request is in flight, so a running
                // job's state is left alone.
                if (!viewModel.isLoading()) {
                    viewModel.busyState.value = false
                    viewModel.setError(null)
                    viewModel.errorDetailState.value = null
                }
            }

            1 -> runCatching {
                val intent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://service.example/forgot/"),
                ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                viewModel.activity.startActivity(intent)
            }.onFailure {
                viewModel.setMessage("\u0645\u0631\u0648\u0631\u06af\u0631\u06cc \u067e\u06cc\u062f\u0627 \u0646\u0634\u062f. \u0628\u0647 service.example/forgot/ \u0628\u0631\u0648\u06cc\u062f.")
            }

            // Does nothing if no pending address is stored. The loading flag is set before the job
            // starts, so a second tap sees isLoading and returns early.
            2 -> (viewModel.pendingCodeState.value as String?)?.let { email ->
                if (!viewModel.isLoading()) {
                    viewModel.setLoading(true)
                    viewModel.setError(null)
                    viewModel.viewModelScope.launch { with(SendCodeJob(viewModel, email)) { invoke() } }
                }
            }

            3 -> viewModel.retryPlanFetch()
            4 -> {
                // planState holds the update found by UpdateCheck. With none, there is nothing to
                // snooze.
                val update = viewModel.planState.value as AppUpdate?
                if (update != null) {
                    val snoozedAt = System.currentTimeMillis()
                    // Stores which version was snoozed and when. UpdateCheck keeps refreshingState
                    // true while the same version code was snoozed less than 72 hours ago.
                    viewModel.prefsStore.preferences
                        .edit()
                        .putInt("update_snoozed_code", update.versionCode)
                        .apply()
                    viewModel.prefsStore.preferences
                        .edit()
                        .putLong("update_snoozed_at", snoozedAt)
                        .apply()
                    // Sets the snoozed flag at once, without waiting for the next UpdateCheck.
                    viewModel.refreshingState.value = true
                }
            }

            5 -> {
                // Ordinal 0 starts a connection, and every other ordinal disconnects.
                when ((Defaults.defaultMode.value as ConnectionState).ordinal) {
                    0 -> {
                        viewModel.setMessage(null)
                        // Clears the shared default value before a new connection attempt.
                        Defaults.defaultValue.set(null)
                        val user = viewModel.userState.value as AccountInfo?
                        if (user != null && !user.active) {
                            viewModel.setMessage(
                                if (user.exhausted) {
                                    "\u062d\u062c\u0645 \u0628\u0633\u062a\u0647\u0654 \u0634\u0645\u0627 \u062a\u0645\u0627\u0645 \u0634\u062f\u0647 \u0627\u0633\u062a. \u0627\u0632 \u0633\u0627\u06cc\u062a \u06cc\u0627 \u0631\u0628\u0627\u062a \u062d\u062c\u0645 \u0627\u0636\u0627\u0641\u0647 \u06cc\u0627 " +
                                        "\u0628\u0633\u062a\u0647\u0654 \u062c\u062f\u06cc\u062f \u0628\u062e\u0631\u06cc\u062f."
                                } else {
                                    "\u0627\u0634\u062a\u0631\u0627\u06a9 \u0641\u0639\u0627\u0644 \u0646\u062f\u0627\u0631\u06cc\u062f. \u0628\u0631\u0627\u06cc \u062e\u0631\u06cc\u062f \u06cc\u0627 \u062a\u0645\u062f\u06cc\u062f \u0627\u0632 " +
                                        "\u0633\u0627\u06cc\u062a \u06cc\u0627 \u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u06cc \u0627\u0642\u062f\u0627\u0645 \u06a9\u0646\u06cc\u062f."
                                },
                            )
                        } else {
                            val activity = viewModel.activity
                            val connectivity =
                                activity.getSystemService("connectivity") as ConnectivityManager
                            // True only if the active network exists and its capabilities report a
                            // VPN transport. A missing network or missing capabilities gives
                            // false.
                            val hasForeignVpn =
                                connectivity.activeNetwork
                                    ?.let { network ->
                                        connectivity.getNetworkCapabilities(network)
                                            ?.hasTransport(NetworkCapabilities.TRANSPORT_VPN)
                                    } == true
                            if (hasForeignVpn) {
                                viewModel.setMessage(
                                    "\u06cc\u06a9 VPN \u06cc\u0627 \u0641\u06cc\u0644\u062a\u0631\u0634\u06a9\u0646 \u0631\u0648\u0634\u0646 \u0627\u0633\u062a. \u0622\u0646 \u0631\u0627 \u062e\u0627\u0645\u0648\u0634 \u06a9\u0646\u06cc\u062f \u0648 \u062f\u0648\u0628\u0627\u0631\u0647 \u0627\u0645\u062a\u062d\u0627\u0646 \u06a9\u0646\u06cc\u062f.",
                                )
                            } else {
                                // prepare returns an intent when the user must still grant VPN
                                // permission, and null when permission is already held.
                                val intent = VpnService.prepare(activity)
                                if (intent != null) {
                                    // The permission result comes back through the activity's
                                    // launcher, so the connection is not started here.
                                    activity.vpnLauncher.launch(intent)
                                } else {
                                    viewModel.connectVpn()
                                }
                            }
                        }
                    }

                    else -> viewModel.disconnectVpn()
                }
            }

            else -> viewModel.retryPlanFetch()
        }
    }
}
