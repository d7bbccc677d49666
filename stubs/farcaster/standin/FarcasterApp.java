// Stand-in for a Farcaster app on the device (and the Farcaster network behind it), which can't be had here: it
// opens a signer's key request link (farcaster://signed-key-request?token=...) and asks whether to approve it for
// the account that the run names in the system property farcaster.account ("FID NAME", e.g.
// -Dfarcaster.account="4021 asha"). Approving records the approval under the request's token for that account's
// fid, where the backend stand-in's signer service reads it; cancelling records nothing. Either way the user
// comes back to the app that opened the link.
package farcaster.standin;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class FarcasterApp extends Activity {
    /** key request token -> the fid that approved it */
    private static final Map<String, String> APPROVALS = new ConcurrentHashMap<>();

    /** The fid that approved the key request with this token, or null while none did. */
    public static String approvedFid(String token) {
        return APPROVALS.get(token);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String token = getIntent().getData() == null ? null : getIntent().getData().getQueryParameter("token");
        String[] account = System.getProperty("farcaster.account", "").trim().split("\\s+", 2);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView message = new TextView(this);
        layout.addView(message);
        if (token == null || account[0].isEmpty()) {
            message.setText("No Farcaster account on this device");
        } else {
            message.setText("Approve the signer for @" + (account.length > 1 ? account[1] : account[0]) + "?");
            Button approve = new Button(this);
            approve.setText("Approve");
            approve.setOnClickListener(v -> {
                APPROVALS.put(token, account[0]);
                finish();
            });
            layout.addView(approve);
        }
        Button cancel = new Button(this);
        cancel.setText("Cancel");
        cancel.setOnClickListener(v -> finish());
        layout.addView(cancel);
        setContentView(layout);
    }
}
