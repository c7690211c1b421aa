/*
 * Draws the profile avatar into R.id.avatar. URLs ending in ".gif" go through GifUtil and
 * AvatarGifConsumer, and other URLs go through Picasso, resized to 72 dp square and cut to a
 * circle.
 */
package com.jaldara.cn.ui.account

import com.jaldara.cn.common.model.ProfileResp
import com.jaldara.cn.core.custom.CircleTransform
import com.jaldara.cn.core.util.GifUtil
import com.jaldara.cn.core.util.UiUtil
import io.reactivex.functions.Consumer
import pl.droidsonroids.gif.GifImageView
import com.jaldara.cn.R

class ShowAvatarConsumer(val decorator: AccountDecorator) : Consumer<ProfileResp> {

    override fun accept(it: ProfileResp) {
        val avatarUrl = it.avatar.getUrl(decorator.app)

        // The check is case-sensitive, so ".GIF" takes the Picasso path.
        if(avatarUrl.endsWith(".gif")) {
            GifUtil.loadGif(avatarUrl)
                .subscribe(
                    AvatarGifConsumer(this),
                    AvatarGifErrorConsumer
                )
        } else {
            // The "AccountDecorator" tag lets these Picasso requests be paused or cancelled as a
            // group.
            decorator.picasso.load(avatarUrl)
                .resize(
                    UiUtil.dpToPx(72),
                    UiUtil.dpToPx(72)
                )
                .transform(CircleTransform())
                .tag("AccountDecorator")
                .into(decorator.mActivity.findViewById(R.id.avatar) as GifImageView)
        }
    }
}
