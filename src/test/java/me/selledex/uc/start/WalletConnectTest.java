/*
 * Drives the app against a local backend through the citizen page's wallet button to connecting an
 * outside wallet. The wallet address is set as a system property before anything starts and
 * cleared in finally. The test waits for the wallet manager to list the wallet, chooses it,
 * approves in WalletApp and checks both the shortened address on screen and the full one the
 * backend stored.
 */
package me.selledex.uc.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import backend.standin.Backend;

import java.io.OutputStream;
import java.io.PrintStream;

import me.selledex.uc.module.maintab.MainActivity;
import me.selledex.uc.module.walletmanager.WalletManagerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

import wallet.standin.WalletApp;

/**
 * The citizen page's wallet button: the wallet manager's AppKit sheet lists the explorer's wallets; the wallet app
 * chosen approves the connection with its address and signs the user's id, and the app connects it
 * (wallets/connect), showing the address.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
public class WalletConnectTest {
    private static final String PHONE = "+886912345613";
    private static final String ADDRESS = "0x8ba1f109551bd432803012645ac136ddd64dba72";

    @Test
    public void anOutsideWalletConnects() throws Exception {
        // Set before the backend starts and cleared in finally, so no later test sees this
        // address.
        System.setProperty("wallet.account", ADDRESS);
        Backend backend = Backend.start();
        try {
            Screen screen = new Screen(new PrintStream(OutputStream.nullOutputStream()));
            Session.launch(screen, backend.url(), () -> SignIn.byPhone(RuntimeEnvironment.getApplication(), PHONE));
            assertTrue(screen.waitUntil(() -> screen.current() instanceof MainActivity));
            screen.act("tap profileFragment");
            assertTrue(screen.waitUntil(() -> screen.find("account_verify_button") != null));
            screen.act("tap account_verify_button");
            assertTrue(screen.waitUntil(() -> screen.find("wallet_button") != null));
            screen.act("tap wallet_button");
            assertTrue(screen.waitUntil(() -> screen.current() instanceof WalletManagerActivity
                    && screen.dump().contains("\"Stand-in Wallet\"")));
            screen.act("tap Connect wallet");
            screen.act("tap Stand-in Wallet");
            assertTrue(screen.waitUntil(() -> screen.current() instanceof WalletApp));
            screen.act("tap Connect");
            // The screen shows the address shortened to its first and last five characters:
            // "0x8ba" and "dba72".
            assertTrue(screen.waitUntil(() -> screen.dump().contains("\"0x8ba...dba72\"")));
            // The backend keeps the full address under crypto.address once wallets/connect
            // succeeds.
            assertEquals(ADDRESS, backend.me(PHONE).getAsJsonObject("crypto").get("address").getAsString());
        } finally {
            backend.stop();
            System.clearProperty("wallet.account");
        }
    }
}
