/*
 * Name-based lookup contract over a class's members. In eh.a_2, a() lists method names, f() lists
 * field names and e() lists the names b answers for; b and c return a single member or null, and d
 * returns every method with a name. The nested a_2 is a shared instance that answers every query
 * with null or an empty collection.
 */
package eh;

import java.util.Collection;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;

public interface b_2 {
    Set<qh.f_2> a();

    hh.v b(qh.f_2 name);

    hh.n c(qh.f_2 name);

    Collection<hh.q> d(qh.f_2 name);

    Set<qh.f_2> e();

    Set<qh.f_2> f();

    // Index that holds no members
    final class a_2 implements b_2 {
        /**
         * Single shared instance; the class holds no state.
         */
        public static final b_2.a_2 a = new b_2.a_2();

        @Override
        public final Collection d(qh.f_2 name) {
            Intrinsics.checkNotNullParameter(name, "name");
            return EmptyList.INSTANCE;
        }

        @Override
        public final Set<qh.f_2> a() {
            return EmptySet.INSTANCE;
        }

        @Override
        public final hh.v b(qh.f_2 name) {
            Intrinsics.checkNotNullParameter(name, "name");
            return null;
        }

        @Override
        public final hh.n c(qh.f_2 name) {
            Intrinsics.checkNotNullParameter(name, "name");
            return null;
        }

        @Override
        public final Set<qh.f_2> e() {
            return EmptySet.INSTANCE;
        }

        @Override
        public final Set<qh.f_2> f() {
            return EmptySet.INSTANCE;
        }
    }
}
