/*
 * Runs one account lookup with the token on the IO dispatcher and writes the result into the view
 * model's user state and the stored preferences.
 */
package app.vpn.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Applies the fetched account to state, remembers its DNS list, and logs out on 401.
class DnsSaveJob(private val viewModel: MainViewModel, private val token: String) {
    suspend fun CoroutineScope.invoke() {
        val res = withContext(Dispatchers.IO) { lookup(token) }
        res.onSuccess { user ->
            viewModel.userState.value = user
            val servers = user.dns
            // An empty DNS list leaves the saved "dns" entry as it was, so earlier servers stay
            // available for connecting.
            if (servers.isNotEmpty()) {
                // Two servers a and b are saved as "a,b", the form that is split on "," when
                // servers are read back.
                viewModel.prefsStore.preferences.edit().putString("dns", servers.joinToString(",")).apply()
            }
        }
        res.onFailure {
            if (it is CodedException && it.code == 401) viewModel.logout()
        }
    }
}
