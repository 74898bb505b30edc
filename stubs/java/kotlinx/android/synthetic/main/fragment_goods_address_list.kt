// Stand-in for Kotlin Android Extensions' synthetic views of fragment_goods_address_list: each looked up by its id.
package kotlinx.android.synthetic.main.fragment_goods_address_list

import android.support.v4.app.Fragment
import android.view.View
import com.evratix.thinksnsplus.R

val Fragment.bt_add_goods_address: View
    get() = view!!.findViewById(R.id.bt_add_goods_address)
