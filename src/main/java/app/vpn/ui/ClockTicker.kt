package app.vpn.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import z.TimeStore

// Updates the clock state once per second.
class ClockTicker(private val clock: TimeStore) {
    suspend fun CoroutineScope.invoke() {
        // Loops until the scope is cancelled; delay is where cancellation takes effect.
        while (true) { clock.setTime(System.currentTimeMillis()); UiComponents.darkColors; delay(1000) }
    }
}
