/*
 * Shows one image per secret recipe in a RecyclerView. Each row inflates item_secret_share, and
 * onBindViewHolder loads the recipe's x2 share image into the row's rounded image through
 * GlideLoader, with a default drawable as the placeholder. No other recipe field is bound.
 */
package app.mop.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.gif.GlideLoader
import app.pickup.navigation.AppNavigator
import com.makeramen.roundedimageview.RoundedImageView
import com.jaldara.cn.common.model.mop.PickupSecretRecipes
import com.jaldara.cn.mop.R

class SecretShareAdapter(
    val orders: List<PickupSecretRecipes>
) : RecyclerView.Adapter<SecretShareAdapter.SecretShareViewHolder>(), AppNavigator {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SecretShareViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_secret_share, parent, false)
        return SecretShareViewHolder(itemView)
    }


    override fun getItemCount(): Int {
        return orders.size
    }

    override fun onBindViewHolder(holder: SecretShareViewHolder, position: Int) {
        val order = orders[position]
        GlideLoader.with(holder.image.context)
            .loadString(order.shareImages?.x2)
            .placeholderRes(R.drawable.secret_default)
            .into(holder.image)
    }

    class SecretShareViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * The view is looked up on first access and then reused for every later bind of this
         * recycled holder.
         */
        val image by lazy { itemView.findViewById<RoundedImageView>(R.id.image) }

    }
}
