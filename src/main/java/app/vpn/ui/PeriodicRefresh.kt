package app.vpn.ui

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

// Calls syncDevices every minute and starts an update check every 360 ticks.
suspend fun MainViewModel.PeriodicRefresh() {
    var tick = 0
    while (true) {
        delay(60_000)
        syncDevices()
        tick++
        if (tick % 360 == 0) {
            // 360 one-minute ticks make six hours; launching separately keeps syncs on schedule.
            viewModelScope.launch { UpdateCheck() }
        }
    }
}
