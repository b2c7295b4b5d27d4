/*
 * Toggles a hidden search field from a search icon. When the editor reports an unspecified or
 * search action that carries a key event, it starts the results screen Autolisnmkjo with the typed
 * text. The expanded flag tracks whether the field is showing, and onClick and hideSearch keep it
 * in step with the field's visibility and focus.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import app.core.util.Analytics;

import caihuamianfei.tingshu2.Autolisnmkjo;
import caihuamianfei.tingshu2.R;

public class SearchController implements View.OnClickListener, TextView.OnEditorActionListener {

	/**
	 * When false the field is hidden; onClick reads this flag to decide between opening and
	 * collapsing the field.
	 */
	public boolean expanded = false;

	public EditText searchEdit;
	public Context context;

	/**
	 * The context must be an Activity, because collapsing the field in onClick casts it to
	 * Activity to get the window token.
	 */
	public SearchController(Context context, ImageView search, EditText editsearch, TextView title, String neirong) {

		this.searchEdit = editsearch;
		this.context = context;
		title.setText(neirong);
		search.setOnClickListener(this);
		editsearch.setOnEditorActionListener(this);
	}

	/**
	 * 隐藏搜索框
	 */
	public void hideSearch() {

		// Unlike the collapse branch in onClick, this method leaves the soft keyboard as it is.
		searchEdit.setVisibility(View.GONE);
		expanded = false;
		searchEdit.clearFocus();
	}

	@Override
	public void onClick(View v) {

		if (!expanded) {
			searchEdit.setVisibility(View.VISIBLE);
			searchEdit.setBackgroundResource(R.color.white);
			expanded = true;
			searchEdit.setFocusable(true);
			searchEdit.setFocusableInTouchMode(true);
			// Focus is requested before showSoftInput because the keyboard is shown for the
			// focused view.
			searchEdit.requestFocus();
			InputMethodManager inputManager = (InputMethodManager) searchEdit.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
			inputManager.showSoftInput(searchEdit, 0);
		} else {
			searchEdit.setVisibility(View.GONE);
			expanded = false;
			searchEdit.clearFocus();
			InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
			// The decor view's window token identifies the window whose keyboard should close.
			imm.hideSoftInputFromWindow(((Activity) context).getWindow().getDecorView().getWindowToken(), 0);
		}
	}

	@Override
	public boolean onEditorAction(TextView txt, int actionId, KeyEvent event) {

		// A null event is ignored, so only calls carrying a KeyEvent start the search.
		if ((actionId == EditorInfo.IME_ACTION_UNSPECIFIED || actionId == EditorInfo.IME_ACTION_SEARCH) && event != null) {
			Intent intent = new Intent(context.getApplicationContext(), Autolisnmkjo.class);
			intent.putExtra("neirong", txt.getText().toString());
			// The analytics event is logged once for each action that passes the check above.
			Analytics.logEvent("cur_search", "1");
			context.startActivity(intent);
		}

		// Returning false marks the action as not consumed, so the editor still runs its default
		// handling.
		return false;
	}
}
