/*
 * Picks the subscription sort order for the running build from Firebase Remote Config and passes
 * it to the emitter. The iap_sort_subscription string is read into a map through the view model's
 * gson. Then android_review_version is compared with the installed version code to choose the
 * review or default list under the android key.
 */
package me.selledex.uc.module.subscription.normal;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.pm.PackageInfoCompat;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.EmptyList;

public final class SortedSubscriptionSource implements io.reactivex.rxjava3.core.f {
    public final SubscriptionViewModel viewModel;

    public SortedSubscriptionSource(SubscriptionViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void a(io.reactivex.rxjava3.internal.operators.observable.c.a emitter) {
        SubscriptionViewModel viewModel = this.viewModel;
        FirebaseRemoteConfig remoteConfig = viewModel.remoteConfig;
        String sortRemoteConfigString = remoteConfig.getString("iap_sort_subscription");
        HashMap emptyMap = new HashMap<>();
        // The result of gson.b is cast to Map. A null result falls back to the empty map, so the
        // lookups below find nothing.
        Map map = (Map) viewModel.gson.b(emptyMap.getClass(), sortRemoteConfigString);
        if (map == null) {
            map = emptyMap;
        }
        long reviewVersion = remoteConfig.getLong("android_review_version");
        Context appContext = viewModel.getAppContext();
        // Used when the package lookup fails. Example: review version 1081 then selects the review
        // list, and 1082 selects default.
        long buildVersion = 1081L;
        try {
            buildVersion = PackageInfoCompat.getLongVersionCode(appContext.getPackageManager().getPackageInfo(appContext.getPackageName(), 0));
        } catch (PackageManager.NameNotFoundException e) {
            // Keeps the default build version.
        }
        List list = null;
        // The review build gets its own sort order.
        if (reviewVersion == buildVersion) {
            // The android value must be a Map and its list entries must be Lists, or a
            // ClassCastException is thrown.
            Map androidConfig = (Map) map.get("android");
            if (androidConfig != null) {
                list = (List) androidConfig.get("review");
            }
        } else {
            Map androidConfig = (Map) map.get("android");
            if (androidConfig != null) {
                list = (List) androidConfig.get("default");
            }
        }
        // A missing android entry or list key yields EmptyList rather than null.
        emitter.b(list == null ? EmptyList.INSTANCE : list);
    }
}
