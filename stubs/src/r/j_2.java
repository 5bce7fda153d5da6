// Stands in for androidx.compose.foundation.layout.Arrangement: a = Start, b = Top.
package r;

public final class j_2 {
    public static final String a = "Start";
    public static final String b = "Top";
}
