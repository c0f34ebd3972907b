package e7;

/** A pair. */
public final class e_2<A, B> {
    public final A first;
    public final B second;

    public e_2(A first, B second) {
        this.first = first;
        this.second = second;
    }
}
