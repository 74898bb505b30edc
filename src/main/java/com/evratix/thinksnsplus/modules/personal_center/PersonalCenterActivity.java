package com.evratix.thinksnsplus.modules.personal_center;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

/**
 * A user's personal centre: a plain screen for now that shows the user it was given.
 */
public class PersonalCenterActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.screen_personal_center);
        UserInfoBean user = getIntent().getParcelableExtra(PersonalCenterFragment.PERSONAL_CENTER_DATA);
        TextView textView = new TextView(this);
        textView.setText(getTitle() + "\n" + user.getName() + "\nid: " + user.getUser_id());
        setContentView(textView);
    }
}
