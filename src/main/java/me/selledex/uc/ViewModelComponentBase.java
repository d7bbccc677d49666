package me.selledex.uc;

/**
 * Implements dagger.hilt.android.components.d, the type that ViewModelComponentBuilder.build()
 * returns.
 */
public abstract class ViewModelComponentBase implements dagger.hilt.android.components.d, dagger.hilt.android.internal.lifecycle.b.b_2, dagger.hilt.internal.a {
}
