package com.drasavel.sdk;

public interface ConsentDialogListener {
    /**
     * True only for the Agree button, or for an answer stored earlier.
     */
    void onConsentResult(boolean consentGiven);
}
