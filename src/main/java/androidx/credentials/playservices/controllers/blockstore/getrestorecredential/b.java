/*
 * One wrapper around a single stored object serves three unrelated listener interfaces, and each
 * entry point casts that object to the type it expects. As a task continuation it wraps the object
 * in an already-completed Task. As a success listener it hands the object and the result to the
 * restore-credential controller. As a pull-to-refresh listener it treats the object as the
 * notification list activity.
 */
package androidx.credentials.playservices.controllers.blockstore.getrestorecredential;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.internal.l;

import me.selledex.uc.module.notificationlist.official.NotificationListOfficialActivity;

public final class b implements OnSuccessListener, SuccessContinuation, SwipeRefreshLayout.OnRefreshListener {
    public final Object a;

    @Override // com.google.android.gms.tasks.SuccessContinuation
    public Task then(Object obj) {
        // Tasks.forResult returns a Task already completed with the stored object and ignores the
        // incoming obj; the cast fails unless the stored object is an l.a.
        return Tasks.forResult((l.a) this.a);
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public void onSuccess(Object obj) {
        // Valid only when the stored object is the function object a from this package, since it
        // is cast to a before being passed with the task result.
        CredentialProviderGetRestoreCredentialController.e((a) this.a, obj);
    }

    public b(Object obj) {
        this.a = obj;
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public void onRefresh() {
        NotificationListOfficialActivity notificationListOfficialActivity = (NotificationListOfficialActivity) this.a;
        int i = NotificationListOfficialActivity.layoutId;
        // SwipeRefreshLayout calls this when the user pulls to refresh, and the work goes through
        // the activity's notification view model.
        notificationListOfficialActivity.getNotificationViewModel().b().S0();
    }
}
