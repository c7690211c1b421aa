package ecommerce.ui.address.injection

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.ecommerce.databinding.ContactItemBinding
import app.ecommerce.databinding.ECommerceTextPairBinding
import com.jaldara.cn.ecommerce.R
import com.jaldara.cn.ecommerce.common.model.ECommercePickupStoreCity
import com.jaldara.cn.ecommerce.ui.address.widget.SideBar

/**
 * Cities of the e-commerce address list: the current city (marked currentCity) first as its own
 * header row, then the cities by first letter. Setting data hands the letters to the side bar;
 * findSectionPosition gives the row of a letter's first city. Tapping a city returns it to the
 * opener as the "city" result.
 */
class CityListAdapter(private val sideBar: SideBar) : RecyclerView.Adapter<CityListAdapter.CityViewHolder>() {

    var data: List<ECommercePickupStoreCity>? = null
        set(value) {
            field = value
            sideBar.setSideArray(value.orEmpty().mapNotNull { it.firstLetter }.distinct())
            notifyDataSetChanged()
        }

    class CityViewHolder(val binding: ViewDataBinding, val nameView: AppCompatTextView) :
        RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = data?.size ?: 0

    override fun getItemViewType(position: Int): Int =
        if (data?.get(position)?.currentCity == true) TYPE_CURRENT else TYPE_CITY

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CityViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == TYPE_CURRENT) {
            val binding = DataBindingUtil.inflate<ECommerceTextPairBinding>(
                inflater, R.layout.header_e_commerce_current_address_city, parent, false
            )
            CityViewHolder(binding, binding.name)
        } else {
            val binding = DataBindingUtil.inflate<ContactItemBinding>(
                inflater, R.layout.item_e_commerce_address_city, parent, false
            )
            val name = AppCompatTextView(parent.context)
            binding.container.addView(name)
            CityViewHolder(binding, name)
        }
    }

    override fun onBindViewHolder(holder: CityViewHolder, position: Int) {
        val city = data?.get(position) ?: return
        holder.nameView.text = city.city
        holder.itemView.setOnClickListener {
            val activity = it.context as? Activity ?: return@setOnClickListener
            activity.setResult(Activity.RESULT_OK, Intent().putExtra("city", city))
            activity.finish()
        }
    }

    /** Row of the first city whose first letter has this char code, or -1 when there is none. */
    fun findSectionPosition(section: Int): Int =
        data.orEmpty().indexOfFirst { it.currentCity != true && it.firstLetter?.firstOrNull()?.code == section }

    companion object {
        private const val TYPE_CURRENT = 0
        private const val TYPE_CITY = 1
    }
}
