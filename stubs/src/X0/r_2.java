// Stands in for androidx.emoji2.text.FontRequestEmojiCompatConfig: a config whose metadata loader is `a`.
package X0;

public final class r_2 {
    public final q_2 a;

    public r_2(q_2 loader) {
        this.a = loader;
    }
}
