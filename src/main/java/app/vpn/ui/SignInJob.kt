/*
 * Sends the credentials on the IO dispatcher and drives the view model's state from the result.
 * Loading is cleared before either branch runs.
 */
package app.vpn.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Sign in: on success the token is stored; an unverified account is routed to the code
// step; any other failure is shown as an error message chosen by the response code.
class SignInJob(private val viewModel: MainViewModel, private val email: String, private val password: String) {
    suspend fun CoroutineScope.invoke() {
        val res = withContext(Dispatchers.IO) { signIn(email, password) }
        viewModel.setLoading(false)
        // On success the code-step, registering and busy flags are reset. The token is then saved
        // to preferences and published to state, and only after that are devices synced.
        res.fold(
            onSuccess = { token ->
                viewModel.pendingCodeState.value = null
                viewModel.registeringState.value = false
                viewModel.busyState.value = false
                viewModel.prefsStore.preferences.edit().putString("token", token).apply()
                viewModel.tokenState.value = token
                viewModel.syncDevices()
            },
            onFailure = { e ->
                if (e is CodedException && e.message == "email_unverified") {
                    // Storing the lowercased email opens the code step. Returning here skips
                    // setError, so no error message is shown in this case.
                    viewModel.pendingCodeState.value = email.lowercase()
                    return@fold
                }
                val code = (e as? CodedException)?.code
                val msg = when (code) {
                    401 -> "ایمیل یا رمز عبور درست نیست."
                    429 -> "تعداد تلاش\u200cها زیاد بود. یک دقیقه\u0654 دیگر دوباره امتحان کنید."
                    502 -> "فرستادن ایمیل انجام نشد. چند دقیقه\u0654 دیگر دوباره امتحان کنید."
                    // Failures that are not CodedException have no code and land here.
                    null -> "اتصال به سرور برقرار نشد. اینترنت خود را بررسی کنید."
                    else -> "مشکلی پیش آمد. دوباره امتحان کنید."
                }
                viewModel.setError(msg)
            }
        )
    }
}
