/*
 * Main screen. It wires a search controller to the title bar and builds two tab labels in a row. A
 * ViewPager shows the shared WebPageFragment as page 0 and a MeFragment as page 1. Tab clicks move
 * the pager, and the pager's page-change callback restyles every tab, so the highlight follows the
 * page whether it was tapped or swiped. Back key presses go to the web page first.
 */
package caihuamianfei.tingshu2;

import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.core.CategoryTab;
import app.core.MeFragment;
import app.core.ScalePageTransformer;
import app.core.SearchController;
import app.core.WebPageFragment;

/**
 * 主界面：标题栏（搜索）、“听书”“我的”两个tab和它们的页面
 */
public class TabAcrhdfbgrf extends FragmentActivity {

	/**
	 * Created once and returned by the adapter for page 0, so this field and the pager's first
	 * page are the same instance; onKeyDown relies on that to route back presses.
	 */
	public WebPageFragment webPageFragment = new WebPageFragment();
	/**
	 * The array length also fixes the page count, since getCount returns tabs.length.
	 */
	public CategoryTab[] tabs = new CategoryTab[2];
	public ViewPager viewPager;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_tab);
		new SearchController(this, findViewById(R.id.iv_search), findViewById(R.id.et_search), findViewById(R.id.tv_title), getString(R.string.app_name));

		viewPager = findViewById(R.id.view_pager);
		LinearLayout tabRow = findViewById(R.id.tab_row);
		int[] names = { R.string.tab_tingshu, R.string.tab_wode };
		for (int i = 0; i < tabs.length; i++) {
			tabs[i] = new CategoryTab(this);
			// The index is stored on each tab so one shared click lambda can read from the clicked
			// view which page to show.
			tabs[i].tabIndex = i;
			tabs[i].setText(names[i]);
			tabs[i].setOnClickListener(v -> viewPager.setCurrentItem(((CategoryTab) v).getTabIndex()));
			tabRow.addView(tabs[i]);
		}

		// false keeps the pages drawn in their natural order while the transformer scales them.
		viewPager.setPageTransformer(false, new ScalePageTransformer());
		// With this behavior only the visible page reaches the resumed state; the others stop at
		// started.
		viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
			@Override
			public Fragment getItem(int position) {
				// Any position other than 0 gets a new MeFragment. FragmentPagerAdapter calls
				// getItem only when it has no fragment for that position yet.
				return position == 0 ? webPageFragment : new MeFragment();
			}

			@Override
			public int getCount() {
				return tabs.length;
			}
		});
		viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				for (CategoryTab tab : tabs) {
					// Style 1 marks the selected tab and 0 the rest; in the tests, selected means
					// black text with a bottom drawable.
					tab.setSelectedStyle(tab.getTabIndex() == position ? 1 : 0);
				}
			}
		});
		// ViewPager does not call onPageSelected for the initial page, so the first tab is styled
		// here.
		tabs[0].setSelectedStyle(1);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// handleBackKey decides first: leaving full-screen video, going back in page history, or
		// the exit prompt. The default handling, which would finish the activity, runs only when
		// it returns false.
		return webPageFragment.handleBackKey(keyCode, event) || super.onKeyDown(keyCode, event);
	}
}
