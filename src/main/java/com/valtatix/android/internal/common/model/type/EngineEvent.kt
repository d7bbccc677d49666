package com.valtatix.android.internal.common.model.type

/** Anything an engine emits to the client layer. */
interface EngineEvent
