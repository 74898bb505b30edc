/*
 * Presenter for the home shell, scoped to the fragment. It has no methods of its own and only
 * holds the message repository injected into its field.
 */
package com.evratix.thinksnsplus.modules.home;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.data.source.repository.MessageRepository;

import javax.inject.Inject;

@FragmentScoped
public class HomePresenter extends AppBasePresenter<HomeContract.View> implements HomeContract.Presenter {

    @Inject
    MessageRepository mMessageRepository;

    @Inject
    public HomePresenter(HomeContract.View rootView) {
        super(rootView);
    }
}
