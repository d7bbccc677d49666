/*
 * For each class in the schema's g() set, collects the y0 that configuration.c returns, then calls
 * e() on what configuration.g gives for each entry's b.j() value.
 */
package me.selledex.uc.local.realm;

import io.realm.j0;
import io.realm.y0;

import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DeleteAllRealmFunction implements Function1 {
    public DeleteAllRealmFunction() {
    }

    @Override
    public final Object invoke(Object obj) {
        j0 realm = (j0) obj;
        realm.k();
        io.realm.u configuration = realm.k;
        io.realm.internal.n schema = configuration.f.c.g;
        Set realmClasses = schema.g();

        // A LinkedHashSet keeps the classes' first-seen order and keeps equal y0 values only once,
        // so no entry is handled twice.
        Set<y0> tables = new LinkedHashSet(realmClasses.size());
        for (Object clazz : realmClasses) {
            y0 objectSchema = configuration.c(schema.i((Class) clazz));
            tables.add(objectSchema);
        }

        for (y0 table : (Set<y0>) tables) {
            configuration.g(table.b.j()).e();
        }
        return Unit.INSTANCE;
    }
}
