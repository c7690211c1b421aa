/*
 * Shows one grid page of avatars as circular 64 dp images and marks the selected one by showing a
 * check image and a background. Selection starts from selectedId at bind time. A click stores the
 * avatar's id in selectedId, posts it through EventBus and calls onAvatarSelected. Every bound row
 * also subscribes to String events from EventBus's subject_ and checks its own avatar against each
 * id it receives. These subscriptions collect in disposables until clearDisposables disposes them.
 */
package app.account.avatar2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.account.profile.EventBus
import app.account.ui.highlight.CircleBorderTransformation
import app.gif.GlideLoader
import app.util3.DimensionUtils
import com.jaldara.cn.account.R
import com.jaldara.cn.common.model.AccountAvatar

class AvatarAdapter(private val avatars: List<AccountAvatar>, var selectedId:
String?, private val imageLoader: GlideLoader) :
    RecyclerView.Adapter<AvatarAdapter.AvatarViewHolder>() {

    /**
     * Defaults to a no-op, so a click before the owner assigns a handler does nothing beyond the
     * event post.
     */
    var onAvatarSelected: (AccountAvatar) -> Unit = { _ -> }
    val disposables = io.reactivex.disposables.CompositeDisposable()

    /**
     * Ends every row subscription made so far; AvatarPagerAdapter.clearAdapter calls this for each
     * page adapter.
     */
    fun clearDisposables() {
        disposables.dispose()
    }

    override fun onBindViewHolder(holder: AvatarViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int):
            AvatarViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.view_avatar_item, parent, false)
        return AvatarViewHolder(view)
    }

    override fun getItemCount() = avatars.size

    inner class AvatarViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        fun bind(position: Int) {
            val avatar = avatars[position]

            // Any String seen on subject_ is treated as an avatar id and compared with the avatar
            // captured by this bind call.
            val avatarIdDisposable = EventBus.instance
                .subject_.ofType(String::class.java).subscribe(
                    { avatarId ->
                        onAvatarIdChanged(avatar, avatarId)
                    },
                    {
                        onError(it)
                    }
                )
            disposables.add(avatarIdDisposable)

            // load icon

            val imageUrl = avatar.artworks.middle2x
            // The request gets a 64 by 64 dp size, a circle border transformation and the same
            // placeholder for loading and failure before it is sent into the avatar view.
            val imageRequest = imageLoader.load(imageUrl).apply {
                overrideSize(
                    DimensionUtils.dpToPx(64),
                    DimensionUtils.dpToPx(64)
                )
                transformWith(CircleBorderTransformation())
                placeholderRes(R.drawable.avatar_placeholder)
                errorRes(R.drawable.avatar_placeholder)
            }
            imageRequest.into(itemView.findViewById<ImageView>(R.id.avatar))

            // avatar click
            itemView.findViewById<ImageView>(R.id.avatar).setOnClickListener {
                // Passes the holder so the position is read at click time through adapterPosition,
                // not taken from the bind-time position.
                onItemClick(this, it)
            }

            // update binding state
            updateCheckState(avatar, selectedId)

        }


        // bind selected state changes


        private fun onAvatarIdChanged(avatar: AccountAvatar, avatarId: String) {
            updateCheckState(avatar, avatarId)
        }

        /**
         * Both checkImage and avatarBg become visible only when the ids are equal, and a null
         * avatarId also equals a null selection; in every other case both are gone.
         */
        private fun updateCheckState(avatar: AccountAvatar, avatarId: String?) {
            if (avatar.avatarId == avatarId) {
                itemView.findViewById<ImageView>(R.id.checkImage).visibility =
                    View.VISIBLE
                itemView.findViewById<View>(R.id.avatarBg).visibility = View
                    .VISIBLE
            } else {
                itemView.findViewById<ImageView>(R.id.checkImage).visibility =
                        View.GONE
                itemView.findViewById<View>(R.id.avatarBg).visibility =
                    View.GONE
            }
        }

        private fun onItemClick(avatarViewHolder: AvatarAdapter.AvatarViewHolder, view: View) {
            val avatar = avatars[avatarViewHolder.adapterPosition]
            selectedId = avatar.avatarId
            // A null avatarId is posted as an empty string, so the bus always receives a String
            // that the ofType(String) filter lets through.
            EventBus.instance.post(avatar.avatarId ?: "")
            onAvatarSelected(avatar)
        }

        private fun onError(throwable: Throwable) {

        }

    }
}
