// Stands in for the service at https://service.example (accounts, e-mailed codes, updates) and its DNS server, on loopback.
package host;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.OffsetDateTime;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Properties;
import java.util.Random;
import java.util.UUID;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * State lives in system properties "svc.*", shared by every Robolectric sandbox class loader. Switches (set):
 * "fail./PATH" = "CODE ERROR" answers PATH with that failure; "apk.corrupt" damages the next APK; any data key.
 */
public final class ServiceStandIn {
    private static final String P = "svc.";
    private static final char[] PASS = "changeit".toCharArray();
    private static final SecureRandom RANDOM = new SecureRandom();

    private static final class Fail extends RuntimeException {
        final int code;
        Fail(int code, String error) { super(error); this.code = code; }
    }

    /** Starts HTTPS on 127.0.0.1:443 and DNS on 127.0.0.1:53 once per JVM, with the data file loaded. */
    public static void start() throws Exception {
        synchronized (System.getProperties()) {
            if (get("started") != null) return;
            reset();
            Path ks = Files.createTempDirectory("service-example").resolve("key.p12");
            Process keytool = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "keytool").toString(),
                    "-genkeypair", "-alias", "service", "-keyalg", "RSA", "-dname", "CN=service.example",
                    "-ext", "SAN=dns:service.example", "-validity", "30", "-storetype", "PKCS12",
                    "-keystore", ks.toString(), "-storepass", "changeit")
                    .redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
            if (keytool.waitFor() != 0) throw new IllegalStateException("keytool failed");
            System.setProperty("javax.net.ssl.trustStore", ks.toString());
            System.setProperty("javax.net.ssl.trustStorePassword", "changeit");
            KeyStore store = KeyStore.getInstance("PKCS12");
            try (InputStream in = Files.newInputStream(ks)) { store.load(in, PASS); }
            KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            keys.init(store, PASS);
            SSLContext ssl = SSLContext.getInstance("TLS");
            ssl.init(keys.getKeyManagers(), null, null);
            HttpsServer https = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
            https.setHttpsConfigurator(new HttpsConfigurator(ssl));
            https.createContext("/", ServiceStandIn::handle);
            https.start();
            DatagramSocket dns = new DatagramSocket(new InetSocketAddress("127.0.0.1", 53));
            Thread dnsThread = new Thread(() -> serveDns(dns), "dns-stand-in");
            dnsThread.setDaemon(true);
            dnsThread.start();
            put("started", "true");
        }
    }

    /** Forgets sessions, codes, mails and switches; reloads the data file. */
    public static void reset() throws Exception {
        synchronized (System.getProperties()) {
            for (String k : System.getProperties().stringPropertyNames()) {
                if (k.startsWith(P) && !k.equals(P + "started")) System.clearProperty(k);
            }
            Properties data = new Properties();
            try (Reader in = Files.newBufferedReader(Path.of("stubs/host/service.properties"))) { data.load(in); }
            for (String k : data.stringPropertyNames()) put(k, data.getProperty(k));
        }
    }

    /** Sets a switch or data value; null removes it. */
    public static void set(String key, String value) { put(key, value); }

    /** The e-mails sent so far, one "ADDRESS CODE" line each, oldest first. */
    public static List<String> outbox() {
        String all = get("outbox");
        return all == null ? List.of() : List.of(all.split("\n"));
    }

    /** The code of the last e-mail sent, or null. */
    public static String lastCode() {
        String all = get("outbox");
        return all == null ? null : all.substring(all.length() - 6);
    }

    private static String get(String key) { return System.getProperty(P + key); }

    private static void put(String key, String value) {
        if (value == null) System.clearProperty(P + key); else System.setProperty(P + key, value);
    }

    private static void handle(HttpExchange ex) {
        try (ex) {
            String path = ex.getRequestURI().getPath();
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            String ip = ex.getRemoteAddress().getAddress().getHostAddress();
            int code = 200;
            String type = "application/json";
            byte[] out;
            try {
                String fail = get("fail." + path);
                if (fail != null) throw new Fail(Integer.parseInt(fail.split(" ")[0]), fail.split(" ")[1]);
                if (path.equals(URI.create(get("update.url")).getPath())) {
                    out = apk();
                    if (get("apk.corrupt") != null) { put("apk.corrupt", null); out[out.length / 2] ^= 1; }
                    type = "application/vnd.android.package-archive";
                } else {
                    JSONObject in = body.isBlank() ? new JSONObject() : new JSONObject(body);
                    String token = auth != null && auth.startsWith("Bearer ") ? auth.substring(7) : null;
                    out = route(ex.getRequestMethod() + " " + path, in, token, ip).toString().getBytes(StandardCharsets.UTF_8);
                }
            } catch (Fail f) {
                code = f.code;
                out = new JSONObject().put("error", f.getMessage()).toString().getBytes(StandardCharsets.UTF_8);
            }
            ex.getResponseHeaders().set("Content-Type", type);
            ex.sendResponseHeaders(code, out.length);
            try (OutputStream o = ex.getResponseBody()) {
                // The APK comes in pieces over a little while, as over a real network.
                for (int i = 0; i < out.length; i += 20_000) {
                    o.write(out, i, Math.min(20_000, out.length - i));
                    o.flush();
                    if (type.endsWith("archive")) Thread.sleep(25);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static JSONObject route(String call, JSONObject in, String token, String ip) throws Exception {
        String email = in.optString("email").trim().toLowerCase(Locale.ROOT);
        String acct = "acct." + email + ".";
        switch (call) {
            case "POST /api/v1/auth/login":
                if (!in.optString("password").equals(get(acct + "password"))) throw new Fail(401, "unauthorized");
                if (get(acct + "verified") == null) { mail(email); throw new Fail(403, "email_unverified"); }
                return session(email);
            case "POST /api/v1/auth/signup":
                if (get(acct + "password") != null) throw new Fail(409, "email_taken");
                put(acct + "password", in.optString("password"));
                mail(email);
                return new JSONObject();
            case "POST /api/v1/auth/verify":
                if (get(acct + "code") == null || !get(acct + "code").equals(in.optString("code"))) throw new Fail(400, "invalid_code");
                put(acct + "code", null);
                put(acct + "verified", "true");
                return session(email);
            case "POST /api/v1/auth/resend":
                if (get(acct + "password") == null || get(acct + "verified") != null) throw new Fail(400, "not_pending");
                long now = Instant.now().toEpochMilli();
                if (get(acct + "resent") != null && now - Long.parseLong(get(acct + "resent")) < 60_000) throw new Fail(429, "too_soon");
                put(acct + "resent", String.valueOf(now));
                mail(email);
                return new JSONObject();
            case "GET /download/android.json":
                return new JSONObject().put("version_code", Integer.parseInt(get("update.version_code")))
                        .put("version_name", get("update.version_name")).put("url", get("update.url"))
                        .put("notes", get("update.notes")).put("sha256", sha256(apk()));
            case "POST /api/v1/auth/logout":
                user(token);
                put("token." + token, null);
                return new JSONObject();
            case "POST /api/v1/me/ip":
                put("acct." + user(token) + ".ip", ip);
                return new JSONObject().put("ip", ip);
            case "GET /api/v1/me":
                return me(user(token), ip);
            default:
                throw new Fail(404, "not_found");
        }
    }

    private static String user(String token) {
        String email = token == null ? null : get("token." + token);
        if (email == null) throw new Fail(401, "unauthorized");
        return email;
    }

    private static JSONObject session(String email) throws Exception {
        String token = UUID.randomUUID().toString();
        put("token." + token, email);
        return new JSONObject().put("token", token);
    }

    private static void mail(String email) {
        // No e-mail is sent, unlike for a real account: the code is only appended to the outbox
        // property, which outbox() and lastCode() read.
        String code = String.format(Locale.ROOT, "%06d", RANDOM.nextInt(1_000_000));
        put("acct." + email + ".code", code);
        put("outbox", (get("outbox") == null ? "" : get("outbox") + "\n") + email + " " + code);
    }

    private static JSONObject me(String email, String ip) throws Exception {
        String acct = "acct." + email + ".";
        String dns = get(acct + "dns");
        JSONObject me = new JSONObject().put("email", email)
                .put("dns", new JSONArray(dns == null ? List.of() : Arrays.asList(dns.split(","))))
                .put("current_ip", ip).put("current_ip_registered", ip.equals(get(acct + "ip")));
        if (get(acct + "plan") != null) {
            Long quota = get(acct + "quota") == null ? null : Long.valueOf(get(acct + "quota"));
            long used = Long.parseLong(get(acct + "used"));
            String expires = get(acct + "expires");
            boolean exhausted = quota != null && used >= quota;
            boolean running = OffsetDateTime.parse(expires).toInstant().isAfter(Instant.now());
            me.put("subscription", new JSONObject().put("plan_name", get(acct + "plan")).put("active", running && !exhausted)
                    .put("expires_at", expires).put("quota_bytes", quota == null ? JSONObject.NULL : quota).put("used_bytes", used).put("exhausted", exhausted));
        }
        return me;
    }

    private static byte[] apk() {
        // Unlike a real Android package, which is a zip archive, the download is 300,000
        // pseudo-random bytes seeded by the version code; android.json reports the SHA-256 of
        // these same bytes.
        byte[] apk = new byte[300_000];
        new Random(Long.parseLong(get("update.version_code"))).nextBytes(apk);
        return apk;
    }

    private static String sha256(byte[] b) throws Exception {
        StringBuilder hex = new StringBuilder();
        for (byte x : MessageDigest.getInstance("SHA-256").digest(b)) hex.append(String.format("%02x", x));
        return hex.toString();
    }

    private static void serveDns(DatagramSocket socket) {
        byte[] buf = new byte[512];
        while (true) {
            try {
                DatagramPacket p = new DatagramPacket(buf, buf.length);
                socket.receive(p);
                byte[] reply = answer(Arrays.copyOf(buf, p.getLength()));
                socket.send(new DatagramPacket(reply, reply.length, p.getSocketAddress()));
            } catch (Exception e) {
                // a malformed query gets no answer
            }
        }
    }

    /** Answers an A query from the "dns.NAME" table; anything else is NXDOMAIN. */
    private static byte[] answer(byte[] q) throws Exception {
        StringBuilder name = new StringBuilder();
        int i = 12;
        for (; q[i] != 0; i += q[i] + 1) name.append(name.length() > 0 ? "." : "").append(new String(q, i + 1, q[i], StandardCharsets.US_ASCII));
        String ip = q[i + 1] == 0 && q[i + 2] == 1 ? get("dns." + name.toString().toLowerCase(Locale.ROOT)) : null;
        int end = i + 5;
        byte[] r = Arrays.copyOf(q, end + (ip == null ? 0 : 16));
        r[2] = (byte) (0x80 | (q[2] & 0x79));
        r[3] = (byte) (ip == null ? 0x83 : 0x80);
        r[5] = 1;
        r[7] = (byte) (ip == null ? 0 : 1);
        r[6] = r[8] = r[9] = r[10] = r[11] = 0;
        if (ip != null) {
            byte[] rr = {(byte) 0xc0, 12, 0, 1, 0, 1, 0, 0, 0, 60, 0, 4};
            System.arraycopy(rr, 0, r, end, 12);
            System.arraycopy(InetAddress.getByName(ip).getAddress(), 0, r, end + 12, 4);
        }
        return r;
    }
}
