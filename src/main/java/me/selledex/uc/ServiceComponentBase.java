package me.selledex.uc;

/**
 * Abstract with an empty body; a concrete subclass implements every inherited method.
 */
public abstract class ServiceComponentBase implements dagger.hilt.android.components.b, dagger.hilt.android.internal.managers.a.a_2, dagger.hilt.android.internal.managers.b.d, dagger.hilt.internal.a {
}
