/*
 * Reads the text of the SSServvvv screen's inputText field at click time, sends it as the query of
 * an ACTION_WEB_SEARCH intent, and finishes that screen right after.
 */
package com.fenberen.MainActivityAll;

import android.app.SearchManager;
import android.content.Intent;
import android.view.View;

/**
 * Done on the search screen: a web search for the typed text, then the screen closes.
 */
final class SearchDoneClickListener implements View.OnClickListener {
    private final SSServvvv activity;

    SearchDoneClickListener(SSServvvv activity){
        this.activity=activity;
    }

    public final void onClick(View view) {
        Intent intent = new Intent(Intent.ACTION_WEB_SEARCH);
        intent.putExtra(SearchManager.QUERY, this.activity.inputText.getText().toString());
        this.activity.startActivity(intent);
        this.activity.finish();
    }
}
