// Stands in for androidx.compose.ui.Alignment (and Alignment.Vertical): plain data.
package L;

public final class f_2 {
    public final String name;

    public f_2(String name) {
        this.name = name;
    }
}
