/*
 * Closes the SSServvvv activity, then calls toggleSoftInput with SHOW_FORCED, which flips the soft
 * keyboard between shown and hidden rather than only hiding it.
 */
package com.fenberen.MainActivityAll;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

final class HideKeyboardFinishListener implements View.OnClickListener {
    private final SSServvvv activity;
    HideKeyboardFinishListener(SSServvvv activity){
        this.activity=activity;
    }
    public final void onClick(View view) {

        this.activity.finish();
        ((InputMethodManager) this.activity.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }
}
