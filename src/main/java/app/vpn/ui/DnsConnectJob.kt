package app.vpn.ui

import android.content.Context
import android.content.Intent
import android.os.Build
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import systems.zenraro.dns.DnsVpnService

// Registers the current IP, then polls the saved DNS servers until one answers or 50 s pass.
// On success the answering server is selected and the VPN service is started.
class DnsConnectJob(private val viewModel: MainViewModel, private val ip: String) {
    suspend fun CoroutineScope.invoke() {
        // fetchIp runs off the main thread; a non-null result is a failure whose message selects
        // the text shown below.
        val err = withContext(Dispatchers.IO) { fetchIp(ip) }
        if (err != null) {
            Defaults.defaultMode.value = ConnectionState.Off
            viewModel.setMessage(
                when (err.message) {
                    "unauthorized" -> "نشست شما تمام شده است. دوباره وارد شوید."
                    "not_public_ip" -> "IP این اینترنت قابل ثبت نیست. اگر فیلترشکن روشن است، خاموشش کنید."
                    "foreign_ip" -> "این IP ایرانی نیست؛ فیلترشکن (VPN) روشن است. فقط IP اینترنت ایران ثبت می\u200cشود. VPN را خاموش کنید و دوباره امتحان کنید."
                    "network" -> "اتصال به سرور برقرار نشد. اینترنت خود را بررسی کنید."
                    else -> "ثبت IP انجام نشد. دوباره امتحان کنید."
                }
            )
            // Only an expired session also clears the login; every other failure leaves it in
            // place so the user can retry.
            if (err.message == "unauthorized") viewModel.logout()
            return
        }
        // Servers are stored comma-joined (see DnsSaveJob), so blank entries from doubled or
        // trailing commas are dropped; with nothing saved, a single fallback address is used.
        val servers = (viewModel.prefsStore.preferences.getString("dns", null)
            ?: "203.0.113.10").split(",").filter { it.isNotBlank() }
        val deadline = System.currentTimeMillis() + 50_000L
        var ping: Int? = null
        // Polls every 1.5 s until 50 s pass or the scope is cancelled; an attempt that starts just
        // before the deadline can run past it.
        while (isActive && System.currentTimeMillis() < deadline) {
            ping = withContext(Dispatchers.IO) { pingServers(servers) }
            if (ping != null) break
            delay(1500)
        }
        // Stored before the cancellation check, so a server found just before cancelling is still
        // selected.
        if (ping != null) Defaults.defaultIndex.value = ping
        // On cancellation the mode and message are left as they are and no service is started.
        if (!isActive) return
        if (ping == null) {
            // The IP is registered, but no DNS server answered before the deadline.
            Defaults.defaultMode.value = ConnectionState.Off
            viewModel.setMessage("IP شما ثبت شد، ولی سرور DNS هنوز پاسخ نمی\u200cدهد. اشتراک خود را بررسی و یک دقیقه\u0654 دیگر دوباره امتحان کنید.")
            return
        }
        // A DNS server is reachable: start the VPN service.
        val ctx: Context = viewModel.activity
        val intent = Intent(ctx, DnsVpnService::class.java)
        // From API 26 background service starts are restricted, so the service is started as
        // foreground and must call startForeground promptly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ctx.startForegroundService(intent)
        } else {
            ctx.startService(intent)
        }
        viewModel.syncDevices()
    }
}
