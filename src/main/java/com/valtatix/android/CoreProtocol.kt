/*
 * Owns a private Koin container and fills it in initialize, so this object's clients resolve from
 * it and not from any app-wide Koin. Pairing and PairingController are made at construction and
 * later bound into the container, so code resolving them gets the same objects. Relay and Push
 * look the container up at each read, so they only work after initialize has loaded the modules.
 * initialize splits the project id off the relay URL, loads all modules, then starts
 * RelayLifecycle. RelayLifecycle connects the relay and ties it to the process lifecycle.
 */
package com.valtatix.android

import android.app.Application
import android.net.Uri
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.valtatix.android.di.coreStorageModule
import com.valtatix.android.internal.common.di.DITags
import com.valtatix.android.internal.common.di.baseStorageModule
import com.valtatix.android.internal.common.di.coreCommonModule
import com.valtatix.android.internal.common.di.coreCryptoModule
import com.valtatix.android.internal.common.di.coreJsonRpcModule
import com.valtatix.android.internal.common.di.coreNetworkModule
import com.valtatix.android.internal.common.di.corePairingModule
import com.valtatix.android.internal.common.di.def
import com.valtatix.android.internal.common.di.explorerModule
import com.valtatix.android.internal.common.di.keyServerModule
import com.valtatix.android.internal.common.di.pulseModule
import com.valtatix.android.internal.common.di.pushModule
import com.valtatix.android.internal.common.di.verifyModule
import com.valtatix.android.pairing.client.PairingInterface
import com.valtatix.android.pairing.client.PairingProtocol
import com.valtatix.android.pairing.handler.PairingController
import com.valtatix.android.pairing.handler.PairingControllerInterface
import com.valtatix.android.push.client.PushClient
import com.valtatix.android.relay.NetworkClientTimeout
import com.valtatix.android.relay.RelayClient
import com.valtatix.foundation.di.foundationCommonModule
import com.valtatix.foundation.di.foundationCryptoModule
import com.valtatix.foundation.di.foundationNetworkModule
import com.valtatix.foundation.network.BaseRelayClient
import org.koin.android.ext.koin.androidContext
import org.koin.core.KoinApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import org.koin.dsl.koinApplication
import org.koin.dsl.module

/**
 * The core client: the SDK's own Koin container, the relay connection, pairings and storage.
 * initialize must run once, with the relay URL carrying the project id
 * (wss://relay...?projectId=...), before any protocol client is initialized on it.
 */
class CoreProtocol(val koinApp: KoinApplication = koinApplication()) {
    /**
     * Both are built from koinApp before any module is loaded, so their constructors must not
     * resolve anything from it yet.
     */
    val Pairing: PairingInterface = PairingProtocol(koinApp)
    val PairingController: PairingControllerInterface = PairingController(koinApp)
    val Relay: RelayClient get() = koinApp.koin.get()
    val Push: PushClient get() = koinApp.koin.get()
    var isInitialized = false
        private set

    fun initialize(
        metaData: Core.Model.AppMetaData,
        relayServerUrl: String,
        application: Application,
        sdkType: String = "appkit",
        onError: (Core.Model.Error) -> Unit,
    ) {
        // A second call returns at once, even with other arguments, and onError is not called.
        if (isInitialized) return
        try {
            val uri = Uri.parse(relayServerUrl)
            // A missing projectId throws here and ends up in onError, so nothing gets loaded. For
            // a URL whose query is projectId=abc&x=1, projectId is "abc".
            val projectId = uri.getQueryParameter("projectId") ?: throw IllegalArgumentException("The relay URL must carry the projectId")
            // clearQuery removes every parameter, not only projectId. The socket URL keeps the
            // scheme, host and path and has no query.
            val socketUrl = uri.buildUpon().clearQuery().build().toString()
            // The application must be bound before any definition that resolves Context is
            // created. The definitions are singles, so they are created when first requested,
            // after this call.
            koinApp.androidContext(application)
            koinApp.modules(
                module {
                    single(named(DITags.PROJECT_ID), definition = def<String>(CoreProtocolFunction(projectId, 0)))
                    single(definition = def<CoreProtocol>(AppKitFunction(this@CoreProtocol, 0)))
                    single(named(DITags.SELF_METADATA)) { metaData }
                    // The lambdas return the properties built at construction, so the container
                    // and this object share one pairing client and one controller.
                    single<PairingInterface> { Pairing }
                    single<PairingControllerInterface> { PairingController }
                    single(definition = def<RelayLifecycle>(AllWalletsFunction(0)))
                },
                foundationCommonModule(),
                foundationCryptoModule(),
                foundationNetworkModule(socketUrl, NetworkClientTimeout.getDefaultTimeout()),
                coreCommonModule(),
                coreCryptoModule(),
                coreNetworkModule(socketUrl),
                coreStorageModule(),
                baseStorageModule(),
                coreJsonRpcModule(),
                corePairingModule(),
                explorerModule(),
                keyServerModule(),
                pulseModule(sdkType),
                pushModule(),
                verifyModule(),
            )
            // The flag is set before the relay starts. If start throws, onError is called, but
            // later calls still return early at the top.
            isInitialized = true
            // This is the first lookup that forces the relay and its dependencies to be created.
            // Errors in their definitions surface here and go to onError.
            koinApp.koin.get<RelayLifecycle>().start()
        } catch (e: Exception) {
            // Any Exception from parsing, module loading or relay start is reported through the
            // callback and not rethrown to the caller.
            onError(Core.Model.Error(e))
        }
    }

    /** Keeps the relay socket open while the app is in the foreground. */
    class RelayLifecycle(private val relay: BaseRelayClient) : DefaultLifecycleObserver {
        /**
         * Connects at once, then registers on the main thread, where the lifecycle accepts
         * observers. If the process is already started when it registers, the observer receives
         * onStart and connect is called a second time.
         */
        fun start() {
            relay.connect()
            android.os.Handler(android.os.Looper.getMainLooper()).post { ProcessLifecycleOwner.get().lifecycle.addObserver(this) }
        }

        override fun onStart(owner: LifecycleOwner) { relay.connect() }
        override fun onStop(owner: LifecycleOwner) { BaseRelayClient.m(relay) }
    }

    companion object {
        @JvmField
        val instance = CoreProtocol()

        @JvmStatic
        fun b(scope: Scope, params: ParametersHolder): Any = RelayLifecycle(scope.get<RelayClient>())

        @JvmStatic
        fun c(projectId: String, scope: Scope, params: ParametersHolder): Any = projectId

        @JvmStatic
        fun f(core: CoreProtocol, scope: Scope, params: ParametersHolder): Any = core.Pairing

        @JvmStatic
        fun g(core: CoreProtocol, scope: Scope, params: ParametersHolder): Any = core
    }
}
