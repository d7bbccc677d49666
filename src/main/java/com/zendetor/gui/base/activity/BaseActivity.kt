package com.zendetor.gui.base.activity

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * A wallet screen: shows its layout, binds it with the binding class the subclass names, then runs
 * initView and setListeners. A screen with @Subscribe methods receives EventBus events while created.
 */
abstract class BaseActivity<B : ViewBinding>(private val layoutId: Int) : AppCompatActivity() {
    lateinit var binding: B
        private set

    private val subscribes: Boolean
        get() = javaClass.methods.any { it.isAnnotationPresent(Subscribe::class.java) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(layoutId)
        binding = bind(findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0))
        if (subscribes) EventBus.getDefault().register(this)
        initView()
        setListeners()
    }

    override fun onDestroy() {
        if (subscribes) EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /** Lays the screen out edge to edge under a transparent status bar. */
    open fun initState() {
        window.statusBarColor = android.graphics.Color.TRANSPARENT
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
    }

    open fun initView() {}

    open fun setListeners() {}

    @Suppress("UNCHECKED_CAST")
    private fun bind(root: View): B {
        var type: Class<*> = javaClass
        while (type.genericSuperclass !is ParameterizedType) type = type.superclass
        val bindingClass = (type.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<*>
        return bindingClass.getMethod("bind", View::class.java).invoke(null, root) as B
    }
}
