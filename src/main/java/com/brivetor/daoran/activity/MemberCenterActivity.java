/*
 * Shows the member centre screen: a header and a set of tappable rows, each opening another screen
 * through the openActivityUtil helper or a target activity's static launcher. The grade row has
 * its own listener and opens without any check. Every other row goes through onClick, which sends
 * a logged-out user to LoginActivity instead of the requested screen.
 */
package com.brivetor.daoran.activity;

import android.os.Bundle;
import android.view.View;

import com.brivetor.daoran.manager.ConfigManager;
import com.brivetor.daoran.view.HeaderView;
import com.tgelec.zsxq.R;

public class MemberCenterActivity extends BaseActivity implements View.OnClickListener {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_member);
        HeaderView headerView = findViewById(R.id.header_view);
        headerView.setText("个人中心");

        // This lambda replaces any earlier listener on the grade row, so the grade screen opens
        // directly and skips the login check in onClick.
        findViewById(R.id.view_grade).setOnClickListener((View view) -> {
            openActivityUtil.openGradeActivity();
        });

        findViewById(R.id.view_info).setOnClickListener(this);
        findViewById(R.id.view_history).setOnClickListener(this);
        findViewById(R.id.view_collect).setOnClickListener(this);
        findViewById(R.id.privacy_bt).setOnClickListener(this);
        findViewById(R.id.view_suggestion).setOnClickListener(this);
        findViewById(R.id.view_privacy).setOnClickListener(this);

    }

    @Override
    public String getXunToolBarTitle() {
        return "个人中心";
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();

        if (id == R.id.view_grade) {
            openActivityUtil.openGradeActivity();
            return;
        }

        // Login is checked before the remaining ids are compared, so none of those screens opens
        // for a logged-out user. A click from an id not listed below does nothing.
        if (!ConfigManager.getInstant().getUserBean().isLogin()) {
            openActivityUtil.openActivity(LoginActivity.class);
            return;
        }

        if (id == R.id.view_info) {
            openActivityUtil.openMemberInfoActivity();
        } else if (id == R.id.view_history) {
            openActivityUtil.openHistoryActivity();
        } else if (id == R.id.view_collect) {
            openActivityUtil.openCollectActivity();
        } else if (id == R.id.privacy_bt) {
            PrivacyQrActivity.start(this, 0);
        } else if (id == R.id.view_suggestion) {
            SuggestionActivity.skip(this);
        }else if (id == R.id.view_privacy) {
            PrivacyColumnActivity.skip(this);
        }
    }

}
