package com.evratix.thinksnsplus.modules.chat.info;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.evratix.thinksnsplus.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ChatInfoActivityTest {

    @Test
    public void aGroupChatShowsTheGroupsNameAndNotTheSingleUser() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatInfoActivity.class)
                .putExtra(ChatInfoFragment.BUNDLE_CHAT_NAME, "Study group")
                .putExtra(ChatInfoFragment.BUNDLE_IS_GROUP, true);
        Activity activity = Robolectric.buildActivity(ChatInfoActivity.class, intent).setup().get();

        assertEquals("Study group", ((TextView) activity.findViewById(R.id.tv_group_name)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.ll_single).getVisibility());
    }
}
