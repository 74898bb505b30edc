package com.evratix.thinksnsplus.modules.personal_center;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.evratix.thinksnsplus.data.beans.UserInfoBean;

/**
 * A user's or an organisation's personal centre (its dynamic tab). For now it only opens the plain
 * PersonalCenterActivity.
 */
public class PersonalCenterFragment extends Fragment {

    public static final String PERSONAL_CENTER_DATA = "personal_center_data";

    public static void startToPersonalCenter(Context context, UserInfoBean userInfoBean) {
        Intent intent = new Intent(context, PersonalCenterActivity.class);
        intent.putExtra(PERSONAL_CENTER_DATA, (android.os.Parcelable) userInfoBean);
        context.startActivity(intent);
    }
}
