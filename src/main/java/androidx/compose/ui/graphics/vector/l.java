/*
 * Static helpers: one combines a list's hash with two ints, one stores a list in a map and starts
 * a new list, and one reads a JSON array, passing an empty array as the default.
 */
package androidx.compose.ui.graphics.vector;

import com.applovin.impl.sdk.utils.JsonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class l {
    /**
     * Adds i to the list's hash code, then multiplies by i2; for example, hash 5, i 2 and i2 31
     * give (5+2)*31 = 217, and any overflow wraps as int arithmetic.
     */
    public static int a(int i, int i2, List list) {
        return (list.hashCode() + i) * i2;
    }

    /**
     * Stores the caller's arrayList itself under key i, then returns a new list with initial
     * capacity i2 that holds only str.
     */
    public static ArrayList b(int i, HashMap hashMap, ArrayList arrayList, int i2, String str) {
        hashMap.put(Integer.valueOf(i), arrayList);
        ArrayList arrayList2 = new ArrayList(i2);
        arrayList2.add(str);
        return arrayList2;
    }

    /**
     * A fresh empty JSONArray is passed as the default value for key str.
     */
    public static JSONArray c(String str, JSONObject json) {
        return JsonUtils.getJSONArray(json, str, new JSONArray());
    }
}
