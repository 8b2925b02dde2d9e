/*
 * Builder gathers a context, listener and ifNeeded flag, and show() on the built dialog passes all
 * three unchanged to g.a.
 */
package com.drasavel.sdk;

import android.content.Context;

import com.drasavel.system.g;

public class ConsentDialog {
    private boolean ifNeeded;
    private Context context;
    private ConsentDialogListener listener;

    /**
     * Private, so instances come only from Builder.build().
     */
    private ConsentDialog(Context context, boolean ifNeeded, ConsentDialogListener listener) {
        this.context = context;
        this.ifNeeded = ifNeeded;
        this.listener = listener;
    }

    public void show() {
        g.a(context, ifNeeded, listener);
    }


    public static class Builder {
        /**
         * Starts false, so a builder that never calls ifNeeded() behaves as forced().
         */
        private boolean ifNeeded;
        private Context context;
        private ConsentDialogListener listener;

        public Builder ifNeeded() {
            this.ifNeeded = true;
            return this;
        }

        /**
         * Both setters write one flag, so the last call before build() wins.
         */
        public Builder forced() {
            this.ifNeeded = false;
            return this;
        }

        public Builder withContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder withListener(ConsentDialogListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Nothing is checked, so an unset context or listener reaches g.a as null.
         */
        public ConsentDialog build() {
            return new ConsentDialog(context, ifNeeded, listener);
        }
    }
}
