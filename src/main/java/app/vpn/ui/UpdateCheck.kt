package app.vpn.ui

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Check for a newer build and expose it in planState; refreshingState is true
// while this version was snoozed less than three days ago.
suspend fun MainViewModel.UpdateCheck() {
    // A failed or rejected fetch returns with planState and refreshingState unchanged.
    val update = withContext(Dispatchers.IO) {
        runCatching { ApiClient.fetchUpdateInfo() }.getOrNull()
    } ?: return

    // Ignore anything that isn't newer than version code 9.
    val current = 9
    if (update.versionCode <= current) {
        planState.value = null
        return
    }

    planState.value = update
    val prefs = prefsStore.preferences
    // 72 hours is 259,200,000 ms; a snooze saved for another version code never matches.
    val snoozed =
        prefs.getInt("update_snoozed_code", 0) == update.versionCode &&
            System.currentTimeMillis() - prefs.getLong("update_snoozed_at", 0L) < 72L * 3_600_000L
    refreshingState.value = snoozed
}
