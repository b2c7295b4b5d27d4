/*
 * Shows the "me" page and turns two rows into entry points: one opens the user agreement screen
 * XieyiAcDyuiok and the other opens the feedback screen FeedBackbnmbo. The fragment is the click
 * listener for both rows, and onClick picks the screen by the id of the clicked view.
 */
package app.core;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import caihuamianfei.tingshu2.FeedBackbnmbo;
import caihuamianfei.tingshu2.R;
import caihuamianfei.tingshu2.XieyiAcDyuiok;

/*
 * “我的”页面：用户协议与意见反馈入口
 */
public class MeFragment extends Fragment implements View.OnClickListener {

	public View rootView;

	public RelativeLayout protocolLayout; // 用户协议
	public RelativeLayout feedbackLayout; // 意见反馈

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// With attachToRoot false, the returned view is left for the fragment manager to add to
		// the container.
		rootView = inflater.inflate(R.layout.fragent_youme, container, false);
		// initViews must run after rootView is assigned, because it finds both rows inside it.
		initViews();
		return rootView;
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
	}

	/*
	 * 初始化View
	 */
	public void initViews() {
		protocolLayout = rootView.findViewById(R.id.rl_me_protocol);
		protocolLayout.setOnClickListener(this);
		feedbackLayout = rootView.findViewById(R.id.rl_me_feedback);
		feedbackLayout.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// Views other than the two registered rows fall through to default and do nothing.
		switch (v.getId()) {
		case R.id.rl_me_protocol:
			startActivity(new Intent(getActivity(), XieyiAcDyuiok.class));
			break;
		case R.id.rl_me_feedback:
			startActivity(new Intent(getActivity(), FeedBackbnmbo.class));
			break;
		default:
			break;
		}
	}

}
