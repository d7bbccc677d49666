package me.selledex.uc.libs.view.listener

import android.widget.EditText
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class EditTextLengthLimiterTest {

    @Test
    fun editPastTheLimitIsUndoneAndReported() {
        val editText = EditText(RuntimeEnvironment.getApplication())
        var reached = 0
        editText.addTextChangedListener(object : EditTextLengthLimiter(editText, 5) {
            override fun onReachMaxLines() {
                reached++
            }
        })

        editText.setText("hello")
        editText.setSelection(5)
        assertEquals(0, reached)

        editText.text.insert(editText.selectionStart, "!")
        assertEquals("hello", editText.text.toString())
        assertEquals(1, reached)
        assertEquals(5, editText.selectionStart)
    }
}
