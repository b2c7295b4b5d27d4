/*
 * Holds one static stack of activities shared by the whole process, plus a lazily created
 * singleton whose only instance method reads the top entry.
 */
package app.core;

import android.app.Activity;

import java.util.Stack;

public class ActivityStack {

	/**
	 * activty堆栈管理
	 */
	public static Stack<Activity> activityStack = new Stack<Activity>();

	public static ActivityStack instance;

	public static ActivityStack getInstance() {

		if (instance == null) {
			instance = new ActivityStack();
		}
		return instance;
	}

	/**
	 * 得到当前activity
	 */
	public Activity getCurrentActivity() {
		// The top of the stack is its last element; this throws NoSuchElementException when the
		// stack is empty.
		return activityStack.lastElement();
	}

}
