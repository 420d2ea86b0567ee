package n8;

import com.google.crypto.tink.PrimitiveSet;
import com.google.crypto.tink.proto.OutputPrefixType;
import java.util.ArrayList;
import java.util.List;

/** The renamed Tink PrimitiveSet: a0b is the primary entry, a0c the entries of a prefix, a0e the raw ones. */
public final class a0p<P> {

    /** The renamed entry: a0a is its prefix, a0b its output prefix type, a0c its primitive. */
    public static final class a0b<P> {
        private final PrimitiveSet.Entry<P> entry;

        a0b(PrimitiveSet.Entry<P> entry) {
            this.entry = entry;
        }

        public byte[] a0a() {
            return entry.getIdentifier();
        }

        public OutputPrefixType a0b() {
            return entry.getOutputPrefixType();
        }

        public P a0c() {
            return entry.getPrimitive();
        }
    }

    private final PrimitiveSet<P> set;

    public a0p(PrimitiveSet<P> set) {
        this.set = set;
    }

    public a0b<P> a0b() {
        return new a0b<>(set.getPrimary());
    }

    public List<a0b<P>> a0c(byte[] prefix) {
        return wrap(set.getPrimitive(prefix));
    }

    public List<a0b<P>> a0e() {
        return wrap(set.getRawPrimitives());
    }

    private static <P> List<a0b<P>> wrap(List<PrimitiveSet.Entry<P>> entries) {
        List<a0b<P>> out = new ArrayList<>(entries.size());
        for (PrimitiveSet.Entry<P> e : entries) out.add(new a0b<>(e));
        return out;
    }
}
