/*
 * Lists cities from mData as RecyclerView rows, showing each name in Chinese or English according
 * to the app language and passing a tapped city to mHandler. A row shows its index letter only
 * when it is the first row with that uppercased letter, so each letter group gets one header.
 * findLetterPosition and getLetterChar make that check during binding, and setData refills the
 * same list the constructor received.
 */
package app.mop.stores

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.core.MainApplication
import app.pickup.navigation.AppNavigator
import app.progressoverlay.ProgressOverlay
import app.util3.LanguageManager
import com.jaldara.cn.mop.R
import com.jaldara.cn.mop.common.entry.PickupSortModel
import com.jaldara.cn.mop.ui.stores.PickupAddressChooseCityActivity

class CityAdapter constructor(
    val mActivity: PickupAddressChooseCityActivity,
    val mData: ArrayList<PickupSortModel>,
    private val mHandler: (PickupSortModel) -> Unit
) : RecyclerView.Adapter<CityAdapter.CityViewHolder>(), ProgressOverlay, app.logging.LogSink, AppNavigator {

    /**
     * Created on first use from the activity, so it uses that activity's context.
     */
    private val inflater: LayoutInflater by lazy {
        mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    }

    /**
     * Scans from the top and returns the first matching index, or -1 when no row matches. It runs
     * on every bind, so binding takes time in proportion to the list size.
     */
    fun findLetterPosition(letter: Int): Int {
        for (i in 0 until itemCount) {
            if (getLetterChar(i) == letter) {
                return i
            }
        }
        return -1
    }

    /**
     * The char code of the uppercased first letter, as findLetterPosition compares it.
     */
    fun getLetterChar(position: Int): Int {
        // An empty letter string has no first char and throws here.
        return mData[position].letter.uppercase()[0].toInt()
    }

    override fun onBindViewHolder(holder: CityViewHolder, position: Int) {
        //加数据
        val cityModel = mData[position]

        holder.name.text = if (LanguageManager.isChineseLanguage(
                MainApplication.getInstance())) {
            cityModel.nameZh
        } else {
            cityModel.nameEn
        }

        //加字母
        if (position == findLetterPosition(getLetterChar(position))) {
            // 如果是就是首字母
            holder.letter.visibility = View.VISIBLE
            holder.letter.text = cityModel.letter
        } else {
            // 不是 隐藏字母索引
            holder.letter.visibility = View.GONE
        }

        holder.itemView.setOnClickListener {
            mHandler(cityModel)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CityViewHolder {
        return CityViewHolder(
                inflater.inflate(R.layout.item_address_choose_city, parent, false))
    }

    override fun getItemCount(): Int {
        return mData.size
    }


    /**
     * Changes the constructor's list in place, so the caller's list changes too. Null just empties
     * it, and no change notification is sent from here.
     */
    fun setData(list: List<PickupSortModel>?) {
        mData.clear()
        if (null != list) {
            mData.addAll(list)
        }
    }

    class CityViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        val name by lazy {
            view.findViewById<TextView>(R.id.text_name)
        }

        val letter by lazy {
            view.findViewById<TextView>(R.id.text_letter)
        }
    }
}
