package com.drasavel.sdk;

import static android.os.Looper.getMainLooper;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class ConsentDialogTest {

    /**
     * Each test gets its own sandbox, so stored consent starts empty every time.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final List<Boolean> answers = new ArrayList<>();

    /**
     * Every dialog reports into answers, so tests can check what was reported and in which order.
     */
    private ConsentDialog.Builder builder() {
        return new ConsentDialog.Builder().withContext(activity).withListener(answers::add);
    }

    // Taps a button of the dialog that shows, which only an answer closes, and returns the dialog.
    private static AlertDialog tap(int button) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertFalse(shadowOf(dialog).isCancelable());
        dialog.getButton(button).performClick();
        // Runs the posted click handling, so the answer is stored and reported before the checks.
        shadowOf(getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        return dialog;
    }

    @Test
    public void forcedShowsEveryTimeAndReportsTheAnswer() {
        builder().forced().build().show();
        AlertDialog first = tap(AlertDialog.BUTTON_POSITIVE);

        // A stored answer doesn't stop it, nor does a builder that never calls ifNeeded().
        builder().build().show();
        AlertDialog second = tap(AlertDialog.BUTTON_POSITIVE);

        assertNotSame(first, second);
        assertEquals(asList(true, true), answers);
    }

    @Test
    public void ifNeededShowsOnlyWithoutAStoredAnswer() {
        // No answer is stored yet, so this first call shows the dialog.
        builder().ifNeeded().build().show();
        AlertDialog dialog = tap(AlertDialog.BUTTON_POSITIVE);

        builder().ifNeeded().build().show();

        // The same latest dialog means no second one showed; the stored true was reported instead.
        assertSame(dialog, ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(asList(true, true), answers);
    }

    @Test
    public void disagreeIsStoredEvenWithoutAListener() {
        // No listener here: the answer must still be stored, and the later call reports false
        // without a dialog.
        new ConsentDialog.Builder().withContext(activity).ifNeeded().build().show();
        tap(AlertDialog.BUTTON_NEGATIVE);

        builder().ifNeeded().build().show();

        assertEquals(asList(false), answers);
    }
}
