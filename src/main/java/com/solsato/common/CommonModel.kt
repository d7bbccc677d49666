/*
 * Hands model preparation to copyModelFile, returning its string and letting IOException
 * propagate.
 */
package com.solsato.common

import android.content.Context
import java.io.IOException

@Throws(IOException::class)
fun prepareModels(context: Context, name: String): String = context.copyModelFile(name)
