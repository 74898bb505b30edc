// Stand-in for Kotlin Android Extensions' synthetic views of fragment_send_goods: each looked up by its id.
package kotlinx.android.synthetic.main.fragment_send_goods

import android.support.v4.app.Fragment
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.evratix.baseproject.widget.button.CombinationButton
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.widget.UserInfoInroduceInputView
import com.zhy.view.flowlayout.TagFlowLayout

/**
 * Each property here calls findViewById on every read and throws at once when the fragment has no
 * view, while Kotlin Android Extensions caches the found views per fragment.
 */
val Fragment.et_goods_title: UserInfoInroduceInputView
    get() = view!!.findViewById(R.id.et_goods_title)
val Fragment.et_goods_price: EditText
    get() = view!!.findViewById(R.id.et_goods_price)
val Fragment.et_goods_gold: EditText
    get() = view!!.findViewById(R.id.et_goods_gold)
val Fragment.et_goods_origin_price: EditText
    get() = view!!.findViewById(R.id.et_goods_origin_price)
val Fragment.et_goods_buy_tips: EditText
    get() = view!!.findViewById(R.id.et_goods_buy_tips)
val Fragment.bt_next: View
    get() = view!!.findViewById(R.id.bt_next)
val Fragment.tv_send_goods_back: View
    get() = view!!.findViewById(R.id.tv_send_goods_back)
val Fragment.bt_limit_nums_for_day: CombinationButton
    get() = view!!.findViewById(R.id.bt_limit_nums_for_day)
val Fragment.bt_limit_address: CombinationButton
    get() = view!!.findViewById(R.id.bt_limit_address)
val Fragment.tv_goods_change_tip: TextView
    get() = view!!.findViewById(R.id.tv_goods_change_tip)
val Fragment.tv_add: TextView
    get() = view!!.findViewById(R.id.tv_add)
val Fragment.tv_send_goods_title: TextView
    get() = view!!.findViewById(R.id.tv_send_goods_title)
val Fragment.rv_goods_classify: RecyclerView
    get() = view!!.findViewById(R.id.rv_goods_classify)
val Fragment.rv_goods_options: TagFlowLayout
    get() = view!!.findViewById(R.id.rv_goods_options)
val Fragment.rv_photo_list: RecyclerView
    get() = view!!.findViewById(R.id.rv_photo_list)
