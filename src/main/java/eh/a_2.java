/*
 * Builds name-keyed lookup tables over a class's members, each kind filtered by the caller's
 * predicate. The constructor wraps that predicate into a method filter c. It then turns a.w() into
 * a list of methods per name, a.s() into one field per name and a.l() into one entry per name. The
 * lookups b, c and d read those tables, while a() and f() rerun the filters over the class on
 * every call. All tables are LinkedHashMaps, so names come back in the order the source
 * collections yield them.
 */
package eh;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import qi.e_2$a;

import kotlin.collections.EmptyList;

public final class a_2 implements b_2 {
    /**
     * Class being indexed; a() and f() read it again on each call.
     */
    public final hh.g_2 a;
    /**
     * Caller's predicate, applied directly to fields and to a.l() entries, and inside c to
     * methods.
     */
    public final Function1<hh.p_2, Boolean> b;
    /**
     * Method filter made of b plus the name-based exclusion; it feeds d and a().
     */
    public final Function1 c;
    // filtered members of a.w(), grouped by name
    public final LinkedHashMap d;
    // filtered members of a.s(), by name
    public final LinkedHashMap e;
    // filtered members of a.l(), by name
    public final LinkedHashMap f;

    public a_2(hh.g_2 jClass, Function1<? super hh.p_2, Boolean> memberFilter) {
        Intrinsics.checkNotNullParameter(jClass, "jClass");
        Intrinsics.checkNotNullParameter(memberFilter, "memberFilter");
        a = jClass;
        this.b = (Function1<hh.p_2, Boolean>) memberFilter;
        // Applies b, but rejects toString(), hashCode() and equals(java.lang.Object) when n().H() holds
        final class MethodFilter extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object argument) {
                hh.q method = (hh.q) argument;
                Intrinsics.checkNotNullParameter(method, "m");
                // A rejection by b is final; the name checks below run only for methods b accepts.
                boolean accepted = eh.a_2.this.b.invoke(method).booleanValue();
                boolean result = true;
                if (accepted) {
                    int skip;
                    // When n().H() is false, every accepted method passes, these names included.
                    if (method.n().H()) {
                        String methodName = method.getName().g();
                        // The hash picks a candidate name cheaply and equals() confirms it, so a
                        // different name with a matching hash is never excluded.
                        int hashCode = methodName.hashCode();
                        boolean isObjectMethod;
                        if (hashCode != -1776922004) {
                            if (hashCode == -1295482945) {
                                if (!methodName.equals("equals")) {
                                    isObjectMethod = false;
                                } else {
                                    // Only the first parameter is checked. equals is excluded when
                                    // that parameter's type has an hh.g_2 classifier whose d().b()
                                    // is java.lang.Object; a missing parameter or any other type
                                    // keeps the method.
                                    hh.z_2 firstParameter = kotlin.collections.CollectionsKt.U1(method.g());
                                    hh.j_2 classifierType = null;
                                    hh.w_2 type;
                                    if (firstParameter != null) {
                                        type = firstParameter.getType();
                                    } else {
                                        type = null;
                                    }
                                    if (type instanceof hh.j_2) {
                                        classifierType = (hh.j_2) type;
                                    }
                                    if (classifierType == null) {
                                        isObjectMethod = false;
                                    } else {
                                        hh.i_2 classifier = classifierType.c();
                                        qh.c_2 fqName;
                                        if (classifier instanceof hh.g_2 && (fqName = ((hh.g_2) classifier).d()) != null
                                                && Intrinsics.areEqual(fqName.b(), "java.lang.Object")) {
                                            isObjectMethod = true;
                                        } else {
                                            isObjectMethod = false;
                                        }
                                    }
                                }
                            } else if (hashCode != 147696667 || !methodName.equals("hashCode")) {
                                isObjectMethod = false;
                            } else {
                                // hashCode is excluded only when it takes no parameters; an
                                // overload with arguments stays.
                                isObjectMethod = method.g().isEmpty();
                            }
                        } else if (!methodName.equals("toString")) {
                            isObjectMethod = false;
                        } else {
                            // The same holds for toString: only the no-parameter form is excluded.
                            isObjectMethod = method.g().isEmpty();
                        }
                        if (isObjectMethod) {
                            skip = 1;
                        } else {
                            skip = 0;
                        }
                    } else {
                        skip = 0;
                    }
                    if (skip != 0) {
                        result = false;
                    }
                } else {
                    result = false;
                }
                return result;
            }

            public MethodFilter() {
                super(1);
            }
        }
        c = new MethodFilter();
        // Every method that passes c is added to the list for its name, so overloads share a list:
        // two accepted foo methods give d[foo] = [foo(), foo(int)] in source order.
        qi.e_2 methodSequence = qi.w_2.u1(kotlin.collections.CollectionsKt.u1(jClass.w()), c);
        LinkedHashMap methodsByName = new LinkedHashMap<>();
        e_2$a methodIterator = new e_2$a(methodSequence);
        while (methodIterator.hasNext()) {
            Object method = methodIterator.next();
            qh.f_2 name = ((hh.q) method).getName();
            Object methods = methodsByName.get(name);
            if (methods == null) {
                methods = new ArrayList<>();
                methodsByName.put(name, methods);
            }
            ((List) methods).add(method);
        }
        d = methodsByName;
        // One field per name; a second field with the same name replaces the first.
        qi.e_2 fieldSequence = qi.w_2.u1(kotlin.collections.CollectionsKt.u1(a.s()), this.b);
        LinkedHashMap fieldsByName = new LinkedHashMap<>();
        e_2$a fieldIterator = new e_2$a(fieldSequence);
        while (fieldIterator.hasNext()) {
            Object field = fieldIterator.next();
            fieldsByName.put(((hh.n) field).getName(), field);
        }
        e = fieldsByName;
        // The a.l() entries are filtered eagerly into a list first so the map can be presized.
        Iterable components = a.l();
        Function1<hh.p_2, Boolean> filter = this.b;
        ArrayList filtered = new ArrayList<>();
        for (Object component : components) {
            if ((Boolean) ((Function1) filter).invoke(component)) {
                filtered.add(component);
            }
        }
        int capacity = q5.a_2.J(sf.l_2.p1(filtered, 10));
        // The capacity is floored at 16, so a helper result of 3 still allocates 16.
        int initialCapacity = capacity < 16 ? 16 : capacity;
        LinkedHashMap componentsByName = new LinkedHashMap<>(initialCapacity);
        for (Object component : filtered) {
            // As with fields, a repeated name keeps the last entry.
            componentsByName.put(((hh.v) component).getName(), component);
        }
        f = componentsByName;
    }

    @Override
    public final Set<qh.f_2> a() {
        // Recomputed from a.w() and c on every call instead of being read from d, which costs a
        // full pass. The LinkedHashSet collapses overloads into one name.
        qi.e_2 methodSequence = qi.w_2.u1(kotlin.collections.CollectionsKt.u1(a.w()), c);
        LinkedHashSet<qh.f_2> names = new LinkedHashSet<>();
        e_2$a iterator = new e_2$a(methodSequence);
        while (iterator.hasNext()) {
            names.add(((hh.q) iterator.next()).getName());
        }
        return names;
    }

    @Override
    public final Set<qh.f_2> f() {
        // Refilters a.s() with b on every call, just as a() does for methods.
        qi.e_2 fieldSequence = qi.w_2.u1(kotlin.collections.CollectionsKt.u1(a.s()), b);
        LinkedHashSet<qh.f_2> names = new LinkedHashSet<>();
        e_2$a iterator = new e_2$a(fieldSequence);
        while (iterator.hasNext()) {
            names.add(((hh.n) iterator.next()).getName());
        }
        return names;
    }

    @Override
    public final hh.v b(qh.f_2 name) {
        Intrinsics.checkNotNullParameter(name, "name");
        // Null when no a.l() entry with this name passed b.
        return (hh.v) f.get(name);
    }

    @Override
    public final hh.n c(qh.f_2 name) {
        Intrinsics.checkNotNullParameter(name, "name");
        // Null when no field with this name passed b.
        return (hh.n) e.get(name);
    }

    @Override
    public final Collection<hh.q> d(qh.f_2 name) {
        Intrinsics.checkNotNullParameter(name, "name");
        List methods = (List) d.get(name);
        // Never null: a name with no accepted methods gets the shared empty list.
        return methods == null ? EmptyList.INSTANCE : methods;
    }

    @Override
    public final Set<qh.f_2> e() {
        // Key view of the table built in the constructor, whereas a() and f() build a new set on
        // each call.
        return f.keySet();
    }
}
