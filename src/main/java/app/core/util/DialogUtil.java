/*
 * Builds a dialog but does not show it: a message plus one positive button labelled 退出. The
 * caller's listener decides what that button does, and the caller must call show() itself.
 */
package app.core.util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class DialogUtil {

	/**
	 * 只有一个“退出”按钮的提示框
	 */
	public static AlertDialog createAlertDialog(Context context, String message, DialogInterface.OnClickListener listener) {
		return new AlertDialog.Builder(context).setMessage(message).setPositiveButton("退出", listener).create();
	}
}
