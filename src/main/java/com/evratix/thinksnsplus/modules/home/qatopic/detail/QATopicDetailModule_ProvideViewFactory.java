/*
 * Adapts the module's provideView to a Factory. get() calls the module each time and throws
 * NullPointerException with a message if it returns null, while proxyProvideView calls the module
 * directly with no null check.
 */
package com.evratix.thinksnsplus.modules.home.qatopic.detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class QATopicDetailModule_ProvideViewFactory implements Factory<QATopicDetailContanerContract.View> {
    private final QATopicDetailModule module;

    public QATopicDetailModule_ProvideViewFactory(QATopicDetailModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public QATopicDetailContanerContract.View get() {
        return Preconditions.checkNotNull(
                module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<QATopicDetailContanerContract.View> create(QATopicDetailModule module) {
        return new QATopicDetailModule_ProvideViewFactory(module);
    }

    /**
     * Proxies {@link QATopicDetailModule#provideView()}.
     */
    public static QATopicDetailContanerContract.View proxyProvideView(QATopicDetailModule instance) {
        // Returns whatever the module holds, including null.
        return instance.provideView();
    }
}
