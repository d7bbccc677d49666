/*
 * Kotlin DSL over the protobuf QuickCapabilities builder and its nested Android and Ios builders.
 * Each Dsl wraps one Java builder: an inline entry function creates it through _create, runs the
 * caller's block against it, and returns the built message through _build. Property setters and
 * the clear and has calls forward straight to the wrapped builder, so all state lives there and
 * the Dsl keeps none of its own. The repeated capabilities field is read through a DslList, and
 * its mutating extension functions write back through the builder.
 */
package quasavel.v1

public object QuickCapabilitiesKt {
  /**
   * Receiver type for the quickCapabilities and copy blocks; ProtoDslMarker stops a nested block
   * from implicitly reaching members of an outer Dsl.
   */
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: quasavel.v1.InitializationRequestOuterClass.QuickCapabilities.Builder
  ) {
    /**
     * _create and _build are internal but PublishedApi, so public inline functions can still call
     * them once inlined into callers' code, and JvmSynthetic keeps them out of Java's view.
     */
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: quasavel.v1.InitializationRequestOuterClass.QuickCapabilities.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): quasavel.v1.InitializationRequestOuterClass.QuickCapabilities = _builder.build()

    /**
     * When android is unset the getter returns the default Android instance rather than null, so
     * hasAndroid is how to tell an unset field from an empty one.
     */
    public var android: quasavel.v1.InitializationRequestOuterClass.QuickCapabilities.Android
      @JvmName("getAndroid")
      get() = _builder.getAndroid()
      @JvmName("setAndroid")
      set(value) {
        _builder.setAndroid(value)
      }
    public fun clearAndroid() {
      _builder.clearAndroid()
    }
    /**
     * @return Whether the android field is set.
     */
    public fun hasAndroid(): kotlin.Boolean {
      return _builder.hasAndroid()
    }

    public var ios: quasavel.v1.InitializationRequestOuterClass.QuickCapabilities.Ios
      @JvmName("getIos")
      get() = _builder.getIos()
      @JvmName("setIos")
      set(value) {
        _builder.setIos(value)
      }
    public fun clearIos() {
      _builder.clearIos()
    }
    /**
     * @return Whether the ios field is set.
     */
    public fun hasIos(): kotlin.Boolean {
      return _builder.hasIos()
    }

    /**
     * Reports which member of the platformSpecific oneof the builder currently holds;
     * clearPlatformSpecific empties that oneof whichever member was set.
     */
    public val platformSpecificCase: quasavel.v1.InitializationRequestOuterClass.QuickCapabilities.PlatformSpecificCase
      @JvmName("getPlatformSpecificCase")
      get() = _builder.getPlatformSpecificCase()

    public fun clearPlatformSpecific() {
      _builder.clearPlatformSpecific()
    }
  }

  /**
   * Builds an Android message from a fresh builder; the leading dash in the JVM name is not a
   * legal Java identifier, so only Kotlin callers reach it.
   */
  @kotlin.jvm.JvmName("-initializeandroid")
  public inline fun android(block: quasavel.v1.QuickCapabilitiesKt.AndroidKt.Dsl.() -> kotlin.Unit): quasavel.v1.InitializationRequestOuterClass.QuickCapabilities.Android =
    quasavel.v1.QuickCapabilitiesKt.AndroidKt.Dsl._create(quasavel.v1.InitializationRequestOuterClass.QuickCapabilities.Android.newBuilder()).apply { block() }._build()

  public object AndroidKt {
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @com.google.protobuf.kotlin.ProtoDslMarker
    public class Dsl private constructor(
      private val _builder: quasavel.v1.InitializationRequestOuterClass.QuickCapabilities.Android.Builder
    ) {
      public companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: quasavel.v1.InitializationRequestOuterClass.QuickCapabilities.Android.Builder): Dsl = Dsl(builder)
      }

      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): quasavel.v1.InitializationRequestOuterClass.QuickCapabilities.Android = _builder.build()

      /**
       * A wrapper over the builder's current list, meant for reading; changes go through the
       * extension functions below, which the CapabilitiesProxy type parameter ties to this field
       * alone.
       */
      public val capabilities: com.google.protobuf.kotlin.DslList<quasavel.v1.InitializationRequestOuterClass.QuickCapabilities.Android.Capability, CapabilitiesProxy>
        @kotlin.jvm.JvmSynthetic
        get() = com.google.protobuf.kotlin.DslList(
          _builder.getCapabilitiesList()
        )
      /**
       * @param value The capabilities to add.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("addCapabilities")
      public fun com.google.protobuf.kotlin.DslList<quasavel.v1.InitializationRequestOuterClass.QuickCapabilities.Android.Capability, CapabilitiesProxy>.add(value: quasavel.v1.InitializationRequestOuterClass.QuickCapabilities.Android.Capability) {
        _builder.addCapabilities(value)
      }
      /**
       * @param value The capabilities to add.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("plusAssignCapabilities")
      public inline operator fun com.google.protobuf.kotlin.DslList<quasavel.v1.InitializationRequestOuterClass.QuickCapabilities.Android.Capability, CapabilitiesProxy>.plusAssign(value: quasavel.v1.InitializationRequestOuterClass.QuickCapabilities.Android.Capability) {
        // Lets a block write capabilities += c; it resolves to this operator and ends in
        // addCapabilities, the same as add.
        add(value)
      }
      /**
       * @param values The capabilities to add.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("addAllCapabilities")
      public fun com.google.protobuf.kotlin.DslList<quasavel.v1.InitializationRequestOuterClass.QuickCapabilities.Android.Capability, CapabilitiesProxy>.addAll(values: kotlin.collections.Iterable<quasavel.v1.InitializationRequestOuterClass.QuickCapabilities.Android.Capability>) {
        _builder.addAllCapabilities(values)
      }
      /**
       * @param values The capabilities to add.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("plusAssignAllCapabilities")
      public inline operator fun com.google.protobuf.kotlin.DslList<quasavel.v1.InitializationRequestOuterClass.QuickCapabilities.Android.Capability, CapabilitiesProxy>.plusAssign(values: kotlin.collections.Iterable<quasavel.v1.InitializationRequestOuterClass.QuickCapabilities.Android.Capability>) {
        // With an Iterable argument Kotlin picks this overload over the single-value one, so
        // capabilities += listOf(a, b) appends a then b.
        addAll(values)
      }
      /**
       * @param index The index to set the value at.
       * @param value The capabilities to set.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("setCapabilities")
      public operator fun com.google.protobuf.kotlin.DslList<quasavel.v1.InitializationRequestOuterClass.QuickCapabilities.Android.Capability, CapabilitiesProxy>.set(index: kotlin.Int, value: quasavel.v1.InitializationRequestOuterClass.QuickCapabilities.Android.Capability) {
        // The index must already exist: with two entries only 0 or 1 can be replaced, and any
        // other index makes the builder throw.
        _builder.setCapabilities(index, value)
      }
      /**
       * Removes every capability from the builder, so a later read of capabilities sees an empty
       * list.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("clearCapabilities")
      public fun com.google.protobuf.kotlin.DslList<quasavel.v1.InitializationRequestOuterClass.QuickCapabilities.Android.Capability, CapabilitiesProxy>.clear() {
        _builder.clearCapabilities()
      }

      /**
       * The private constructor means it is never instantiated; it serves only as a type marker.
       */
      @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
      public class CapabilitiesProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
    }
  }

  /**
   * Same pattern as android: a fresh Ios builder, the caller's block, then build.
   */
  @kotlin.jvm.JvmName("-initializeios")
  public inline fun ios(block: quasavel.v1.QuickCapabilitiesKt.IosKt.Dsl.() -> kotlin.Unit): quasavel.v1.InitializationRequestOuterClass.QuickCapabilities.Ios =
    quasavel.v1.QuickCapabilitiesKt.IosKt.Dsl._create(quasavel.v1.InitializationRequestOuterClass.QuickCapabilities.Ios.newBuilder()).apply { block() }._build()

  /**
   * IosKt.Dsl exposes only _create and _build, so an ios { } block has no fields to set and yields
   * a message built from an untouched new builder.
   */
  public object IosKt {
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @com.google.protobuf.kotlin.ProtoDslMarker
    public class Dsl private constructor(
      private val _builder: quasavel.v1.InitializationRequestOuterClass.QuickCapabilities.Ios.Builder
    ) {
      public companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: quasavel.v1.InitializationRequestOuterClass.QuickCapabilities.Ios.Builder): Dsl = Dsl(builder)
      }

      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): quasavel.v1.InitializationRequestOuterClass.QuickCapabilities.Ios = _builder.build()
    }
  }
}
