package play.standin;

/** The tests' way to the Play stand-in's paid switch: each billing flow from now on ends paid, as a user who pays. */
public final class Paid {
    private Paid() {
    }

    public static void set(PlayStore play) {
        play.paid = true;
    }
}
