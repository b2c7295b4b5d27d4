/*
 * Agreement screen. It reuses the shared text layout, filling its title with the me_protocol
 * string and its body with the xieyi_text string.
 */
package caihuamianfei.tingshu2;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/**
 * 用户协议
 */
public class XieyiAcDyuiok extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_text);
		((TextView) findViewById(R.id.tv_title)).setText(R.string.me_protocol);
		((TextView) findViewById(R.id.tv_content)).setText(R.string.xieyi_text);
	}
}
