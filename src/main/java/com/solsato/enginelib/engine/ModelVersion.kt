/*
 * Pairs a model name with its major version number.
 */
package com.solsato.enginelib.engine

data class ModelVersion(val name: String, val majorVersion: Int)
