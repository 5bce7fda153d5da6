// Stands in for androidx.core.content.FileProvider.SimplePathStrategy: the authority (a) and its named roots (b, raw: name to File).
package M0;

import java.util.HashMap;

public final class a_2 {
    public final String a;
    public final HashMap b = new HashMap();

    public a_2(String authority) {
        this.a = authority;
    }

    /** belongsToRoot: the path is the root or lies below it; a trailing "/" on either is ignored. */
    public static boolean a(String path, String root) {
        path = path.endsWith("/") ? path.substring(0, path.length() - 1) : path;
        root = root.endsWith("/") ? root.substring(0, root.length() - 1) : root;
        return path.equals(root) || path.startsWith(root + '/');
    }
}
