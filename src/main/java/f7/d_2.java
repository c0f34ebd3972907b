package f7;

import java.util.LinkedHashMap;
import java.util.Map;

import e7.e_2;

public final class d_2 {
    private d_2() {
    }

    /** A map of the pairs, in their order. */
    @SafeVarargs
    public static <A, B> Map<A, B> B(e_2<A, B>... pairs) {
        Map<A, B> map = new LinkedHashMap<>();
        for (e_2<A, B> pair : pairs) {
            map.put(pair.first, pair.second);
        }
        return map;
    }
}
