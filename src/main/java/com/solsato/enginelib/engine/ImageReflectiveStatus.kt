/*
 * Status that ImageReflectiveV2.detect sets: Pass below the threshold, Reflective otherwise.
 */
package com.solsato.enginelib.engine

enum class ImageReflectiveStatus  { None, Pass, Reflective }
