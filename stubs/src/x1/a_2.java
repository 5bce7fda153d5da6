// Stands in for an R8-merged class: Compose Offset/Size packing and the app's DNS query builder.
package x1;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ThreadLocalRandom;

public final class a_2 {
    private a_2() {
    }

    /** Offset(x, y): x in the high 32 bits. */
    public static long d(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }

    /** Size(width, height): width in the high 32 bits. */
    public static long e(float width, float height) {
        return d(width, height);
    }

    /** A DNS query for the A record of host, recursion desired. */
    public static byte[] p(String host) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int id = ThreadLocalRandom.current().nextInt(65536);
        out.write(id >> 8);
        out.write(id);
        out.write(1);
        out.write(0);
        out.write(0);
        out.write(1);
        out.write(new byte[6], 0, 6);
        for (String label : host.split("\\.")) {
            byte[] bytes = label.getBytes(StandardCharsets.US_ASCII);
            out.write(bytes.length);
            out.write(bytes, 0, bytes.length);
        }
        out.write(new byte[] {0, 0, 1, 0, 1}, 0, 5);
        return out.toByteArray();
    }
}
