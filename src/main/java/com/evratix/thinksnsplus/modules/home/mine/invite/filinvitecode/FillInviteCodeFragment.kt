/*
 * Shows the invite-code screen, with a code field, a confirm button, a skip button and a tip that
 * explains the reward. Confirm sends the trimmed code to the presenter, which calls
 * fillInviteCodeSuccess once the code is accepted. Skip calls fillInviteCodeSuccess directly. Both
 * paths forward the fragment arguments to CompleteUserInfoActivity and close the activity. On
 * every resume, a brace-wrapped code is copied from the clipboard into the field, and initData
 * builds the tip text from the invite scores in the system config.
 */
package com.evratix.thinksnsplus.modules.home.mine.invite.filinvitecode

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.jakewharton.rxbinding.view.RxView
import com.evratix.baseproject.base.TSFragment
import com.evratix.common.utils.DeviceUtils
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.source.repository.ConfigRepository
import com.evratix.thinksnsplus.modules.register.complete.CompleteUserInfoActivity
import com.evratix.thinksnsplus.utils.ShopUtils
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern

class FillInviteCodeFragment : TSFragment<FillInviteCodeContract.Presenter>(), FillInviteCodeContract.View {

    override fun setUseSatusbar(): Boolean {
        return true
    }

    override fun setLeftImg(): Int {
        return 0
    }

    override fun showToolbar(): Boolean {
        return false
    }

    override fun getBodyLayoutId(): Int {
        return R.layout.fragment_fill_invitecode
    }

    override fun initView(rootView: View) {

        // Only the first click in each second is handled, so a double tap does not submit the code
        // twice. Trimming means a blank entry reaches the presenter as an empty string, and the
        // presenter rejects it.
        RxView.clicks(requireView().findViewById(R.id.bt_sure))
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe({
                val inviteCode: String = requireView().findViewById<EditText>(R.id.et_invite_code).text.toString().trim()
                mPresenter.fillInviteCode(inviteCode)
            })

        // Skipping reuses the success path, so no code is sent and the user still moves on to
        // profile completion.
        RxView.clicks(requireView().findViewById(R.id.bt_jump_over))
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe({
                fillInviteCodeSuccess()
            })
        // Tapping the tip focuses the code field and opens the soft keyboard on it.
        RxView.clicks(requireView().findViewById(R.id.et_tip))
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe({
                requireView().findViewById<EditText>(R.id.et_invite_code).requestFocus()
                DeviceUtils.showSoftKeyboard(
                    context,
                    requireView().findViewById(R.id.et_invite_code)
                )
            })

    }

    override fun initData() {
        mSystemConfigBean = ConfigRepository.getSystemConfigBean(context!!.applicationContext)
        val currencyName: String = ConfigRepository.getCurrencyName(context!!.applicationContext)
        // Picks one of four tip texts from the two scores, and each amount is also shown after
        // conversion through currency2Fen. For example, inviter_score 10 with invitee_score 5
        // takes the first branch and shows both amounts, while 8 with 8 takes the second. If both
        // scores are zero, or invite is null, the tip keeps its layout text.
        mSystemConfigBean.invite.let {
            if (it != null) {
                if (it.invitee_score != 0 && it!!.inviter_score != 0 && it.invitee_score != it.inviter_score) {
                    requireView().findViewById<TextView>(R.id.et_tip).setText(
                        getString(
                            R.string.input_invite_code_all_get_gold_not_eq,
                            it.inviter_score,
                            currencyName,
                            ShopUtils.convertPriceToStr(
                                context, mPresenter.currency2Fen(
                                    it.inviter_score.toDouble()
                                )
                            ),
                            it.invitee_score,
                            currencyName,
                            ShopUtils.convertPriceToStr(
                                context, mPresenter.currency2Fen(
                                    it.invitee_score.toDouble()
                                )
                            ),
                            currencyName
                        )
                    )
                } else if (it.invitee_score != 0 && it.inviter_score != 0 && it.invitee_score == it.inviter_score) {
                    requireView().findViewById<TextView>(R.id.et_tip).text = getString(
                        R.string.input_invite_code_all_get_gold,
                        it.inviter_score,
                        currencyName,
                        ShopUtils.convertPriceToStr(
                            context,
                            mPresenter.currency2Fen(it.inviter_score.toDouble())
                        ),
                        currencyName
                    )
                } else if (it.invitee_score != 0 && it.inviter_score == 0) {
                    requireView().findViewById<TextView>(R.id.et_tip).text = getString(
                        R.string.input_invite_code_only_invitee_get_gold,
                        it.invitee_score,
                        currencyName,
                        ShopUtils.convertPriceToStr(
                            context,
                            mPresenter.currency2Fen(it.invitee_score.toDouble())
                        ),
                        currencyName
                    )
                } else if (it.invitee_score == 0 && it.inviter_score != 0) {
                    requireView().findViewById<TextView>(R.id.et_tip).text = getString(
                        R.string.input_invite_code_only_inviter_get_gold,
                        it.inviter_score,
                        currencyName,
                        ShopUtils.convertPriceToStr(
                            context,
                            mPresenter.currency2Fen(it.inviter_score.toDouble())
                        ),
                        currencyName
                    )
                }
            }
        }

    }

    //获取本地剪切板邀请码
    private fun fillInviteCodeFromClipboard() {
        val invitateStr = DeviceUtils.getClipboardText(context)
        val code = extractInviteCode(invitateStr)
        if (code.isNotEmpty()) {
            // Strips the braces, so "{AB12}" in the clipboard appears as AB12 in the field.
            val result: String = code.replace("{", "").replace("}", "")
            requireView().findViewById<EditText>(R.id.et_invite_code).setText(result)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so a brace-wrapped code in the clipboard replaces whatever the
        // user typed before leaving the screen.
        fillInviteCodeFromClipboard()
    }

    /**
     * 文本中抽取邀请码
     */
    private fun extractInviteCode(text: String): String {
        if (text.isEmpty()) return ""
        //{AABBCCDD}
        val pattern = Pattern.compile("\\{[A-Z0-9]+\\}")
        val matcher = pattern.matcher(text)
        while (matcher.find()) {
            if (matcher.group().isNotEmpty()) {
                return matcher.group()
            }
        }
        return ""
    }

    override fun fillInviteCodeSuccess() {
        // arguments hold the activity's extras, and finishing takes this screen off the back
        // stack.
        CompleteUserInfoActivity.startCompleteUserInfoActivity(mActivity, arguments)
        mActivity.finish()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object FragmentFactory {
        fun newInstance(bundle: Bundle?): FillInviteCodeFragment {
            var fragment = FillInviteCodeFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
