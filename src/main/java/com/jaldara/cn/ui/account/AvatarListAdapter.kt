package com.jaldara.cn.ui.account

import androidx.recyclerview.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.mikepenz.iconics.utils.Utils
import com.squareup.picasso.Picasso
import com.jaldara.cn.R
import com.jaldara.cn.common.model.Avatar
import com.jaldara.cn.core.custom.CircleGifTransform
import com.jaldara.cn.core.custom.CircleTransform
import com.jaldara.cn.core.util.GifUtil
import com.jaldara.cn.core.util.RxBus
import com.jaldara.cn.core.util.UiUtil

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import kotlinx.android.synthetic.main.view_avatar_item.view.*

class AvatarListAdapter(private val avatars: List<Avatar>, var selectedAvatarId: String?, private val picasso: Picasso) :
    RecyclerView.Adapter<AvatarListAdapter.AvatarListHolder>() {

  companion object {
    const val PICASSO_TAG = "AvatarListAdapter"
  }

  val compositeDisposable = CompositeDisposable()

  var onAvatarSelect: (Avatar) -> Unit = { }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AvatarListHolder =
      AvatarListHolder(LayoutInflater.from(parent.context)
          .inflate(R.layout.view_avatar_item, parent, false))

  override fun getItemCount(): Int {
    return avatars.size
  }

  override fun onBindViewHolder(holder: AvatarListHolder, position: Int) {
    holder.bindView(position)
  }

  inner class AvatarListHolder(view: View) : RecyclerView.ViewHolder(view) {

    private var busDisposable: Disposable? = null
    private var gifDisposable: Disposable? = null

    fun bindView(pos: Int) {
      busDisposable?.let { compositeDisposable.remove(it) }
      gifDisposable?.let { compositeDisposable.remove(it) }
      gifDisposable = null
      val avatarListResponseBody = avatars[pos]
      val hideAndShowCheckView = fun(avatarId: String?) {
        if (avatarListResponseBody.avatarId == avatarId) {
          itemView.checkImage.visibility = View.VISIBLE
          itemView.cardView.visibility = View.VISIBLE
          itemView.avatarBg.visibility = View.VISIBLE
        } else {
          itemView.checkImage.visibility = View.GONE
          itemView.cardView.visibility = View.GONE
          itemView.avatarBg.visibility = View.GONE
        }
      }
      // Every bound holder listens for posted avatar ids and toggles its check views; these
      // subscriptions stay until the holder is rebound or clearDisposable.
      busDisposable = RxBus.get().bus.ofType(String::class.java).subscribe({ avatarId ->
        hideAndShowCheckView(avatarId)
      }, {}).also { compositeDisposable.add(it) }
      val avatarUrl = avatarListResponseBody.artworks.middle2x
      // GIFs load through GifUtil with a 64dp circle transform; other images go through Picasso at
      // 64dp.
      if (avatarUrl.endsWith(".gif")) {
        gifDisposable = GifUtil.loadGif(avatarUrl).subscribe({ gifDrawable ->
          gifDrawable.transform = CircleGifTransform(Utils.convertDpToPx(itemView.context, 64f))
          itemView.avatar.setImageDrawable(gifDrawable)
        }, {}).also { compositeDisposable.add(it) }
      } else {
        picasso.load(avatarUrl)
            .resize(UiUtil.dpToPx(64), UiUtil.dpToPx(64))
            .transform(CircleTransform())
            .tag(PICASSO_TAG)
            .into(itemView.avatar)
      }
      itemView.avatar.setOnClickListener {
        // Reads adapterPosition at click time rather than the pos captured at bind.
        val avatar = avatars[adapterPosition]
        selectedAvatarId = avatar.avatarId
        // The !! throws if the clicked avatar has a null avatarId.
        RxBus.get().post(avatar.avatarId!!)
        onAvatarSelect(avatar)
      }
      // The bus only delivers later posts, so the initial check state comes from selectedAvatarId.
      hideAndShowCheckView(selectedAvatarId)
    }
  }

  // clear() keeps the container usable for later binds, unlike dispose().
  fun clearDisposable() {
    compositeDisposable.clear()
  }
}
