package androidx.camera.camera2.internal

class w1 {
    companion object {

        // Creates a service from the given Retrofit instance, reporting nulls with the given names.
        @JvmStatic
        fun a(retrofit: retrofit2.Retrofit?, parameterName: String, service: Class<*>, expressionName: String): Any {
            // The null check runs before the !! on the next line, so a missing Retrofit is
            // reported under parameterName.
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(retrofit, parameterName)
            val created = retrofit!!.create(service)
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(created, expressionName)
            return created
        }
    }
}
