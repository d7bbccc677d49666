/*
 * Laser-tag outcomes; None is the default when detection is disabled.
 */
package com.solsato.enginelib.engine

enum class LaserTagStatus { NoTag, HasTag, Others, None }
