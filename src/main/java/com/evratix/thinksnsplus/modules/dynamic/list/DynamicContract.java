package com.evratix.thinksnsplus.modules.dynamic.list;

import com.evratix.baseproject.base.ITSListPresenter;
import com.evratix.baseproject.base.ITSListView;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;

public interface DynamicContract {

    interface View<P> extends ITSListView<DynamicDetailBean, P> {
        /**
         * The feed listed: "new", "hot", "newFollow", "same_city", a feed type's id, "goods_comment", "empty".
         */
        String getDynamicType();

        /**
         * The goods, course or question whose comments a comment list shows; null for the other feeds.
         */
        default Long getSourceId() {
            return null;
        }

        /**
         * Loads the first page again without the pull-down animation.
         */
        void refreshDataWithNoAnimation();

        void showBottomView(boolean show);

        /**
         * Closes the keyboard the list's input opened.
         */
        void closeInputView();

        void showDeleteTipPopupWindow(DynamicDetailBean dynamicBean);

        void initPutCategoryPopWindwow(DynamicDetailBean dynamicBean);

        void initAdoptQAPopWindwow(DynamicDetailBean dynamicBean);

        /**
         * Whether the dynamic (an answer) may be adopted from this list; its menu offers it then.
         */
        boolean isNeedQADopt(DynamicDetailBean dynamicBean);
    }

    interface Presenter extends ITSListPresenter<DynamicDetailBean> {
        /**
         * The dynamic's menu: the share panel, whose picks come back to the presenter's share callbacks.
         */
        void showMenu(DynamicDetailBean dynamicBean);

        void handleLike(DynamicDetailBean dynamicBean, int position);

        void deleteDynamic(DynamicDetailBean dynamicBean, int position);

        /**
         * Deletes the dynamic of the list (the server first, then the list).
         */
        void deleteDynamic(DynamicDetailBean dynamicBean);

        void adoptQAAnswer(DynamicDetailBean dynamicDetailBean);
    }
}
