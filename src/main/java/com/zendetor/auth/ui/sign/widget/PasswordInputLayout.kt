/*
 * Collects up to six entered characters and mirrors how many are held on six child items, each
 * showing either a line or a filled circle. setPwd appends an entry, delPwd removes the last one
 * and cleanPwd empties the list. Each of them redraws every item and returns the joined string.
 * Once six entries are held, setPwd also passes the joined string to the registered callback.
 */
package com.zendetor.auth.ui.sign.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.zendetor.auth.R

class PasswordInputLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0, defStyleRes: Int = 0
) : LinearLayout(
    context,
    attrs,
    defStyleAttr,
    defStyleRes
) {

    /**
     * Entries in input order. Its size sets how many items appear filled, and setPwd keeps it at
     * six or fewer.
     */
    private val pwdList = mutableListOf<String>()

    private lateinit var item1: PasswordItem
    private lateinit var item2: PasswordItem
    private lateinit var item3: PasswordItem
    private lateinit var item4: PasswordItem
    private lateinit var item5: PasswordItem
    private lateinit var item6: PasswordItem

    private val itemList = mutableListOf<PasswordItem>()

    private var callback: PasswordInputLayoutCallback? = null

    init {
        initView(context)
    }

    fun initView(context: Context) {
        LayoutInflater.from(context).inflate(R.layout.ac_password_input, this, true)

        item1 = findViewById(R.id.pwdItem1)
        item2 = findViewById(R.id.pwdItem2)
        item3 = findViewById(R.id.pwdItem3)
        item4 = findViewById(R.id.pwdItem4)
        item5 = findViewById(R.id.pwdItem5)
        item6 = findViewById(R.id.pwdItem6)

        // The order these are added fixes which entry position each item shows, so item1 stands
        // for the first entry.
        itemList.add(item1)
        itemList.add(item2)
        itemList.add(item3)
        itemList.add(item4)
        itemList.add(item5)
        itemList.add(item6)
    }

    fun setPwd(pwd: String): String {
        // Once the list is full, further calls add nothing, but the callback below fires again
        // with the same six entries.
        if (pwdList.size < 6) {
            pwdList.add(pwdList.size, pwd)
        }
        refreshUI()
        // The UI is refreshed first, so the sixth circle is already visible when the callback
        // runs. If no callback is set, nothing is reported.
        if (pwdList.size == 6) {
            callback?.inputFinish(pwdList.joinToString(""))
        }
        return pwdList.joinToString("")
    }

    fun delPwd(): String {
        if (pwdList.size > 0) {
            pwdList.removeAt(pwdList.size - 1)
        }
        refreshUI()
        return pwdList.joinToString("")
    }

    fun cleanPwd(): String {
        pwdList.clear()
        refreshUI()
        return pwdList.joinToString("")
    }

    fun setPasswordInputLayoutCallback(callback: PasswordInputLayoutCallback) {
        this.callback = callback
    }

    /**
     * With three entries, for example, items 0–2 show circles and items 3–5 show lines.
     */
    private fun refreshUI() {
        val size = pwdList.size
        for ((index, item) in itemList.withIndex()) {
            if (index < size) {
                item.setPwd()
            } else {
                item.delPwd()
            }
        }
    }
}
