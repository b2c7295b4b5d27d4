/*
 * Feedback screen. Tapping send wraps the typed text in a plain-text ACTION_SEND Intent and starts
 * it through a system chooser titled with the me_feedback string, so the user picks which app
 * delivers it.
 */
package caihuamianfei.tingshu2;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

/**
 * 意见反馈：输入的文字交给系统发送
 */
public class FeedBackbnmbo extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_feedback);
		EditText feedbackEdit = findViewById(R.id.et_feedback);
		// The text is read when send is tapped, not when the screen opens, so it holds whatever
		// was typed last.
		findViewById(R.id.btn_send).setOnClickListener(v -> {
			Intent send = new Intent(Intent.ACTION_SEND);
			send.setType("text/plain");
			send.putExtra(Intent.EXTRA_TEXT, feedbackEdit.getText().toString());
			startActivity(Intent.createChooser(send, getString(R.string.me_feedback)));
		});
	}
}
