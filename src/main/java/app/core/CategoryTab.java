/*
 * A text-view tab for a top navigation bar that starts with white, unselected text and switches to
 * black text with an underline drawable when selected.
 */
package app.core;

import android.content.Context;
import android.graphics.Color;

import androidx.appcompat.widget.AppCompatTextView;

import caihuamianfei.tingshu2.R;

/**
 * 顶部导航按钮
 */
public class CategoryTab extends AppCompatTextView {

	public Context context;
	// 当前tab索引
	public int tabIndex;

	public CategoryTab(Context context) {
		super(context);
		this.context = context;
		initStyle();
	}

	public final void initStyle() {
		// White is the unselected text colour.
		setTextColor(Color.WHITE);
		setTextSize(16f);
		// These padding values are raw pixels and are not scaled for screen density.
		setPadding(20, 0, 20, 2);
	}
 
	/**
	 * Only a flag of 1 selects the tab; any other value restores the white text with no drawable.
	 */
	public void setSelectedStyle(int flag) {
		if(flag==1){  setTextColor(Color.BLACK);
			setCompoundDrawablesWithIntrinsicBounds(null, null, null, context.getResources().getDrawable(R.drawable.title_selected));
		}else{ setTextColor(Color.WHITE);
			setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);			
		}
	 
	}
 
	/**
	 * The constructor never assigns tabIndex, so it stays 0 unless a caller sets the public field.
	 */
	public int getTabIndex() {
		return tabIndex;
	}
}
