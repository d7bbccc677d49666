/*
 * Kotlin Function0 that returns FirebaseAuth.getInstance() as an Object each time it is invoked.
 */
package me.selledex.uc.module.welcome.phonelogin;

import com.google.firebase.auth.FirebaseAuth;

import kotlin.jvm.functions.Function0;

public final class FirebaseAuthProvider
implements Function0 {

    @Override
    public final Object invoke() {
        return FirebaseAuth.getInstance();
    }
}
