package androidx.credentials;

public final class R {

    private R() {}


    public static final class drawable {

        public static final int adx_ic_other_sign_in = 2131230956;

        public static final int adx_ic_passkey = 2131230957;

        public static final int adx_ic_password = 2131230958;

        private drawable() {}

    }

    public static final class id {

        public static final int androidx_credential_pendingCredentialRequest = 2131362032;

        private id() {}
    }

    public static final class string {

        public static final int android_credentials_TYPE_PASSWORD_CREDENTIAL = 2132017217;

        public static final int androidx_credentials_TYPE_PUBLIC_KEY_CREDENTIAL = 2132017218;


        private string() {}

    }
}
