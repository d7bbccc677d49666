package androidx.compose.runtime;

public final class p4 {
    public static final p4 a_4 = new p4();

    public static MutableState g(Object obj) {
        return SnapshotStateKt.mutableStateOf(obj, SnapshotStateKt.structuralEqualityPolicy());
    }

    // True when the byte is not a UTF-8 continuation byte.
    public static boolean j(byte b) {
        // As a signed byte, -65 is 0xBF, so this holds for 0x00 to 0x7F and 0xC0 to 0xFF.
        return b > -65;
    }
}
