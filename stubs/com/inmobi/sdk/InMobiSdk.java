// Stand-in for the InMobi SDK (com.inmobi.monetization:inmobi-ads-kotlin, not served): the user
// targeting setters, kept for the ad requests that, with no ad network here, are never filled.
package com.inmobi.sdk;

public final class InMobiSdk {
    public enum Gender { FEMALE, MALE }

    public enum AgeGroup {
        BELOW_18, BETWEEN_18_AND_24, BETWEEN_25_AND_29, BETWEEN_30_AND_34, BETWEEN_35_AND_44,
        BETWEEN_45_AND_54, BETWEEN_55_AND_65, ABOVE_65
    }

    private static Gender gender;
    private static int age;
    private static AgeGroup ageGroup;

    private InMobiSdk() {
    }

    public static void setGender(Gender value) {
        gender = value;
    }

    public static void setAge(int value) {
        age = value;
    }

    public static void setAgeGroup(AgeGroup value) {
        ageGroup = value;
    }
}
