/*
 * Writes each event as one info log line under the tag Analytics, in the form event=value.
 * TabAcrhdfbgrfTest reads that tag back.
 */
package app.core.util;

import android.util.Log;

/**
 * 统计事件。没有统计服务随应用发布，事件与取值只写入日志。
 */
public class Analytics {

	public static void logEvent(String event, String value) {
		Log.i("Analytics", event + "=" + value);
	}
}
