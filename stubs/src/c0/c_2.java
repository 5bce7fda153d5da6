// Stands in for an R8-merged class: Modifier.clip and emoji2's MetadataRepoLoaderCallback (B = onFailed).
package c0;

public abstract class c_2 {
    public abstract void B(Throwable error);

    public static L.o_2 k(compose.Modifier modifier, t.d_2 shape) {
        return L.o_2.add(modifier, "clip", shape);
    }
}
