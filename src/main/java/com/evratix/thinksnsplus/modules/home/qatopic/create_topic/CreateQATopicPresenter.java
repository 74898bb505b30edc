/*
 * Sends a created or edited Q&A topic to the repository and reports progress and results on the
 * view. createOrEditTopic locks the inputs, builds a request from the title and description, and
 * calls creatQATopic or updateQATopic depending on whether a topic is given. A loading snack shows
 * on subscribe, the inputs unlock once the request ends, and a success or error snack follows.
 */
package com.evratix.thinksnsplus.modules.home.qatopic.create_topic;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscriber;
import com.evratix.thinksnsplus.data.beans.qatopic.QATopicCreatRequestBean;
import com.evratix.thinksnsplus.data.beans.qatopic.QATopicListBean;

import javax.inject.Inject;

public class CreateQATopicPresenter extends AppBasePresenter<CreateQATopicContract.View>
    implements CreateQATopicContract.Presenter {
  @Inject
  public CreateQATopicPresenter(CreateQATopicContract.View rootView) {
    super(rootView);
  }


  @Override
  public void createOrEditTopic(String title, String desc, QATopicListBean qaTopic) {

      // Input is locked right away, before subscribing, so the fields cannot be edited while the
      // request is pending.
      mRootView.enableInput(false);
      QATopicCreatRequestBean qaTopicCreatRequestBean = new QATopicCreatRequestBean(title,desc);
      if (qaTopic == null) {

          addSubscrebe(mBaseDynamicRepository.creatQATopic(qaTopicCreatRequestBean)
                  .doOnSubscribe(this::showCreateLoading)
                  .doAfterTerminate(this::enableInputAfterCreate)
                  .subscribe(new BaseSubscriber<Object>() {
                      @Override
                      protected void onSuccess(Object data) {
                          // The view treats the timeout of this success prompt as its cue to open
                          // the new topic and finish.
                          mRootView.showSnackSuccessMessage(mContext.getString(R.string.create_qa_topic_success));

                      }

                      @Override
                      protected void onFailure(String message, int code) {
                          super.onFailure(message, code);
                          // onFailure shows the message from the server response. onException
                          // below covers errors without such a message and shows a fixed network
                          // error.
                          mRootView.showSnackErrorMessage(message);

                      }

                      @Override
                      protected void onException(Throwable throwable) {
                          super.onException(throwable);
                          mRootView.showSnackErrorMessage(mContext.getString(R.string.err_net_not_work));
                      }
                  }));
      } else {
          // The update targets the existing topic by id, using the same request body as a create.
          addSubscrebe(mBaseDynamicRepository.updateQATopic(qaTopic.getId(),qaTopicCreatRequestBean)
                  .doOnSubscribe(this::showModifyLoading)
                  .doAfterTerminate(this::enableInputAfterUpdate)
                  .subscribe(new BaseSubscriber<Object>() {
                      @Override
                      protected void onSuccess(Object data) {
                          // The view's topic object is changed in place, and the fragment later
                          // returns this object to its caller. This runs only on success, so a
                          // failed edit leaves the topic unchanged.
                          mRootView.getCurrenQATopic().setTitle(title);
                          mRootView.getCurrenQATopic().setDescription(desc);
                          mRootView.showSnackSuccessMessage(mContext.getString(R.string.change_success));
                      }

                      @Override
                      protected void onFailure(String message, int code) {
                          super.onFailure(message, code);
                          mRootView.showSnackErrorMessage(message);
                      }

                      @Override
                      protected void onException(Throwable throwable) {
                          super.onException(throwable);
                          mRootView.showSnackErrorMessage(mContext.getString(R.string.err_net_not_work));
                      }
                  }));
      }
  }

    private void showCreateLoading() {
        mRootView.showSnackLoadingMessage(mContext.getString(R.string.create_circle_doing));
    }

    private void enableInputAfterCreate() {
        mRootView.enableInput(true);
    }

    private void showModifyLoading() {
        mRootView.showSnackLoadingMessage(mContext.getString(R.string.modify_circle_doing));
    }

    private void enableInputAfterUpdate() {
        mRootView.enableInput(true);
    }
}
