package com.evratix.thinksnsplus.modules.chat.private_letter;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.support.v4.app.Fragment;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.Letter;
import com.evratix.thinksnsplus.modules.home.message.messagelist.DaggerMessageConversationComponent;
import com.evratix.thinksnsplus.modules.home.message.messagelist.MessageConversationModule;

/**
 * Choosing a friend, among the users the caller follows, to send a letter (a shared feed) to, or to add to a group.
 */
public class ChooseFriendActivity extends TSActivity<ChooseFriendPresenter, ChooseFriendFragment> {

    public static void start(Context context, Letter letter) {
        context.startActivity(new Intent(context, ChooseFriendActivity.class).putExtra(ChooseFriendFragment.BUNDLE_LETTER, (Parcelable) letter));
    }

    /**
     * Choosing a member for a group: the user picked is the result.
     */
    public static void startForMember(Fragment fragment, int requestCode) {
        fragment.startActivityForResult(new Intent(fragment.getContext(), ChooseFriendActivity.class), requestCode);
    }

    @Override
    protected Fragment getFragment() {
        ChooseFriendFragment fragment = new ChooseFriendFragment();
        fragment.setArguments(getIntent().getExtras());
        return fragment;
    }

    @Override
    protected void componentInject() {
        DaggerMessageConversationComponent.builder().appComponent(AppApplication.Companion.getAppComponent())
                .messageConversationModule(new MessageConversationModule(mContanierFragment))
                .build().inject(this);
    }
}
