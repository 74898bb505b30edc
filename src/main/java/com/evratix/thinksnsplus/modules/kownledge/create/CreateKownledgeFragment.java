/*
 * Form screen for creating or editing a knowledge item: cover image, title, subtitle, description,
 * price and gold amounts, one category and a public/private choice. initData reads an optional
 * item to edit from the arguments, fills the form and asks the presenter for categories, which
 * come back through showCategoriesView to build a single-choice grid. A picked cover's local path
 * is kept in the cover label's tag and read back by hasInput and submitKownledge. The toolbar's
 * right button saves with mode 0 and the publish button publishes with mode 1, both through
 * submitKownledge; createOrEditSuccess then finishes the activity.
 */
package com.evratix.thinksnsplus.modules.kownledge.create;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.jakewharton.rxbinding.view.RxView;
import com.trycatch.mysnackbar.Prompt;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.impl.photoselector.DaggerPhotoSelectorImplComponent;
import com.evratix.baseproject.impl.photoselector.ImageBean;
import com.evratix.baseproject.impl.photoselector.PhotoSelectorImpl;
import com.evratix.baseproject.impl.photoselector.PhotoSeletorImplModule;
import com.evratix.baseproject.widget.popwindow.ActionPopupWindow;
import com.evratix.common.utils.ConvertUtils;
import com.evratix.common.utils.DeviceUtils;
import com.evratix.common.utils.UIUtils;
import com.evratix.common.utils.recycleviewdecoration.CircleGridDecoration;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.knowledge.KownCategorysBean;
import com.evratix.thinksnsplus.data.beans.knowledge.KownledgeBean;
import com.evratix.thinksnsplus.modules.kownledge.detail.container.KownledgeDetailActivity;
import com.evratix.thinksnsplus.utils.TSUerPerMissonUtil;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class CreateKownledgeFragment extends TSFragment<CreateKownledgeContract.Presenter>
        implements CompoundButton.OnCheckedChangeListener, PhotoSelectorImpl.IPhotoBackListener, CreateKownledgeContract.View {

    /**
     * Argument key for the KownledgeBean being edited; a non-null value puts the screen in edit
     * mode.
     */
    public static final String BUNDLE_KEY_KOWNLEDGE = "bundle_kownledge";

    /**
     * Argument key for the edited item's list position, echoed back inside the update-list event
     * after a draft save.
     */
    public static final String BUNDLE_KEY_POS = "bundle_pos";

    /**
     * 发布模式
     */
    public static final int PUBLISH_MODE = 1;
    /**
     * 保存草稿模式
     */
    public static final int SAVE_DRAFT_MODE = 0;
    @BindView(R.id.rv_kind_list)
    RecyclerView mRvKindList;
    @BindView(R.id.ol_scroll)
    View mDvViewGroup;
    @BindView(R.id.iv_kownledge_cover)
    ImageView mIvKownCover;
    @BindView(R.id.tv_kownledge_cover)
    TextView mTvKownCover;
    @BindView(R.id.et_kownledge_title)
    EditText mEtKownTitle;
    @BindView(R.id.et_kownledge_desc)
    EditText mEtKownDesc;
    @BindView(R.id.tv_limit_tip)
    TextView mTvLimitLip;
    @BindView(R.id.et_simple_intro)
    EditText mEtSimpleIntro;
    @BindView(R.id.et_take_price)
    EditText mEtTakePrice;
    @BindView(R.id.v_transparent)
    View mVTransparent;
    @BindView(R.id.tv_change_rules)
    TextView mTvChangeRules;
    @BindView(R.id.et_take_gold)
    EditText mEtTakeGold;
    @BindView(R.id.iv_price_add)
    View mIvPriceAdd;
    @BindView(R.id.tv_publish)
    TextView mTvPublish;
    /**
     * Built in initView so onActivityResult can forward results, and rebuilt each time the cover
     * popup is prepared.
     */
    private PhotoSelectorImpl photoSelector;
    private ActionPopupWindow photoPopWindow;
    private ActionPopupWindow cancelPopWindow;
    /**
     * Backing list of the category adapter; it is refilled in place rather than replaced, so the
     * adapter keeps seeing the same instance.
     */
    private List<KownCategorysBean> categories = new ArrayList<>();
    private KownledgeBean modifyKownledge;
    private Subscription keyboardSubscription;
    private CommonAdapter categoryAdapter;

    /**
     * 从第几个item编辑的
     */
    private int pos = 0;
    /**
     * Visibility value sent to the presenter, toggled by the private checkbox; starts public.
     */
    private int sendType = 1;

    /**
     * Id of the item being edited, set from the edit argument; stays null for a new item.
     */
    private Long kownledgeId;
    private CheckBox privateCheckBox;

    public static CreateKownledgeFragment newInstance(Bundle bundle) {
        CreateKownledgeFragment createDynamicFragment = new CreateKownledgeFragment();
        createDynamicFragment.setArguments(bundle);
        return createDynamicFragment;
    }

    @Override
    protected int getBodyLayoutId() {

        return R.layout.fragment_create_kownledge;
    }


    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    protected boolean usePermisson() {
        return true;
    }

    @Override
    protected int setLeftImg() {
        return 0;
    }

    @Override
    protected String setRightTitle() {
        return getString(R.string.save);
    }

    @Override
    protected String setLeftTitle() {
        return getString(R.string.cancel);
    }

    @Override
    protected void setLeftClick() {
        onBackPressed();
    }

    @Override
    protected void setRightClick() {
        submitKownledge(0);
    }

    @Override
    protected String setCenterTitle() {
        return getString(R.string.pub_knowledge);
    }

    @Override
    protected void snackViewDismissWhenTimeOut(Prompt isShowing) {
        super.snackViewDismissWhenTimeOut(isShowing);
    }

    /**
     * Editing always leaves without asking, while a new form asks for confirmation only when
     * hasInput finds something typed or a cover picked.
     */
    @Override
    public void onBackPressed() {
        boolean isModify = getModifyKownledge() != null;
        if (isModify || !(hasInput())) {
            mActivity.finish();
        } else {
            showCancelConfirm();
        }

    }

    /**
     * Returns the id of the first chosen category, or 0 when none is chosen, e.g. after the user
     * taps the chosen tag again to deselect it.
     */
    private int getChoosedCategoryId() {
        int choosedId = 0;
        if (categories != null) {
            for (KownCategorysBean categorysBean : categories) {
                if (categorysBean.isChoosed()) {
                    choosedId = categorysBean.getId().intValue();
                    break;
                }
            }
        }
        return choosedId;
    }

    /**
     * The cover counts as input only when its tag holds a non-empty path; a null tag casts to null
     * and TextUtils.isEmpty treats it as empty.
     */
    private boolean hasInput() {
        return !TextUtils.isEmpty(mEtKownDesc.getText().toString().trim()) ||
                !TextUtils.isEmpty(mEtKownTitle.getText().toString().trim()) ||
                !TextUtils.isEmpty(mEtTakePrice.getText().toString().trim()) ||
                !TextUtils.isEmpty(mEtTakeGold.getText().toString().trim()) ||
                !TextUtils.isEmpty(mEtSimpleIntro.getText().toString().trim()) ||
                !TextUtils.isEmpty((String) mTvKownCover.getTag());
    }

    /**
     * The photo page reports results through this shared event tag, so the result is forwarded
     * only when the static page name, set in onPickFromAlbum, names this fragment.
     */
    @Subscriber(tag = "sendDynamicPhotFirstOpenSendDynamicPage")
    public void sendDynamicPhotFirstOpenSendDynamicPage(Intent phots) {
        if (photoSelector != null && CreateKownledgeFragment.class.getSimpleName().equals(PhotoSelectorImpl.CURRENT_REQUST_PHOTO_PAGE_SIMPLE_NAME)) {
            photoSelector.onActivityResult(1000, Activity.RESULT_OK, phots);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Hands every result to the photo selector, which relies on initView having built it
        // first.
        photoSelector.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    protected void initView(View rootView) {
        photoSelector = DaggerPhotoSelectorImplComponent
                .builder()
                .photoSeletorImplModule(new PhotoSeletorImplModule(this, this, 2))
                .build()
                .photoSelectorImpl();
        // Gives the cover a height of half the screen width, e.g. 1080 px wide gives a 540 px tall
        // cover.
        mIvKownCover.getLayoutParams().height = DeviceUtils.getScreenWidth(getContext()) / 2;
        privateCheckBox = rootView.findViewById(R.id.cb_send_private_kownledge);
        privateCheckBox.setOnCheckedChangeListener(this);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (buttonView.getId() == R.id.cb_send_private_kownledge) {
            if (isChecked) {
                // 私有 1 为公开 2为私有
                sendType = 2;
            } else {
                sendType = 1;
            }
        }
    }

    /**
     * Sets up the grid, decoration and adapter on the first call; later calls only refresh the
     * rows, so decorations are never added twice.
     */
    private void refreshCategoryList() {

        if (categoryAdapter == null) {
            mRvKindList.setLayoutManager(createLayoutManager());
            mRvKindList.addItemDecoration(createItemDecoration());
            categoryAdapter = createCategoryAdapter();
            mRvKindList.setAdapter(categoryAdapter);
        } else {
            categoryAdapter.notifyDataSetChanged();
        }
    }

    protected CommonAdapter createCategoryAdapter() {
        // Horizontal padding is applied here, once, because the adapter is created only on the
        // first refresh.
        mRvKindList.setPadding(ConvertUtils.dp2px(mActivity, 15), 0, ConvertUtils.dp2px(mActivity, 15), 0);
        return new CommonAdapter<KownCategorysBean>(mActivity, R.layout.item_knowledge_tag, categories) {
            @Override
            protected void convert(ViewHolder holder, KownCategorysBean bean, int position) {
                bindCategoryItem(holder, bean, position);
            }

            protected void bindCategoryItem(ViewHolder holder, KownCategorysBean bean, int position) {
                TextView title = holder.getTextView(com.rileyedu.app.R.id.tv_name);
                title.setText(bean.getName());
                title.setSelected(bean.isChoosed());
                // Clicks are throttled to one per second so a double tap cannot toggle the tag on
                // and back off.
                RxView.clicks(title)
                        .throttleFirst(1, TimeUnit.SECONDS)
                        .subscribe(onClick -> onCategoryClick(bean, position, onClick), Throwable::printStackTrace);

            }

            // Keeps at most one chosen tag. Example with three tags and the second chosen: tapping
            // the third clears all and then chooses the third; tapping the second clears nothing
            // and toggles it off, leaving none chosen.
            private void onCategoryClick(KownCategorysBean clickCategory, int postion, Void onClick) {
                if (!clickCategory.isChoosed()) {
                    for (int i = 0; i < categories.size(); i++) {
                        categories.get(i).setChoosed(false);
                    }
                }
                categories.get(postion).setChoosed(!clickCategory.isChoosed());
                categoryAdapter.notifyDataSetChanged();
            }
        };
    }

    protected RecyclerView.LayoutManager createLayoutManager() {
        return new GridLayoutManager(mActivity, 3);
    }

    protected RecyclerView.ItemDecoration createItemDecoration() {
        return new CircleGridDecoration(ConvertUtils.dp2px(mActivity, 9),
                ConvertUtils.dp2px(mActivity, 18), false);
    }

    @Override
    public KownledgeBean getModifyKownledge() {
        return modifyKownledge;
    }

    @Override
    public void showCategoriesView(List<KownCategorysBean> categories) {
        // 如果是修改知识，默认选中该知识的分类

        if (getModifyKownledge() != null) {
            // When the edited item's category is missing from the fetched list, that category is
            // inserted at the front and preselected, so its current category still shows as
            // chosen.
            boolean isAdd = true;
            for (KownCategorysBean categorysBean : categories) {
                if (categorysBean.getId() == modifyKownledge.getCategory_id()) {
                    categorysBean.setChoosed(true);
                    isAdd = false;
                }
            }
            if (isAdd) {
                categories.add(0, modifyKownledge.getCategory());
                categories.get(0).setChoosed(true);
            }

        }
        // Copies into the field instead of reassigning it, because the adapter and the click
        // handler both read this same list instance.
        this.categories.clear();
        this.categories.addAll(categories);
        refreshCategoryList();
    }

    @Override
    protected void initData() {
        // Arguments are read before the categories request so modifyKownledge is set by the time
        // showCategoriesView uses it to preselect. privateCheckBox is assigned in initView, so
        // initView must have run first.
        if (getArguments() != null) {
            modifyKownledge = getArguments().getParcelable(BUNDLE_KEY_KOWNLEDGE);
            // A type of 2 means private, matching the values onCheckedChanged sets; with no item
            // to edit the box stays unchecked.
            privateCheckBox.setChecked((modifyKownledge != null ? modifyKownledge.getType() : 0) == 2);
            pos = getArguments().getInt(BUNDLE_KEY_POS);
            if (modifyKownledge != null) {
                fillKownledgeData(modifyKownledge);
            }
            updateToolbar(modifyKownledge);
        }
        mPresenter.getCategories();


        // Every layout pass is mapped to a keyboard-visible flag, debounced by the medium
        // animation time so the transient layouts while the keyboard slides settle first, then
        // handled on the main thread. This subscription is not bound to the lifecycle, so
        // onDestroyView unsubscribes it.
        keyboardSubscription = RxView.globalLayouts(mDvViewGroup)
                .flatMap((whatever) -> isKeyboardVisible())
                .debounce((getResources().getInteger(android.R.integer.config_mediumAnimTime)), TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(isVisible -> onKeyboardVisibilityChanged(isVisible));

        // Keeps the description counter in step with every edit, including text set
        // programmatically when an item is loaded.
        RxTextView.textChanges(mEtKownDesc)
                .compose(bindToLifecycle())
                .subscribe((charSequence) -> {
                    updateLimitTip(charSequence);
                });

        // Publishing is throttled to one click per second so a quick double tap sends a single
        // request.
        RxView.clicks(mTvPublish)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe((onPublishClick) -> onPublishClick(onPublishClick));
        mEtTakeGold.setHint(getString(R.string.goods_price_gold_format, mPresenter.getGoldName()));
        // The policy decides which price fields show: "price" hides the gold input, "score" hides
        // the money price, "both" keeps both and shows a hint naming the gold unit; any other
        // value leaves every field visible.
        String pricePolicy = TSUerPerMissonUtil.getInstance().getKnowledgePricePolicy();
        switch (pricePolicy) {
            case "price":
                mTvChangeRules.setVisibility(View.GONE);
                mIvPriceAdd.setVisibility(View.GONE);
                mEtTakeGold.setVisibility(View.GONE);
                break;
            case "score":
                mTvChangeRules.setVisibility(View.GONE);
                mIvPriceAdd.setVisibility(View.GONE);
                mEtTakePrice.setVisibility(View.GONE);
                break;
            case "both":
                mTvChangeRules.setVisibility(View.VISIBLE);
                mTvChangeRules.setText(String.format(getString(R.string.at_least_one_price), mPresenter.getGoldName()));
                break;
            default:
                break;
        }
    }


    /**
     * 判断键盘是否可见
     */
    private Observable<Boolean> isKeyboardVisible() {

        if (mDvViewGroup == null) {
            return Observable.just(false);
        }
        Rect r = new Rect();
        mDvViewGroup.getWindowVisibleDisplayFrame(r);
        int screenHeight = mDvViewGroup.getRootView().getHeight();
        // r.bottom is the position above soft keypad or device button.
        // if keypad is shown, the r.bottom is smaller than that before.
        int keypadHeight = screenHeight - r.bottom;

        boolean isVisible = keypadHeight > UIUtils.getWindowHeight(getContext()) * 0.33333334F;
        return Observable.just(isVisible);
    }

    /**
     * 键盘可见性发生改变
     */
    private void onKeyboardVisibilityChanged(Boolean visible) {
        // Only the hide transition is acted on: focus is cleared from the title and description so
        // no cursor lingers once the keyboard is gone.
        if (!visible) {
            if (mEtKownDesc != null && mEtKownTitle != null) {
                if (mEtKownDesc.hasFocus()) {
                    mEtKownDesc.clearFocus();
                }
                if (mEtKownTitle != null && mEtKownTitle.hasFocus()) {
                    mEtKownTitle.clearFocus();
                }
            }
        }
    }

    private void updateLimitTip(CharSequence charSequence) {
        // Shows the current length over the configured maximum, e.g. 25 characters display as
        // "25/" followed by that maximum.
        mTvLimitLip.setText(charSequence.length() + "/" + getResources().getInteger(R.integer.kownledge_input_max_size));
    }

    private void onPublishClick(Void onPublishClick) {
        // 点击发布按钮
        submitKownledge(1);
    }

    /**
     * mode is 0 for a draft (matching SAVE_DRAFT_MODE) and 1 for publishing (matching
     * PUBLISH_MODE). The cover source has three cases: nothing picked on a new item sends an empty
     * path; a picked picture sends its local path with isNewPhoto true; an edited item with no new
     * picture resends its stored cover node with isNewPhoto false.
     */
    private void submitKownledge(int mode) {
        String localCoverPath = "";
        boolean isNewPhoto = false;
        if (mTvKownCover.getTag() == null && getModifyKownledge() == null) {
            // 从没选择过封面
            isNewPhoto = false;

        } else if (mTvKownCover.getTag() != null) {
            // 新添加了封面
            isNewPhoto = true;
            localCoverPath = (String) mTvKownCover.getTag();
        } else {
            localCoverPath = getModifyKownledge().getCover().getNode();
        }

        mPresenter.createOrModifyKownledge(mEtKownTitle.getText().toString().trim(),
                mEtSimpleIntro.getText().toString().trim(),
                mEtKownDesc.getText().toString().trim(),
                mEtTakePrice.getText().toString().trim(),
                mEtTakeGold.getText().toString().trim(),
                getChoosedCategoryId(),
                localCoverPath,
                isNewPhoto,
                mode,
                sendType);
    }

    @Override
    public void getPhotoSuccess(List<ImageBean> photoList) {
        // Only the first picture is used; an empty result leaves the current cover untouched.
        if (photoList.isEmpty()) {
            return;
        }
        // The label is hidden and its tag records the local path for later submission and input
        // checks.
        mTvKownCover.setVisibility(View.GONE);
        mTvKownCover.setTag(photoList.get(0).getImgUrl());
        Glide.with(mActivity).load(photoList.get(0).getImgUrl()).into(mIvKownCover);
    }

    @Override
    public void getPhotoFailure(String message) {

    }

    @OnClick({R.id.iv_kownledge_cover, R.id.tv_kownledge_cover})
    public void onViewClicked(View view) {
        // The keyboard is hidden first so it does not sit over the popup.
        DeviceUtils.hideSoftKeyboard(getContext().getApplicationContext(), mEtKownDesc);
        switch (view.getId()) {
            case R.id.iv_kownledge_cover:
            case R.id.tv_kownledge_cover:
                initPhotoPopWindow();
                photoPopWindow.show();
                break;
            default:
                break;
        }
    }

    private void initPhotoPopWindow() {
        // A new selector is built on every call, before the early return, so the album and camera
        // items act on this latest instance.
        photoSelector = DaggerPhotoSelectorImplComponent
                .builder()
                .photoSeletorImplModule(new PhotoSeletorImplModule(this, this, 2))
                .build()
                .photoSelectorImpl();
        // 初始化选择封面的弹框
        if (photoPopWindow != null) {
            return;
        }
        photoPopWindow = ActionPopupWindow.builder()
                .item1Str(mActivity.getString(R.string.choose_from_photo))
                .item2Str(mActivity.getString(R.string.choose_from_camera))
                .bottomStr(mActivity.getString(R.string.cancel))
                .isOutsideTouch(true)
                .isFocus(true)
                .backgroundAlpha(0.8f)
                .with(mActivity)
                .item1ClickListener(this::onPickFromAlbum)
                .item2ClickListener(this::onTakePhoto)
                .bottomClickListener(this::onPhotoPopCancel)
                .build();
    }


    private void onPickFromAlbum() {
        // Marks this fragment as the current requester so the shared photo event is accepted by
        // sendDynamicPhotFirstOpenSendDynamicPage.
        PhotoSelectorImpl.CURRENT_REQUST_PHOTO_PAGE_SIMPLE_NAME = CreateKownledgeFragment.class.getSimpleName();
        photoSelector.getPhotoListFromSelector(1, null);
        photoPopWindow.hide();
    }

    private void onTakePhoto() {
        photoSelector.getPhotoFromCamera(null);
        photoPopWindow.hide();
    }

    private void onPhotoPopCancel() {
        photoPopWindow.hide();
    }

    /**
     * The popup is built once and reused, so its texts reflect whether an item was being edited on
     * the first call.
     */
    public void showCancelConfirm() {
        DeviceUtils.hideSoftKeyboard(mActivity, mRootView.findFocus());

        if (cancelPopWindow != null) {
            cancelPopWindow.show();
            return;
        }
        cancelPopWindow = ActionPopupWindow.builder()
                .desStr(getString(getModifyKownledge() == null ? R.string.create_kownledge_cancle_tip : R.string.edit_kownledge_cancle_tip))
                .item2Str(getString(getModifyKownledge() == null ? R.string.create_kownledge_cancle : R.string.edit_kownledge_cancle))
                .item3Str(getString(R.string.create_circle_go_on))
                .item2ClickListener(this::onCancelConfirmed)
                .item3ClickListener(this::onContinueEditing)
                .isOutsideTouch(true)
                .isFocus(true)
                .backgroundAlpha(0.8f)
                .with(getActivity())
                .bottomClickListener(this::onCancelPopHide)
                .build();
        cancelPopWindow.show();
    }

    private void onCancelConfirmed() {
        // Finishing comes first so the screen closes even if the popup is being torn down with it.
        mActivity.finish();
        cancelPopWindow.dismiss();
    }

    private void onContinueEditing() {
        cancelPopWindow.dismiss();
    }

    private void onCancelPopHide() {
        cancelPopWindow.hide();
    }

    /**
     * The right save button is shown only for a new item or an edited one whose status is 0;
     * otherwise it is hidden with empty text.
     */
    private void updateToolbar(KownledgeBean editKownledge) {
        setLeftTextColor(R.color.themeColor);
        mToolbarLeft.setText(getString(R.string.cancel));
        mToolbarRight.setText(editKownledge == null || editKownledge.getStatus() == 0 ? getString(R.string.save) : "");
        mToolbarRight.setVisibility(editKownledge == null || editKownledge.getStatus() == 0 ? View.VISIBLE : View.GONE);
        setCenterText(getString(R.string.pub_knowledge));
    }

    /**
     * Loads the stored cover and copies all text fields from the item. The cover label is moved to
     * the bottom-left and cleared only while the overlay is still GONE, so a second call does not
     * repeat the layout change.
     */
    private void fillKownledgeData(KownledgeBean editKownledge) {

        Glide.with(mActivity).load(editKownledge.getCover().getUrl()).into(mIvKownCover);
        setKownledgeId(editKownledge.getId());
        if (mVTransparent.getVisibility() == View.GONE) {
            mVTransparent.setVisibility(View.INVISIBLE);
            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) mTvKownCover.getLayoutParams();
            lp.gravity = Gravity.LEFT | Gravity.BOTTOM;
            lp.bottomMargin = getResources().getDimensionPixelOffset(R.dimen.spacing_mid);
            lp.leftMargin = getResources().getDimensionPixelOffset(R.dimen.spacing_large);

            mTvKownCover.setText("");
            mTvKownCover.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
        mEtKownTitle.setText(editKownledge.getTitle());
        mEtKownTitle.setSelection(mEtKownTitle.getText().length());
        mEtKownDesc.setText(editKownledge.getIntro());
        // Set explicitly so the counter is right even before the text-change stream delivers its
        // first value.
        mTvLimitLip.setText(editKownledge.getIntro().length() + "/" + getResources().getInteger(R.integer.kownledge_input_max_size));
        mEtSimpleIntro.setText(editKownledge.getSubtitle());
        mEtTakePrice.setText(ConvertUtils.fen2yuan(editKownledge.getPrice()) + "");
        mEtTakeGold.setText(String.valueOf(editKownledge.getScore()));
        // Refreshes the grid so choices already made show up; on the first call this also creates
        // the adapter.
        refreshCategoryList();
    }

    @Override
    public long getKownledgeId() {
        // Unboxes the stored id, so it is meant for edit mode, where fillKownledgeData has set it.
        return kownledgeId;
    }

    @Override
    public void setKownledgeId(Long kownledgeId) {
        this.kownledgeId = kownledgeId;
    }

    @Override
    public void createOrEditSuccess(boolean isSaveToDraft, KownledgeBean result) {
        // A draft save notifies the detail page and sends the updated item, tagged with its
        // original list position, to the list page; a publish opens the detail page for the
        // result. Both paths then close this screen.
        if (isSaveToDraft) {
            EventBus.getDefault().post("", "event_update_kownledge_detail");
            result.setPos(pos);
            EventBus.getDefault().post(result, "event_update_kownledge_list");
        } else {
            KownledgeDetailActivity.Companion.start(getContext(), result);
        }
        getActivity().finish();
    }


    @Override
    public void onDestroyView() {
        // The keyboard stream was not tied to the lifecycle, so it is released here along with
        // both popups before the view goes away.
        if (keyboardSubscription != null && !keyboardSubscription.isUnsubscribed()) {
            keyboardSubscription.unsubscribe();
        }
        dismissPop(cancelPopWindow);
        dismissPop(photoPopWindow);
        super.onDestroyView();
    }
}
