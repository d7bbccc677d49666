/*
 * Declares the relays an editor screen uses to pass text, image and file picks, page position,
 * selection, URL, error, save, cancel, dismiss and reset signals.
 */
package me.selledex.uc.module.newsFeedEditor.editor

import com.jakewharton.rxrelay3.b
import com.jakewharton.rxrelay3.c
import java.io.File

interface EditorRelayHub {
    val enabledRelay: c<Boolean>
    val imageFileRelay: c<File>
    val textRelay: c<String>
    val pendingSaveRelay: c<Pair<Boolean, Pair<String, String>>>
    val pageRelay: b<Int>
    val dismissRelay: c<Unit>
    val cancelRelay: c<Unit>
    val urlRelay: c<String>
    val errorRelay: c<String>
    val saveRelay: c<Unit>
    val fileRelay: c<File>
    val selectedRelay: c<Boolean>
    val resetRelay: c<Unit>
}
