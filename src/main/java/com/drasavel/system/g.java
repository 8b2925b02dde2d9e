package com.drasavel.system;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;

import com.drasavel.sdk.ConsentDialogListener;

public class g {

    private static final String PREFERENCES = "drasavel_consent";
    private static final String CONSENT_GIVEN = "consent_given";

    // Shows the consent dialog, unless ifNeeded and an answer is stored; the answer is stored and reported.
    public static void a(Context context, boolean ifNeeded, final ConsentDialogListener listener) {
        // Answers persist in this app-private file, so later calls with ifNeeded can reuse them.
        final SharedPreferences preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
        // A stored answer is reported synchronously, before this returns; without ifNeeded it is
        // ignored and the dialog shows again.
        if (ifNeeded && preferences.contains(CONSENT_GIVEN)) {
            if (listener != null) {
                listener.onConsentResult(preferences.getBoolean(CONSENT_GIVEN, false));
            }
            return;
        }
        DialogInterface.OnClickListener onAnswer = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Both buttons share this listener; only the positive one counts as consent.
                boolean consentGiven = which == DialogInterface.BUTTON_POSITIVE;
                // The answer is stored before the listener runs, even when there is no listener.
                preferences.edit().putBoolean(CONSENT_GIVEN, consentGiven).apply();
                if (listener != null) {
                    listener.onConsentResult(consentGiven);
                }
            }
        };
        // Not cancelable, so only an answer closes it and something is always stored.
        new AlertDialog.Builder(context)
                .setTitle("Your data and ads")
                .setMessage("May we use your data to show you ads that suit you?")
                .setCancelable(false)
                .setPositiveButton("Agree", onAnswer)
                .setNegativeButton("Disagree", onAnswer)
                .show();
    }
}
