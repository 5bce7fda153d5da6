/*
 * Talks to the JSON HTTP API and builds raw IPv4/UDP packets. request is the single HTTP path:
 * fetchUpdateInfo, login and fetchAccount call it and map its JSON into AppUpdate, a token string
 * or AccountInfo. HTTP errors surface as CodedException. buildUdpPacket and readUint16 handle
 * bytes in big-endian order and share no state with the HTTP code.
 */
package app.vpn.ui

import java.net.HttpURLConnection
import java.net.URL
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import org.json.JSONObject

object ApiClient {
    /**
     * Reads two bytes as an unsigned big-endian value, so bytes 0x01, 0x02 give 258. The caller
     * must ensure that offset + 1 is in range.
     */
    fun readUint16(bytes: ByteArray, offset: Int): Int =
        ((bytes[offset].toInt() and 255) shl 8) or (bytes[offset + 1].toInt() and 255)

    /**
     * Blocking call that returns the parsed body. Error responses throw CodedException, and
     * network errors propagate from HttpURLConnection.
     */
    @Throws(CodedException::class)
    fun request(
        method: String,
        path: String,
        body: JSONObject? = null,
        token: String? = null,
    ): JSONObject {
        // A full URL is used as given, and a relative path is joined to the service base URL.
        val url = if (path.startsWith("http")) path else "https://service.example" + path
        val connection = URL(url).openConnection() as HttpURLConnection
        return try {
            connection.requestMethod = method
            connection.connectTimeout = 10_000
            connection.readTimeout = 15_000
            connection.setRequestProperty("Accept", "application/json")
            if (token != null) {
                connection.setRequestProperty("Authorization", "Bearer $token")
            }
            if (body != null) {
                connection.doOutput = true
                connection.setRequestProperty("Content-Type", "application/json")
                connection.outputStream.use { stream ->
                    stream.write(body.toString().toByteArray(Charsets.UTF_8))
                }
            }
            val code = connection.responseCode
            // On error codes the body comes from errorStream, which can be null. A null or empty
            // body becomes an empty string.
            val text = (if (code < 400) connection.inputStream else connection.errorStream)
                ?.bufferedReader()
                ?.use { it.readText() }
                .orEmpty()
            val parsed = if (text.isBlank()) {
                JSONObject()
            } else {
                // A body that is not a JSON object is turned into an empty object instead of
                // throwing.
                runCatching { JSONObject(text) }.getOrDefault(JSONObject())
            }
            // The error code is the body's "error" field when present. For example, a 404 without
            // that field yields "http_404".
            if (code >= 400) throw CodedException(parsed.optString("error", "http_$code"), code)
            parsed
        } finally {
            // Runs on both return and throw, so the connection is released even when a
            // CodedException is thrown.
            connection.disconnect()
        }
    }

    /**
     * Returns null when version_code is missing or not positive, or when the URL is not https.
     * Errors from request propagate, and UpdateCheck wraps this call in runCatching.
     */
    fun fetchUpdateInfo(): AppUpdate? {
        val json = request("GET", "https://service.example/download/android.json")
        val versionCode = json.optInt("version_code", 0)
        val apkUrl = json.optString("url")
        if (versionCode <= 0 || !apkUrl.startsWith("https://")) return null
        return AppUpdate(
            versionCode,
            json.optString("version_name"),
            apkUrl,
            json.optString("notes"),
            json.optString("sha256"),
        )
    }

    /**
     * getString throws if the response has no token field.
     */
    fun login(email: String, password: String): String =
        request(
            "POST",
            "/api/v1/auth/login",
            JSONObject().put("email", email).put("password", password),
        ).getString("token")

    fun fetchAccount(token: String): AccountInfo {
        val json = request("GET", "/api/v1/me", token = token)
        // A missing subscription object gives an inactive account with zero expiry, null quota and
        // zero usage.
        val sub = json.optJSONObject("subscription")
        val dnsArray = json.optJSONArray("dns")
        // A missing dns array becomes an empty list.
        val dnsIds = dnsArray?.let { arr ->
            (0 until arr.length()).map { arr.getString(it) }
        } ?: emptyList()
        return AccountInfo(
            json.optString("email"),
            sub?.optString("plan_name"),
            sub?.optBoolean("active") ?: false,
            // Parse the first 19 characters as UTC, then subtract a trailing
            // ±HH:MM offset to get the true instant.
            if (sub != null) {
                val raw = sub.optString("expires_at")
                runCatching {
                    val fmt = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).apply {
                        timeZone = TimeZone.getTimeZone("UTC")
                    }
                    // take(19) drops fractional seconds and the zone suffix. Any parse failure
                    // yields 0 through getOrDefault. A trailing "Z" matches no offset, so the time
                    // is read as UTC.
                    val local = fmt.parse(raw.take(19))!!.time
                    val offMatch = Regex("([+-])(\\d{2}):(\\d{2})$").find(raw)
                    if (offMatch == null) {
                        local
                    } else {
                        val sign = offMatch.groupValues[1]
                        // For example, "+03:30" gives (3 × 60 + 30) × 60000 = 12600000 ms, which
                        // is subtracted from the parsed value.
                        val offMs = (offMatch.groupValues[2].toLong() * 60L +
                            offMatch.groupValues[3].toLong()) * 60_000L
                        if (sign == "+") local - offMs else local + offMs
                    }
                }.getOrDefault(0L)
            } else {
                0L
            },
            if (sub != null && sub.has("quota_bytes") && !sub.isNull("quota_bytes")) {
                sub.optLong("quota_bytes")
            } else {
                null
            },
            sub?.optLong("used_bytes") ?: 0L,
            sub?.optBoolean("exhausted") ?: false,
            dnsIds,
            json.optString("current_ip"),
            json.optBoolean("current_ip_registered"),
        )
    }

    /**
     * Builds a 20-byte IPv4 header, an 8-byte UDP header, and the first length bytes of payload.
     * src and dst need at least 4 bytes each.
     */
    fun buildUdpPacket(
        src: ByteArray,
        dst: ByteArray,
        srcPort: Int,
        payload: ByteArray,
        length: Int,
    ): ByteArray {
        // For example, length 100 gives total 128 and UDP length 108.
        val total = 28 + length
        val out = ByteArray(total)
        // 0x45 means IPv4 with a five-word header. The identification bytes stay zero.
        out[0] = 0x45.toByte()
        out[2] = (total shr 8).toByte()
        out[3] = total.toByte()
        // 0x40 in the flags byte sets Don't Fragment. TTL is 64, and protocol 17 is UDP.
        out[6] = 0x40.toByte()
        out[8] = 64.toByte()
        out[9] = 17.toByte()
        src.copyInto(out, 12, 0, 4)
        dst.copyInto(out, 16, 0, 4)
        // Ones'-complement sum over the header's 16-bit words. The checksum bytes are still zero
        // here, so they do not affect the sum.
        var sum = 0
        for (i in 0 until 20 step 2) {
            sum += ((out[i].toInt() and 255) shl 8) or (out[i + 1].toInt() and 255)
        }
        // Folds carries back into the low 16 bits until none remain, then inverts to get the
        // checksum.
        while (sum shr 16 != 0) sum = (sum and 65535) + (sum shr 16)
        sum = sum.inv() and 65535
        out[10] = (sum shr 8).toByte()
        out[11] = sum.toByte()
        // Source port 53 and destination srcPort, since this is the DNS server's reply to the client;
        // the UDP checksum stays zero, which IPv4 treats as not computed.
        out[20] = 0x00.toByte()
        out[21] = 0x35.toByte()
        out[22] = (srcPort shr 8).toByte()
        out[23] = srcPort.toByte()
        val udpLen = 8 + length
        out[24] = (udpLen shr 8).toByte()
        out[25] = udpLen.toByte()
        payload.copyInto(out, 28, 0, length)
        return out
    }
}
