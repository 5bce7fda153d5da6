package app.vpn.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Downloads the update file and hands it to the installer; a SecurityException means the
// downloaded file failed its check.
class FileFetchJob(private val repository: AppUpdate, private val viewModel: MainViewModel) {
    suspend fun CoroutineScope.invoke() {
        val res = withContext(Dispatchers.IO) { cacheUpdate(repository, viewModel) }
        // Cleared before either outcome, so the retry count is reset whether the download
        // succeeded or failed.
        viewModel.retryCountState.value = null
        // Only a SecurityException gets the damaged-file message; any other failure is reported as
        // a download problem.
        res.fold(
            onSuccess = { viewModel.installUpdate(it) },
            onFailure = {
                viewModel.setMessage(when (it) {
                    is SecurityException -> "فایل دریافت\u200cشده سالم نبود. دوباره امتحان کنید."
                    else -> "دریافت نسخه\u0654 جدید انجام نشد. اینترنت را بررسی کنید و دوباره امتحان کنید."
                })
            }
        )
    }
}
