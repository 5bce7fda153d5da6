package app.vpn.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Verify the e-mailed code: on success the token is stored as after a sign-in; any failure is
// shown as an error message chosen by the response code.
class VerifyCodeJob(private val viewModel: MainViewModel, private val email: String, private val code: String) {
    suspend fun CoroutineScope.invoke() {
        val res = withContext(Dispatchers.IO) { verify(email, code) }
        viewModel.setLoading(false)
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
                val msg = when ((e as? CodedException)?.code) {
                    400, 401, 410 -> "کد درست نیست یا منقضی شده است."
                    429 -> "تعداد تلاش\u200cها زیاد بود. یک دقیقه\u0654 دیگر دوباره امتحان کنید."
                    null -> "اتصال به سرور برقرار نشد. اینترنت خود را بررسی کنید."
                    else -> "مشکلی پیش آمد. دوباره امتحان کنید."
                }
                viewModel.setError(msg)
            }
        )
    }
}
