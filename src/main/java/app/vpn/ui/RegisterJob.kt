/*
 * Runs the sign-up request off the main thread and turns its Result into MainViewModel state.
 */
package app.vpn.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Register: on success the code step opens for the normalised address; any failure is shown as
// an error message chosen by the response code.
class RegisterJob(private val viewModel: MainViewModel, private val email: String, private val password: String) {
    suspend fun CoroutineScope.invoke() {
        val res = withContext(Dispatchers.IO) { signUp(email, password) }
        // Cleared before the fold, so both success and failure end the loading state.
        viewModel.setLoading(false)
        // On success, a non-null pendingCodeState makes Screens.authScreen switch to code entry,
        // and busyState false leaves register mode. The notice is shown through errorDetailState.
        res.fold(
            onSuccess = {
                viewModel.pendingCodeState.value = email.lowercase()
                viewModel.busyState.value = false
                viewModel.registeringState.value = true
                viewModel.errorDetailState.value = "کد تأیید به ایمیل شما فرستاده شد."
            },
            onFailure = { e ->
                val msg = when ((e as? CodedException)?.code) {
                    409 -> "این ایمیل قبلاً ثبت شده است. وارد شوید."
                    429 -> "تعداد تلاش\u200cها زیاد بود. یک دقیقه\u0654 دیگر دوباره امتحان کنید."
                    502 -> "فرستادن ایمیل انجام نشد. چند دقیقه\u0654 دیگر دوباره امتحان کنید."
                    // Reached when the failure is not a CodedException, because as? then yields
                    // null.
                    null -> "اتصال به سرور برقرار نشد. اینترنت خود را بررسی کنید."
                    else -> "مشکلی پیش آمد. دوباره امتحان کنید."
                }
                viewModel.setError(msg)
            }
        )
    }
}
