package me.selledex.uc;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.ProcessLifecycleOwner;

import me.selledex.uc.di.components.AppComponent;
import me.selledex.uc.di.components.DaggerAppComponent;
import me.selledex.uc.di.module.AppModule;
import me.selledex.uc.libs.analytics.Analytics;
import me.selledex.uc.manager.WalletConnectManagerImpl;

/**
 * The app's Application. Before Hilt injects it (HiltApplicationBase.onCreate), it builds the Dagger
 * graph that view models, workers, receivers and services reach through {@link #component}, because the
 * injected AppLifecycleListener already injects itself from that graph. After injection it sets up Analytics
 * (Firebase Analytics and the attribution client), observes the process lifecycle with AppLifecycleListener
 * and watches activities with ActivityLifecycleWatcher, then initialises the wallet connection client.
 */
public class SelledexApplication extends HiltApplicationBase {
    /** Set here at start; ApplicationHolderInitializer sets it only when it is still empty. */
    public static Application instance;
    public static AppComponent component;

    public AppLifecycleListener appLifecycleListener;
    public WalletConnectManagerImpl walletConnectManager;

    public static AppComponent getComponent() {
        return component;
    }

    public static long getNetworkTimeMillis() {
        return KronosClock.getNetworkTimeMillis();
    }

    public static long currentTimeMillis() {
        return KronosClock.getNetworkTimeMillis();
    }

    public static Long currentTime() {
        return KronosClock.getNetworkTime();
    }

    /**
     * The graph is built as soon as the base context is attached: receivers such as DirectReplyReceiver
     * inject themselves from it in their constructors, and a host may make them before onCreate.
     */
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        instance = this;
        component = DaggerAppComponent.builder().appModule(new AppModule(this)).build();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Analytics.Companion.init(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(appLifecycleListener);
        registerActivityLifecycleCallbacks(new ActivityLifecycleWatcher());
        walletConnectManager.initialize(this);
    }

    /** The clock that time limits are checked against: the device clock, as no time server is reached. */
    public static final class KronosClock {
        private KronosClock() {
        }

        public static Long getNetworkTime() {
            return System.currentTimeMillis();
        }

        public static long getNetworkTimeMillis() {
            return System.currentTimeMillis();
        }
    }
}
