/*
 * Acts as one SDK instance's front object: every public call is checked against two atomic flags,
 * initialized and enabled, and then forwarded to a handler taken from HandlerRegistry or a module
 * taken from ModuleManager, while AirbridgeCore holds the instance's core setup. The tag picks the
 * log tree and is passed to the lifecycle channel, the core, the handlers and the modules, so
 * setTag must run before initialize. initialize sets both flags once, enableSDK and disableSDK
 * later flip the enabled flag, and gated calls made while either flag is false are dropped or
 * answered with a default value.
 */
package co.ab180.airbridge.internal

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import co.ab180.airbridge.AirbridgeInterface
import co.ab180.airbridge.AirbridgeOption
import co.ab180.airbridge.common.AdvertisingIdInfo
import co.ab180.airbridge.common.AirbridgeTrackingBlocklist
import co.ab180.airbridge.common.AirbridgeTrackingLink
import co.ab180.airbridge.common.Event
import co.ab180.airbridge.common.OnFailure
import co.ab180.airbridge.common.OnSuccess
import co.ab180.airbridge.common.ReferrerDetails
import co.ab180.airbridge.core.common.log.AbTimber
import co.ab180.airbridge.core.lifecycle.Lifecycle
import co.ab180.airbridge.internal.component.handler.HandlerRegistry
import co.ab180.airbridge.internal.component.handler.TrackingApi
import co.ab180.airbridge.internal.component.module.AirbridgeDelegate
import co.ab180.airbridge.internal.component.module.ModuleManager
import co.ab180.airbridge.internal.deeplink.DeferredDeeplinkResult
import co.ab180.airbridge.internal.deeplink.result.ResultCode
import co.ab180.airbridge.internal.instance.InstanceRegistry
import co.ab180.airbridge.internal.network.model.TrackingRequest
import com.google.firebase.messaging.RemoteMessage
import java.io.IOException
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred

internal class AirbridgeInstance(private val core: AirbridgeCore = AirbridgeCoreImpl()) : TrackingApi, AirbridgeDelegate {

    /**
     * Keys the log tree and the per-instance registrations; it is read on every call, not copied
     * at initialize.
     */
    private var tag: String? = null
    /**
     * initialize overwrites this with option.name, so a name set earlier through setInstanceName
     * lasts only until initialization.
     */
    private var instanceName: String? = null
    /**
     * Atomic so that initialize's getAndSet lets only the first caller run setup; the flag is set
     * before any setup step runs.
     */
    private val initialized = AtomicBoolean(false)
    /**
     * Can be false after initialization when option.isSdkEnabled is false; then only enableSDK
     * turns the instance on.
     */
    private val enabled = AtomicBoolean(false)

    private val handlers = HandlerRegistry()
    private val moduleManager = ModuleManager()

    /**
     * Each read logs a warning while false, so one gated call made before initialize writes one
     * warning.
     */
    private val isInitialized: Boolean
        get() = initialized.get().also { initialized ->
            if (!initialized) {
                AbTimber.Forest.getTree(tag).w("Airbridge is not initialized")
            }
        }

    fun getTag(): String? = tag
    fun getInstanceName(): String? = instanceName

    fun setTag(newTag: String?) {
        tag = newTag
    }

    fun setInstanceName(name: String?) {
        instanceName = name
    }

    fun initialize(application: Application, option: AirbridgeOption) {
        if (initialized.getAndSet(true)) {
            AbTimber.Forest.getTree(tag).w("Airbridge is already initialized")
            return
        }

        instanceName = option.name
        // Links option.name to this tag in the shared InstanceRegistry.
        InstanceRegistry.register(option.name, tag)
        AbTimber.Forest.getTree(tag).setLogLevel(option.logLevel.getAndroidLogLevel())

        // Prepare Airbridge
        Lifecycle.addChannel(tag, option.lifecycleIntegration)
        // The flag is set before core.initialize, so the core and the later steps see the
        // configured state.
        enabled.set(option.isSdkEnabled)
        core.initialize(application, option, tag)

        AbTimber.Forest.getTree(tag).i("Airbridge is initialized")
        // When the option disables the SDK, handlers and modules stay off until enableSDK turns
        // them on.
        if (option.isSdkEnabled) {
            handlers.enable(tag)
            moduleManager.enable(tag)
        }

        // This runs after the enable step, so with isSdkEnabled false and auto start true the
        // startTracking call is dropped by runIfEnabled and only logs "not enabled".
        if (option.isAutoStartTrackingEnabled) {
            AbTimber.Forest.getTree(tag).i("startTracking signal is sent automatically")
            startTracking()
        }
    }

    /**
     * Because of short-circuiting, an uninitialized instance logs only the "not initialized"
     * warning, and the "not enabled" warning appears only once initialization has happened.
     */
    fun isEnabled(): Boolean = isInitialized && enabled.get().also { enabled ->
        if (!enabled) {
            AbTimber.Forest.getTree(tag).w("Airbridge is not enabled")
        }
    }

    override fun startTracking() {
        runIfEnabled {
            handlers.trackingHandler()?.startTracking()
        }
    }

    override fun stopTracking() {
        runIfEnabled {
            handlers.trackingHandler()?.stopTracking()
        }
    }

    override fun startInAppPurchaseTracking() {
        handlers.trackingHandler()?.startInAppPurchaseTracking()
    }

    override fun stopInAppPurchaseTracking() {
        handlers.trackingHandler()?.stopInAppPurchaseTracking()
    }

    override fun enableSDK() {
        if (!isInitialized) {
            return
        }

        // getAndSet makes a repeated call a logged no-op: false to true runs the steps below, and
        // true to true returns.
        if (enabled.getAndSet(true)) {
            AbTimber.Forest.getTree(tag).w("Airbridge is already enabled")
            return
        }

        // The core is enabled first, then handlers and modules, and the tracking handler is told
        // last, once the registry has been enabled again.
        core.enable(tag)
        handlers.enable(tag)
        moduleManager.enable(tag)
        handlers.trackingHandler()?.enableSDK()

        AbTimber.Forest.getTree(tag).i("Airbridge is enabled")
    }

    @Throws(IOException::class)
    override fun disableSDK() {
        if (!isInitialized) {
            return
        }

        // Mirrors enableSDK: only a true-to-false change runs the teardown, and a second disable
        // just logs.
        if (!enabled.getAndSet(false)) {
            AbTimber.Forest.getTree(tag).w("Airbridge is already disabled")
            return
        }

        handlers.trackingHandler()?.disableSDK()
        handlers.disable()
        moduleManager.disable()
        core.disable()

        AbTimber.Forest.getTree(tag).i("Airbridge is disabled")
    }

    /**
     * A null from a missing tracking handler and a disabled instance both end as false.
     */
    override fun isTrackingEnabled(): Boolean = runOrDefault({
        handlers.trackingHandler()?.isTrackingEnabled()
    }, false)

    override fun isInAppPurchaseTrackingEnabled(): Boolean = runOrDefault({
        handlers.trackingHandler()?.isInAppPurchaseTrackingEnabled()
    }, false)

    override fun allowTrackingItem(item: AirbridgeTrackingBlocklist) {
        handlers.deviceHandler()?.allowTrackingItem(item)
    }

    override fun blockTrackingItem(item: AirbridgeTrackingBlocklist) {
        handlers.deviceHandler()?.blockTrackingItem(item)
    }

    /**
     * The Boolean is the handler's own answer when the instance is enabled, and false when the
     * call never reached it.
     */
    override fun requestInstallReferrer(
        name: String,
        onSuccess: OnSuccess<Unit>,
        onFailure: OnFailure,
    ): Boolean = runOrDefault({
        handlers.referrerHandler()?.requestInstallReferrer(name, onSuccess, onFailure)
    }, false)

    override fun requestDeferredReferrer(
        name: String,
        onSuccess: OnSuccess<Unit>,
        onFailure: OnFailure,
    ): Boolean = runOrDefault({
        handlers.referrerHandler()?.requestDeferredReferrer(name, onSuccess, onFailure)
    }, false)

    /**
     * Device-data fetches go through modules rather than handlers, and they report false when the
     * module is absent or the SDK is off.
     */
    override fun fetchReferrerDetails(
        name: String,
        onSuccess: OnSuccess<ReferrerDetails>,
        onFailure: OnFailure,
    ): Boolean = runOrDefault({
        moduleManager.referrerDetailsModule()?.fetchReferrerDetails(name, onSuccess, onFailure)
    }, false)

    override fun fetchAdvertisingId(
        name: String,
        onSuccess: OnSuccess<AdvertisingIdInfo>,
        onFailure: OnFailure,
    ): Boolean = runOrDefault({
        moduleManager.advertisingIdModule()?.fetchAdvertisingId(name, onSuccess, onFailure)
    }, false)

    override fun fetchDeviceUUID(
        onSuccess: OnSuccess<String>,
        onFailure: OnFailure,
    ): Boolean = runOrDefault({
        handlers.deviceHandler()?.fetchDeviceUUID(onSuccess, onFailure)
    }, false)

    override fun fetchAirbridgeGeneratedUUID(
        onSuccess: OnSuccess<String>,
        onFailure: OnFailure,
    ): Boolean = runOrDefault({
        handlers.deviceHandler()?.fetchAirbridgeGeneratedUUID(onSuccess, onFailure)
    }, false)

    /**
     * User and device mutations below are fire-and-forget: while the instance is off they are
     * discarded, not queued for later.
     */
    override fun clearUser() {
        runIfEnabled {
            handlers.userHandler()?.clearUser()
        }
    }

    override fun setUserID(userId: String) {
        runIfEnabled {
            handlers.userHandler()?.setUserID(userId)
        }
    }

    override fun setUserEmail(email: String) {
        runIfEnabled {
            handlers.userHandler()?.setUserEmail(email)
        }
    }

    override fun setUserPhone(phone: String) {
        runIfEnabled {
            handlers.userHandler()?.setUserPhone(phone)
        }
    }

    override fun setUserAlias(alias: String, value: String) {
        runIfEnabled {
            handlers.userHandler()?.setUserAlias(alias, value)
        }
    }

    override fun setUserAttribute(key: String, value: Any) {
        runIfEnabled {
            handlers.userHandler()?.setUserAttribute(key, value)
        }
    }

    override fun clearUserAttributes() {
        runIfEnabled {
            handlers.userHandler()?.clearUserAttributes()
        }
    }

    override fun clearUserAlias() {
        runIfEnabled {
            handlers.userHandler()?.clearUserAlias()
        }
    }

    override fun setDeviceAlias(alias: String, value: String) {
        runIfEnabled {
            handlers.deviceHandler()?.setDeviceAlias(alias, value)
        }
    }

    override fun removeDeviceAlias(alias: String) {
        runIfEnabled {
            handlers.deviceHandler()?.removeDeviceAlias(alias)
        }
    }

    override fun clearDeviceAlias() {
        runIfEnabled {
            handlers.deviceHandler()?.clearDeviceAlias()
        }
    }

    /**
     * metaData and options pass through unchanged; any checks on them happen in the event handler.
     */
    override fun trackEvent(metaData: TrackingRequest, event: Event, options: Map<String, Any?>) {
        runIfEnabled {
            handlers.eventHandler()?.trackEvent(metaData, event, options)
        }
    }

    override fun registerPushToken(token: String) {
        runIfEnabled {
            handlers.pushHandler()?.registerPushToken(token)
        }
    }

    /**
     * Enabled without a deeplink handler gives a Deferred already completed with
     * ResultCode.UNAVAILABLE; not initialized or not enabled gives one completed exceptionally, so
     * awaiting it throws IllegalStateException.
     */
    override fun fetchDeferredDeeplink(): Deferred<DeferredDeeplinkResult> = runOrDefault({
        handlers.deeplinkHandler()?.fetchDeferredDeeplink() ?: CompletableDeferred(DeferredDeeplinkResult(resultCode = ResultCode.UNAVAILABLE))
    }, CompletableDeferred<DeferredDeeplinkResult>().apply {
        completeExceptionally(IllegalStateException("AirbridgeInstance is not enabled"))
    })

    override fun handleDeeplink(
        intent: Intent,
        onSuccess: OnSuccess<Uri>?,
        onFailure: OnFailure?,
    ): Boolean = runOrDefault({
        handlers.deeplinkHandler()?.handleDeeplink(intent, onSuccess, onFailure)
    }, false)

    /**
     * Same gating as the intent-based overload; the list form passes the given interfaces on, and
     * the other overload takes none.
     */
    override fun handleDeferredDeeplink(
        links: List<AirbridgeInterface>,
        onSuccess: OnSuccess<Uri>?,
        onFailure: OnFailure?,
    ): Boolean = runOrDefault({
        handlers.deeplinkHandler()?.handleDeferredDeeplink(links, onSuccess, onFailure)
    }, false)

    override fun handleDeferredDeeplink(
        onSuccess: OnSuccess<Uri>?,
        onFailure: OnFailure?,
    ): Boolean = runOrDefault({
        handlers.deeplinkHandler()?.handleDeferredDeeplink(onSuccess, onFailure)
    }, false)

    override fun createTrackingLink(
        url: String,
        option: Map<String, Any>?,
        onSuccess: OnSuccess<AirbridgeTrackingLink>,
        onFailure: OnFailure,
    ) {
        runIfEnabled {
            handlers.deeplinkHandler()?.createTrackingLink(url, option, onSuccess, onFailure)
        }
    }

    override fun setWebInterface(webView: WebView, baseUrl: String) {
        runIfEnabled {
            handlers.webInterfaceHandler()?.setWebInterface(webView, baseUrl)
        }
    }

    /**
     * Callers get an empty script both when the SDK is off and when no web-interface handler is
     * registered, and cannot tell the two apart.
     */
    override fun createWebInterfaceScript(baseUrl: String, webView: String): String = runOrDefault({
        handlers.webInterfaceHandler()?.createWebInterfaceScript(baseUrl, webView) ?: ""
    }, "")

    override fun handleWebInterfaceCommand(commands: String) {
        runIfEnabled {
            handlers.webInterfaceHandler()?.handleWebInterfaceCommand(commands)
        }
    }

    /**
     * Unlike the other methods, this one is not wrapped in runOrDefault, so it is answered
     * whatever the two flags hold.
     */
    override fun isUninstallTrackingNotification(remoteMessage: RemoteMessage): Boolean =
        handlers.uninstallTrackingHandler().isUninstallTrackingNotification(remoteMessage)

    // Runs the block only when the SDK is initialized and enabled; otherwise returns the default.
    private inline fun <T> runOrDefault(block: () -> T?, default: T): T = if (isInitialized && isEnabled()) {
        // The elvis operator turns a null from a safe-call on an absent handler into the default;
        // for example, deviceHandler() returning null makes fetchDeviceUUID return false.
        block() ?: default
    } else {
        default
    }

    /**
     * The Unit counterpart of runOrDefault: the block runs only when both checks pass, and
     * otherwise the call just logs the warnings from those checks.
     */
    private inline fun runIfEnabled(block: () -> Unit) {
        if (isInitialized && isEnabled()) {
            block()
        }
    }
}
