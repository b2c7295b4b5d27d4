/*
 * Scales ViewPager pages so the centred page is close to full size and its neighbours shrink
 * toward 0.8. Each side page is nudged slightly toward the centre.
 */
package app.core;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class ScalePageTransformer implements ViewPager.PageTransformer {

	@Override
	public void transformPage(View view, float position) {
		if (position <= 1) { // [-Infinity,1]
			// Position 0 gives a scale of about 1 and ±1 gives 0.8. Positions below -1 also land
			// in this branch, so -2 gives 0.6.
			float scale = 0.8f + (1 - Math.abs(position)) * 0.19999999f;
			view.setScaleX(scale);
			if (position > 0) {
				view.setTranslationX(scale * -2f);
			} else if (position < 0) {
				view.setTranslationX(scale * 2f);
			}
			view.setScaleY(scale);
		} else {
			float scale = 0.8f;
			view.setScaleX(scale);
			view.setScaleY(scale);
		}
	}

}
