/*
 * Registers itself for activity lifecycle callbacks so that every activity is pushed onto the
 * shared ActivityStack.activityStack when created and removed when destroyed. The remaining
 * callbacks do nothing. The current activity reported by the stack depends on this push-and-remove
 * pairing.
 */
package caihuamianfei.tingshu2;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import app.core.ActivityStack;

/**
 * 应用：每个界面创建时入栈，销毁时出栈（ActivityStack）
 */
public class TingshuApplication extends Application implements Application.ActivityLifecycleCallbacks {

	@Override
	public void onCreate() {
		super.onCreate();
		registerActivityLifecycleCallbacks(this);
	}

	@Override
	public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
		ActivityStack.activityStack.push(activity);
	}

	@Override
	public void onActivityDestroyed(Activity activity) {
		// remove rather than pop, because the destroyed activity need not be the top one.
		ActivityStack.activityStack.remove(activity);
	}

	@Override
	public void onActivityStarted(Activity activity) {
	}

	@Override
	public void onActivityResumed(Activity activity) {
	}

	@Override
	public void onActivityPaused(Activity activity) {
	}

	@Override
	public void onActivityStopped(Activity activity) {
	}

	@Override
	public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
	}
}
