/*
 * Saved-state provider that turns the saveable registry's map of value lists into a Bundle. Each
 * key's list is stored as a parcelable ArrayList under the same key. An empty map yields an empty
 * Bundle.
 */
package androidx.compose.ui.platform;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public final class k2 implements androidx.savedstate.c.b {
    public final androidx.compose.runtime.saveable.o a;

    public k2(androidx.compose.runtime.saveable.o registry) {
        this.a = registry;
    }

    @Override
    public final Bundle a() {
        Map<String, List<Object>> map = this.a.c();
        Bundle bundle = new Bundle();
        for (Map.Entry<String, List<Object>> entry : map.entrySet()) {
            String str = entry.getKey();
            List list = entry.getValue();
            ArrayList arrayList;
            // putParcelableArrayList takes an ArrayList, so any other List type is copied into
            // one; an existing ArrayList is stored without copying.
            if (list instanceof ArrayList) {
                arrayList = (ArrayList) list;
            } else {
                arrayList = new ArrayList((Collection) list);
            }
            bundle.putParcelableArrayList(str, arrayList);
        }
        return bundle;
    }
}
