package me.selledex.uc.startup

import timber.log.Timber

class LineNumberTree : Timber.DebugTree() {
    public override fun createStackElementTag(element: StackTraceElement): String {
        // This appends the line number to the default tag, e.g. MainActivity(42).
        return "${super.createStackElementTag(element)}(${element.lineNumber})"
    }
}
