/*
 * Part of the server replacement (stubs/server):
 * The account's password: changing it (rb_UserUpdatepass), recovering it (rb_changepass) and the
 * check of the Basic credentials every request may carry. The password starts as the OTP the login
 * used (Server.login keeps it) and is replaced by a change or a recovery.
 */
package com.fennolor.server;

import static com.fennolor.server.Server.normalizeMobile;
import static com.fennolor.server.Server.obj;
import static com.fennolor.server.Server.str;
import static com.fennolor.server.Server.userInfoFailure;
import static com.fennolor.server.Server.wrap;

import com.google.gson.JsonObject;

final class Passwords {
    private Passwords() {
    }

    static void register(Server s) {
        s.routes.put("rb_UserUpdatepass", r -> change(s, r));
        s.routes.put("rb_changepass", r -> recover(s, r));
    }

    /**
     * Whether the request may go on: credentials naming a registered user must carry that user's
     * password. Requests without them, or naming nobody known, pass (most of the app's requests
     * need no login); the login checks the credentials it is given itself.
     */
    static boolean accepts(Server s, Server.Req r) {
        if (r.authUser == null || r.name.equals("rb_userLogin")) {
            return true;
        }
        synchronized (s) {
            JsonObject user = s.store.first("users", "Mobile", normalizeMobile(r.authUser));
            String password = user == null ? "" : str(user, "Password");
            return password.isEmpty() || password.equals(r.authPassword);
        }
    }

    /** POST mobile, oldPassword, newPassword: the old one must be the current password. */
    static JsonObject change(Server s, Server.Req r) {
        JsonObject user = s.store.first("users", "Mobile", normalizeMobile(r.body("mobile")));
        if (user == null) {
            return userInfoFailure("This mobile number is not registered.");
        }
        if (!r.body("oldPassword").equals(str(user, "Password"))) {
            return userInfoFailure("Your old password is not correct.");
        }
        if (r.body("newPassword").isEmpty()) {
            return userInfoFailure("Please enter a new password.");
        }
        user.addProperty("Password", r.body("newPassword"));
        return wrap("UserInfo", obj("is_success", "true", "message", "Your password has been changed."));
    }

    /** GET email (the typed mobile number or e-mail address): a new passcode is set and sent by SMS. */
    static JsonObject recover(Server s, Server.Req r) {
        String typed = r.get("email");
        JsonObject user = s.store.first("users", "Mobile", normalizeMobile(typed));
        if (user == null && !typed.isEmpty()) {
            for (JsonObject u : s.store.table("users")) {
                if (typed.equalsIgnoreCase(str(u, "Email"))) {
                    user = u;
                }
            }
        }
        if (user == null) {
            return userInfoFailure("No account has the mobile number or e-mail " + typed + ".");
        }
        String code = String.format("%06d", s.random.nextInt(1000000));
        user.addProperty("Password", code);
        System.out.println("SMS to " + str(user, "Mobile") + ": your new passcode is " + code);
        return wrap("UserInfo", obj("is_success", "true", "message", "A new passcode has been sent to " + str(user, "Mobile")));
    }
}
