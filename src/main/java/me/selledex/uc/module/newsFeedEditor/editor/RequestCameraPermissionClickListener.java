/*
 * On click, builds a request for the camera and record-audio permissions on behalf of the
 * fragment. It attaches a PermissionExplainDialogCallback and a result callback, and each of them
 * holds this fragment.
 */
package me.selledex.uc.module.newsFeedEditor.editor;

import android.view.View;

import java.util.ArrayList;

public final class RequestCameraPermissionClickListener implements android.view.View.OnClickListener {
    public final NewsFeedEditorFragment fragment;

    public RequestCameraPermissionClickListener(NewsFeedEditorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Both permissions go into a single request rather than two separate ones.
        ArrayList permissions = androidx.media3.extractor.ts.k0.j(new String[]{
                "android.permission.CAMERA",
                "android.permission.RECORD_AUDIO"
        });

        com.permissionx.guolindev.a builder = new com.permissionx.guolindev.a();
        NewsFeedEditorFragment fragment = this.fragment;
        // The fragment is assigned to the builder before the request is created from it.
        builder.b_3 = fragment;

        com.permissionx.guolindev.request.v request = builder.a(permissions);
        request.p = new PermissionExplainDialogCallback(fragment);
        // A new result callback holding the fragment is built on every click.
        request.e(new com.ironsource.sdk.controller.b0(fragment));
    }
}
