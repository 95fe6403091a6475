/*
 * Static helpers that show or hide the soft keyboard through InputMethodManager and place focus,
 * cursor or selection in an EditText.
 */
package com.lannoro.lib.util;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class KeyBoardUtils {
    /**
     * KeyBoardUtils should not be instantiated
     */
    private KeyBoardUtils() {
        throw new UnsupportedOperationException("cannot be instantiated");
    }

    public static void collapseSoftInput(Activity activity) {
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        // Hides only when the input method is active and some view has focus, using that view's
        // window token.
        if (inputMethodManager.isActive() && activity.getCurrentFocus() != null)
            inputMethodManager.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    public static void hideSoftInput(Context context, EditText editText) {
        if(editText == null) return;

        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Activity.INPUT_METHOD_SERVICE);
        // Flag 0 hides the keyboard regardless of how it was shown.
        inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    public static void setFocus(EditText editText) {
        editText.requestFocus();
        Editable editable = editText.getText();
        // The selection helpers only act on Spannable text; here the cursor moves to the end, e.g.
        // index 5 for "hello".
        if (editable instanceof Spannable)
            Selection.setSelection(editable, editable.length());
    }

    public static void setFocusAndSelection(EditText editText) {
        editText.requestFocus();
        Editable editable = editText.getText();
        // Selects the whole text, so typing replaces it.
        if (editable instanceof Spannable)
            Selection.selectAll(editable);
    }

    public static void showSoftInput(Context context, EditText editText) {
        // A null EditText is ignored, as in hideSoftInput.
        if(editText == null) return;

        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Activity.INPUT_METHOD_SERVICE);
        // Requests the keyboard for this EditText, then additionally calls toggleSoftInput with
        // the flags given.
        inputMethodManager.showSoftInput(editText, InputMethodManager.HIDE_NOT_ALWAYS);
        inputMethodManager.toggleSoftInput(InputMethodManager.HIDE_NOT_ALWAYS, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }
}
