package com.evratix.thinksnsplus.modules.kownledge.create;

import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.knowledge.KownCategorysBean;
import com.evratix.thinksnsplus.data.beans.knowledge.KownledgeBean;

import java.util.List;

public interface CreateKownledgeContract {

    interface View extends IBaseView<Presenter> {
        /**
         * The course being edited, or null for a new one.
         */
        KownledgeBean getModifyKownledge();

        void showCategoriesView(List<KownCategorysBean> categories);

        long getKownledgeId();

        void setKownledgeId(Long kownledgeId);

        /**
         * @param isSaveToDraft whether it was kept as a draft rather than published
         */
        void createOrEditSuccess(boolean isSaveToDraft, KownledgeBean result);
    }

    interface Presenter {
        void getCategories();

        String getGoldName();

        /**
         * @param price          in yuan, as typed
         * @param gold           the score, as typed
         * @param categoryId     0 when none is chosen
         * @param localCoverPath the picked file when isNewPhoto, else the kept cover's node (empty for none)
         * @param mode           CreateKownledgeFragment.PUBLISH_MODE or SAVE_DRAFT_MODE
         * @param sendType       1 public, 2 private
         */
        void createOrModifyKownledge(String title, String subtitle, String desc, String price, String gold, int categoryId,
                                     String localCoverPath, boolean isNewPhoto, int mode, int sendType);
    }
}
