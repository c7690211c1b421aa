/*
 * Lists secret recipes from a fixed list passed in at construction. Each row shows the recipe's
 * name and a rounded thumbnail loaded through GlideLoader. Item ids are parsed from each recipe's
 * id string.
 */
package app.mop.pickup2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.gif.GlideLoader
import app.drarovan.ext.loadRoundedThumb
import app.pickup.navigation.AppNavigator
import app.progressoverlay.ProgressOverlay
import com.makeramen.roundedimageview.RoundedImageView
import com.jaldara.cn.common.model.mop.PickupSecretRecipes
import com.jaldara.cn.mop.R

class SecretRecipeAdapter(private val recipes: List<PickupSecretRecipes>) : RecyclerView.Adapter<SecretRecipeAdapter.SecretViewHolder>(), AppNavigator,
    ProgressOverlay {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SecretViewHolder {
        return SecretViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_secret, parent, false))
    }

    override fun getItemCount(): Int {
        return recipes.size
    }

    override fun getItemId(position: Int): Long {
        // A null id maps to -1. An id that is not a whole number within Long range makes toLong
        // throw NumberFormatException.
        return (recipes[position].id ?: "-1").toLong()
    }

    override fun onBindViewHolder(holder: SecretViewHolder, position: Int) {
        val recipe = recipes[position]
        holder.name.text = recipe.name
        // The load starts on every bind, using the holder's own image view as its target and that
        // view's context for the loader. The image is passed with the value 5 and true.
        GlideLoader.with(holder.image.context)
            .loadRoundedThumb(recipe.image, 5, holder.image, true)
    }

    /**
     * Both views are looked up on first access and reused after that.
     */
    class SecretViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val image: RoundedImageView by lazy { view.findViewById<RoundedImageView>(R.id.image) }
        val name: TextView by lazy { view.findViewById<TextView>(R.id.name) }
    }
}
