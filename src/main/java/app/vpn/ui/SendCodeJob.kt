/*
 * Asks the server to resend the verification code to the email on the IO dispatcher, then clears
 * loading. The same result fills both the detail line and the error, so at most one of them is
 * set.
 */
package app.vpn.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SendCodeJob(private val viewModel: MainViewModel, private val email: String) {
    suspend fun CoroutineScope.invoke() {
        val res = withContext(Dispatchers.IO) { resendCode(email) }
        viewModel.setLoading(false)
        viewModel.errorDetailState.value = res.fold(onSuccess = { "کد تازه فرستاده شد." }, onFailure = { null })
        viewModel.setError(res.fold(
            onSuccess = { null },
            onFailure = { e ->
                val code = (e as? CodedException)?.code
                when (code) {
                    429 -> "کد همین حالا فرستاده شد. یک دقیقه صبر کنید."
                    // Any failure that is not a CodedException has no code and gets the connection
                    // message.
                    null -> "اتصال به سرور برقرار نشد."
                    else -> "فرستادن ایمیل انجام نشد. کمی بعد دوباره امتحان کنید."
                }
            }
        ))
    }
}
