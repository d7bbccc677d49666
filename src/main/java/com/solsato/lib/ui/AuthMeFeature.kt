/*
 * Features a token can be requested for. The event and token callbacks receive one of these
 * values.
 */
package com.solsato.lib.ui

enum class AuthMeFeature {
    IDCardFraud,
    IDCard,
    Passport,
    DriverLicense,
    HealthCard,
    ResidentCard,
    NFCPassport,
    MyNumberCard,
    MyNumberCardNFC,
    DriverLicenseNFC,
    ResidentCardNFC,
}
