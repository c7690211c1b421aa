/*
 * Shows theme resources as list items, loading each image through Glide with a placeholder and
 * wiring play listeners on each item's video view. Every bind resets the shared
 * lastClickedPosition to the first video's index. A play tap then starts the tapped video, pauses
 * the holder at the recorded position and records the tapped resource's index.
 */
package com.jaldara.cn.home.room.theme

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.gif.GlideProvider
import app.home.databinding.SpecialActivityResourceBinding
import app.util2.intOrZero
import app.video.VideoAction
import com.bumptech.glide.request.target.Target
import com.jaldara.cn.alvidex.widget.video.SbuxVideoView
import com.jaldara.cn.home.R
import com.jaldara.cn.home.room.data.models.ThemeBackgroundType

class ThemeResourceAdapter(var data: List<SpecialThemeResource>? = null) :
    RecyclerView.Adapter<ThemeResourceAdapter.ViewHolder>() {
    var isCipActivity: Boolean? = false
    /**
     * Adapter position of the video currently treated as playing, or -1 for none; shared by every
     * holder.
     */
    private var lastClickedPosition = -1

    private fun controlVideoResourceClickAction(
        holder: ViewHolder,
        position: Int,
        themeResource: SpecialThemeResource?
    ) {
        var videoPosition = -1

        /* Finds the position of the first video resource, -1 when there is none */
        data?.run {
            for (i: Int in data!!.indices) {
                if (this[i].type != null && this[i].type == ThemeBackgroundType.VIDEO.type) {
                    videoPosition = i
                    break
                }
            }
        }
        // Overwritten on every bind. For types [image, video, video] it becomes 1.
        lastClickedPosition = videoPosition

        holder.binding.videoView.run {
            playClickListener = {
                onVideoClicked(position, holder, themeResource)
            }
            videoController.setOnButtonClickListener {
                if (it == VideoAction.PLAY) {
                    onVideoClicked(position, holder, themeResource)
                }
            }
        }
    }

    private fun onVideoClicked(
        position: Int,
        holder: ViewHolder,
        themeResource: SpecialThemeResource?
    ) {
        // Nothing happens when the tapped position equals the recorded one. With 1 recorded,
        // tapping index 2 plays it and pauses the holder at 1.
        if (lastClickedPosition != position) {
            holder.binding.videoView.play()
            (holder.binding.root.parent as? RecyclerView)?.run {
                (findViewHolderForAdapterPosition(lastClickedPosition) as? ViewHolder)?.run {
                    binding.videoView.pause()
                }
            }
            // indexOf gives -1 when the resource is absent from data.
            lastClickedPosition =
                    if (data == null) -1 else data!!.indexOf(themeResource)
        }
    }

    override fun getItemCount(): Int = intOrZero(data?.size)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = SpecialActivityResourceBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Out-of-range positions bind a null resource rather than throwing.
        val themeResource = data?.getOrNull(position)
        holder.binding.setThemeResource(themeResource)
        holder.binding.setIsSelected(themeResource?.isFirstVideo)
        themeResource?.apply {
            val imageBg = holder.binding.imageView
            GlideProvider.with(holder.itemView.context)
                .load(url)
                .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                .error(R.drawable.room_theme_resource_placeholder)
                .placeholder(R.drawable.room_theme_resource_placeholder)
                .into(imageBg)

            holder.binding.videoView.setVideoPlayerBackgroundColor(R.color.black)
        }

        // Runs even for a null resource, so listeners and the reset happen on every bind.
        controlVideoResourceClickAction(
            holder, position, themeResource
        )
    }

    class ViewHolder(val binding: SpecialActivityResourceBinding) :
        RecyclerView.ViewHolder(binding.root)
}
