/*
 * Holds the laser-tag status, which defaults to None, as in disabled detect results.
 */
package com.solsato.enginelib.engine

data class LaserTagResult(var status: LaserTagStatus = LaserTagStatus.None)
