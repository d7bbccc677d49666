package me.selledex.uc.startup

import android.content.Context
import androidx.annotation.Keep
import androidx.startup.Initializer
import io.realm.Realm
import me.selledex.uc.local.realm.RealmManager

@Keep
class RealmInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        Realm.init(context)
        // Realm.init runs first; the default Realm (krealmextensions' reads and writes) is RealmManager's.
        Realm.setDefaultConfiguration(RealmManager.config)
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return arrayListOf()
    }
}
