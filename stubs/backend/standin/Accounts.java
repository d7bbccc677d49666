// Stand-in part: the account itself. Deleting it drops the user and every login it holds.
package backend.standin;

final class Accounts {
    Accounts(Backend backend) {
        backend.route("DELETE me", call -> {
            backend.remove(call.user);
            return Backend.success("Account deleted");
        });
    }
}
